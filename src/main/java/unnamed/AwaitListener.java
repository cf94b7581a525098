/*
 * Each outcome counts down the one-count latch, so the first outcome releases waiters and later
 * ones do nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Releases its latch when the task it listens to succeeds, fails or is canceled. */
public final class AwaitListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void onSuccess(Object result) {
        latch.countDown();
    }

    public void onFailure(Exception e) {
        latch.countDown();
    }

    public void onCanceled() {
        latch.countDown();
    }
}
