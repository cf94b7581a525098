// Stand-in for React Native's Arguments (the RN runtime is not here): makes arrays and maps for JavaScript.
package com.facebook.react.bridge;

import android.os.Bundle;

public final class Arguments {
    public static WritableArray createArray() {
        return new WritableArray();
    }

    public static WritableMap fromBundle(Bundle bundle) {
        WritableMap map = new WritableMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only nested Bundles are converted in this stub; React Native's fromBundle also turns
            // arrays and lists into arrays for JavaScript.
            map.put(key, value instanceof Bundle ? fromBundle((Bundle) value) : value);
        }
        return map;
    }
}
