// Stand-in for React Native's Callback: a JavaScript function native code may call back.
package com.facebook.react.bridge;

/**
 * This stub declares no invoke method, unlike React Native's Callback, which declares
 * invoke(Object... args).
 */
public interface Callback {
}
