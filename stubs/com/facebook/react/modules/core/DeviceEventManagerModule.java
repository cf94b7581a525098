// Stand-in for React Native's DeviceEventManagerModule (JavaScript is not here): the device event
// emitter native code sends events to, with the listeners the JavaScript side added.
package com.facebook.react.modules.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class DeviceEventManagerModule {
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
