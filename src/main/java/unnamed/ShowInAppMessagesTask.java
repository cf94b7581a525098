/*
 * Suspends the calling coroutine while the service shows in-app messages for the activity and
 * filter. The coroutine resumes through a PendingResult that wraps the waiting continuation.
 */
package unnamed;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;

// The block that shows in-app messages and suspends until the store answers.
public final class ShowInAppMessagesTask implements Function2<Object, Continuation<Object>, Object> {
    public final InAppMessagesService service;
    public final InAppMessageFilter filter;
    public final Activity activity;

    public ShowInAppMessagesTask(InAppMessagesService service, InAppMessageFilter filter, Activity activity, Continuation<Object> completion) {
        this.service = service;
        this.filter = filter;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // intercepted makes the later resume dispatch on the caller's dispatcher rather than on
        // whichever thread answers.
        CancellableContinuationImpl<Object> waiting = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        waiting.initCancellability();
        service.showInAppMessages(activity, filter, new PendingResult(waiting));
        // Returns the suspension marker, or the value at once if the callback already resumed
        // during showInAppMessages.
        return waiting.getResult();
    }
}
