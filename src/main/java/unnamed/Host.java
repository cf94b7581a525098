/*
 * A member-less type that HostListener receives and maps to observers.
 */
package unnamed;

public interface Host {
}
