/*
 * An interface exposing the result callback of a selector launcher.
 */
package unnamed;

public interface SelectorLauncher {
    Object getResultCallback();
}
