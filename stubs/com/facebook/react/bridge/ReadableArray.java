// Stand-in for React Native's ReadableArray (the RN runtime is not here): an array from JavaScript.
package com.facebook.react.bridge;

public interface ReadableArray {
}
