// Stand-in for React Native's WritableArray (the RN runtime is not here): an array sent to JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * This stub is an ArrayList, whereas React Native's WritableArray is an interface with typed push
 * methods.
 */
public class WritableArray extends ArrayList<Object> {
    public void pushBoolean(boolean value) {
        add(value);
    }

    public void pushDouble(double value) {
        add(value);
    }
}
