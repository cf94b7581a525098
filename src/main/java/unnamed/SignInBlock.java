/*
 * Fetches a credential for the activity and request, and settles the promise with it.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in coroutine: resolves the promise with the credential the service gives for the
 * request, or rejects it with SIGN_IN_FAILED.
 */
public final class SignInBlock implements Function2 {
    private final Activity activity;
    private final SignInRequest request;
    private final ModulePromise promise;

    public SignInBlock(Activity activity, SignInRequest request, ModulePromise promise, Continuation continuation, int label) {
        this.activity = activity;
        this.request = request;
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The credential call runs inside invoke without suspending, so the promise is settled
        // before Unit is returned.
        try {
            promise.resolve(CredentialService.getCredential(activity, request));
        } catch (Exception e) {
            promise.reject("SIGN_IN_FAILED", e.getMessage(), e);
        }
        return Unit.INSTANCE;
    }
}
