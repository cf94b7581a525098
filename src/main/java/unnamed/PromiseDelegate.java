/*
 * Routes every React Native Promise call to one of two places. resolve goes to resolveCallback.
 * Each reject overload is reduced to ModulePromise.reject(code, message, reason), with null filled
 * in for the parts that overload lacks.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a React Native Promise to a resolve callback and a ModulePromise. userInfo is never forwarded,
 * and a missing code becomes "UnknownCode".
 */
public final class PromiseDelegate implements Promise {
    public final Function1 resolveCallback;
    public final ModulePromise delegate;

    public PromiseDelegate(Function1 resolveCallback, ModulePromise delegate) {
        this.resolveCallback = resolveCallback;
        this.delegate = delegate;
    }

    /**
     * reason and userInfo must be non-null, or the getClass() checks throw NullPointerException,
     * even though userInfo is then dropped.
     */
    @Override // com.facebook.react.bridge.Promise
    public final void reject(Throwable reason, WritableMap userInfo) {
        reason.getClass();
        userInfo.getClass();
        this.delegate.reject("UnknownCode", null, reason);
    }

    /**
     * The value goes to the callback only, and the delegate sees no resolve call.
     */
    @Override // com.facebook.react.bridge.Promise
    public final void resolve(Object value) {
        this.resolveCallback.invoke(value);
    }

    /**
     * No message is passed, so reason carries the only detail.
     */
    @Override // com.facebook.react.bridge.Promise
    public final void reject(String code, Throwable reason) {
        this.delegate.reject(code, null, reason);
    }

    @Override // com.facebook.react.bridge.Promise
    public final void reject(String code, String message, Throwable reason) {
        this.delegate.reject(code, message, reason);
    }

    @Override // com.facebook.react.bridge.Promise
    public final void reject(Throwable reason) {
        reason.getClass();
        this.delegate.reject("UnknownCode", null, reason);
    }

    @Override // com.facebook.react.bridge.Promise
    public final void reject(String code, String message) {
        this.delegate.reject(code, message, null);
    }

    /**
     * userInfo is checked for null and discarded, so the delegate gets a code and nothing else.
     */
    @Override // com.facebook.react.bridge.Promise
    public final void reject(String code, WritableMap userInfo) {
        userInfo.getClass();
        this.delegate.reject(code, null, null);
    }

    @Override // com.facebook.react.bridge.Promise
    public final void reject(String code, Throwable reason, WritableMap userInfo) {
        userInfo.getClass();
        this.delegate.reject(code, null, reason);
    }

    @Override // com.facebook.react.bridge.Promise
    public final void reject(String code, String message, WritableMap userInfo) {
        userInfo.getClass();
        this.delegate.reject(code, message, null);
    }

    /**
     * This is the only overload that replaces a null code with "UnknownCode"; the others pass code
     * through as given, null included. Unlike the three-argument userInfo overloads, it does not
     * check userInfo for null.
     */
    @Override // com.facebook.react.bridge.Promise
    public final void reject(String code, String message, Throwable reason, WritableMap userInfo) {
        this.delegate.reject(code == null ? "UnknownCode" : code, message, reason);
    }

    /**
     * message must be non-null. It is sent with code "UnknownCode" and no reason.
     */
    @Override // com.facebook.react.bridge.Promise
    public final void reject(String message) {
        message.getClass();
        this.delegate.reject("UnknownCode", message, null);
    }
}
