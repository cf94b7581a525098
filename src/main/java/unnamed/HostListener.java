/*
 * Receives Host and HostGroup notifications and supplies a HostObserver for a Host.
 */
package unnamed;

public interface HostListener {
    void onHostChanged(Host host, HostState state);

    void onGroupChanged(HostGroup group);

    HostObserver observerFor(Host host);
}
