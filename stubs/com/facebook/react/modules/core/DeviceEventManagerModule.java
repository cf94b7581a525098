// Stand-in for React Native's device event module: the default back-press hand-off and the event emitter JavaScript listens on.
package com.facebook.react.modules.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.BackButtonHandler;

public class DeviceEventManagerModule {
    public static void invokeDefaultOnBackPressed(BackButtonHandler handler) {
        handler.invokeDefaultOnBackPressed();
    }

    /**
     * This stub is a class that keeps its listeners in Java; React Native's RCTDeviceEventEmitter
     * is an interface whose emit goes to JavaScript.
     */
    public static class RCTDeviceEventEmitter {
        private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();

        public void addListener(String eventName, Consumer<Object> listener) {
            listeners.computeIfAbsent(eventName, name -> new ArrayList<>()).add(listener);
        }

        public void emit(String eventName, Object data) {
            for (Consumer<Object> listener : listeners.getOrDefault(eventName, List.of())) {
                listener.accept(data);
            }
        }
    }
}
