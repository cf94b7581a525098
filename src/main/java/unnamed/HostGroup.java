/*
 * A member-less type passed to HostListener.onGroupChanged as its argument.
 */
package unnamed;

public interface HostGroup {
}
