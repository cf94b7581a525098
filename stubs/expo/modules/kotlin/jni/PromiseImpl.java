// Stand-in for expo-modules-core's PromiseImpl: the promise a JavaScript call awaits; it settles once.
package expo.modules.kotlin.jni;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ModulePromise;

public class PromiseImpl implements ModulePromise {
    private final JavaCallback callback;
    private final JavaCallback rejectCallback;
    private boolean settled;

    public PromiseImpl(JavaCallback callback, JavaCallback rejectCallback) {
        this.callback = callback;
        this.rejectCallback = rejectCallback;
    }

    public JavaCallback getCallback() {
        return callback;
    }

    @Override
    public void resolve(Object value) {
        if (settled) throw new IllegalStateException("Promise already settled");
        settled = true;
        callback.invoke(value);
    }

    @Override
    public void reject(String code, String message, Throwable cause) {
        if (settled) throw new IllegalStateException("Promise already settled");
        settled = true;
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        rejectCallback.invoke(error);
    }
}
