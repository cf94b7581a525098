/*
 * A member-less type paired with a Host in HostListener.onHostChanged.
 */
package unnamed;

public interface HostState {
}
