/*
 * Turns a finished result into a task for parsing a notification.
 */
package unnamed;

public interface BundleContinuation {
    TaskBase parseNotification(Object result);
}
