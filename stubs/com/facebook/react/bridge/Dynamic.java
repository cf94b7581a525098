// Stand-in for React Native's Dynamic (the RN runtime is not here): a JavaScript value of any type.
package com.facebook.react.bridge;

/**
 * This stub declares no accessors, unlike React Native's Dynamic with isNull, getType, asString
 * and asDouble.
 */
public interface Dynamic {
}
