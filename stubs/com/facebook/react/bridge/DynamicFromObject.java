// Stand-in for React Native's DynamicFromObject (the RN runtime is not here): a Dynamic over a value.
package com.facebook.react.bridge;

public class DynamicFromObject implements Dynamic {
    /**
     * React Native keeps this value private and reads it only through the Dynamic accessors.
     */
    public final Object value;

    public DynamicFromObject(Object value) {
        this.value = value;
    }
}
