/*
 * A Runnable whose static execute runs the job at once on the caller's thread.
 */
package unnamed;

public interface DeferredJob extends Runnable {
    static void execute(DeferredJob job) {
        job.run();
    }
}
