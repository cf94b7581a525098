// Stand-in for React Native's ReactContext (the runtime is not here): the Android context the
// JavaScript bridge runs in.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}
