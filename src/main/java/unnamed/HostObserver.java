/*
 * A member-less type that HostListener.observerFor returns for a Host.
 */
package unnamed;

public interface HostObserver {
}
