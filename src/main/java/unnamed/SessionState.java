/*
 * One flag recording that a session refresh was requested.
 */
package unnamed;

public class SessionState {
    public boolean refreshRequested;
}
