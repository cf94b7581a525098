// Stand-in for the Kotlin compiler's function-reference class: a one-argument method of the receiver
// (a JavaCallback's invoke or a promise's resolve) as a Function1.
package unnamed;

import expo.modules.kotlin.jni.JavaCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackReference implements Function1 {
    private final Object receiver;
    private final Class owner;

    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        if (owner == JavaCallback.class) {
            ((JavaCallback) receiver).invoke(value);
        } else {
            ((ModulePromise) receiver).resolve(value);
        }
        return Unit.INSTANCE;
    }
}
