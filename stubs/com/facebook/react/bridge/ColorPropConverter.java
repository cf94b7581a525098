// Stand-in for React Native's ColorPropConverter: a JavaScript color number as an Android color.
package com.facebook.react.bridge;

import android.content.Context;

public class ColorPropConverter {
    public static Integer getColor(Object value, Context context) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // A PlatformColor map reaches this throw in this stub, while React Native resolves such a
        // map from the app's resources.
        throw new IllegalArgumentException("ColorValue: the value must be a number, got " + value);
    }

    public static int getColor(Object value, Context context, int defaultInt) {
        Integer color = getColor(value, context);
        return color != null ? color : defaultInt;
    }
}
