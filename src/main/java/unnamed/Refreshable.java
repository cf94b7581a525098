/*
 * Something that can be refreshed, with a flag that forces the refresh.
 */
package unnamed;

public interface Refreshable {
    void refresh(boolean force);
}
