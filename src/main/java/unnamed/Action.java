/*
 * A callback with no arguments and no result, run by invoke.
 */
package unnamed;

public interface Action {
    void invoke();
}
