// Stand-in for React Native's WritableMap (the RN runtime is not here): a map sent to JavaScript.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

/**
 * This stub is a LinkedHashMap, whereas React Native's WritableMap is an interface with typed put
 * methods.
 */
public class WritableMap extends LinkedHashMap<String, Object> {
}
