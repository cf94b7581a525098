// Stand-in for React Native's Arguments (the RN runtime is not here): makes arrays for JavaScript.
package com.facebook.react.bridge;

public final class Arguments {
    public static WritableArray createArray() {
        return new WritableArray();
    }
}
