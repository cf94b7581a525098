/*
 * An interface with paired lock and unlock calls.
 */
package unnamed;

public interface SimpleLock {
    void lock();

    void unlock();
}
