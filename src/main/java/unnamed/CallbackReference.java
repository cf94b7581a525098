/*
 * Keeps only the receiver; arity, owner, name, signature, flags and kind are accepted and dropped.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A reference to a named function of a receiver (the Kotlin compiler's function-reference class).
// Called with one value, it passes it to a JavaCallback's invoke or a promise's resolve.
public final class CallbackReference implements Function1 {
    public final Object receiver;

    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object value) {
        // Any receiver that is not a JavaCallback is cast to ModulePromise, so another type throws
        // ClassCastException.
        if (receiver instanceof JavaCallback) {
            ((JavaCallback) receiver).invoke(value);
        } else {
            ((ModulePromise) receiver).resolve(value);
        }
        return Unit.INSTANCE;
    }
}
