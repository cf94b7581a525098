// Stand-in for Reanimated's window-observer bridge: passes a proxied call on to the object it wraps.
package com.swmansion.reanimated.pseudoSelectors;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ExtraWindowObserverBridge {
    public final Object target;

    public ExtraWindowObserverBridge(Object target) {
        this.target = target;
    }

    public static Object forward(ExtraWindowObserverBridge bridge, Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(bridge.target, args);
    }
}
