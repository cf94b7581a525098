// Stand-in for React Native's ReactContext: the Android context the JavaScript bridge runs in.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, Object> jsModules = new HashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    // The JavaScript module native code calls, one instance of each for the bridge's lifetime.
    public <T> T getJSModule(Class<T> moduleClass) {
        return moduleClass.cast(jsModules.computeIfAbsent(moduleClass, cls -> {
            try {
                // React Native returns a proxy whose calls go to JavaScript; this stub instead
                // constructs the class by reflection, so an interface or a class without a
                // no-argument constructor ends in IllegalStateException.
                return cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
    }
}
