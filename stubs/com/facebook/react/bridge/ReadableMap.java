// Stand-in for React Native's ReadableMap (the RN runtime is not here): a map from JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * This stub has only toHashMap; React Native's ReadableMap also has hasKey and typed getters.
 */
public interface ReadableMap {
    HashMap<String, Object> toHashMap();
}
