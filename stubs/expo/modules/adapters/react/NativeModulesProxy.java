// Stand-in for expo's NativeModulesProxy: calls a module function by name for the legacy bridge.
package expo.modules.adapters.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

import expo.modules.kotlin.AppContext;

import java.lang.ref.WeakReference;

import unnamed.ModulePromise;

public class NativeModulesProxy {
    private final AppContext appContext;

    public NativeModulesProxy(AppContext appContext) {
        this.appContext = appContext;
        appContext.legacyModulesProxyHolder = new WeakReference<>(this);
    }

    public void callMethod(String moduleName, String methodName, ReadableArray arguments, Promise promise) {
        // This stub lets an unknown module or function throw IllegalArgumentException out of
        // callFunction, whereas expo rejects the promise.
        appContext.callFunction(moduleName, methodName, arguments.toArrayList().toArray(), new ModulePromise() {
            @Override
            public void resolve(Object value) {
                promise.resolve(value);
            }

            @Override
            public void reject(String code, String message, Throwable cause) {
                promise.reject(code, message, cause);
            }
        });
    }
}
