// Stand-in for React Native's ReadableMap: an object from JavaScript.
package com.facebook.react.bridge;

public interface ReadableMap {
}
