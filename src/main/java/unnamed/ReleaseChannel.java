/*
 * Names three release channels, declared in the order experimental, canary and stable.
 */
package unnamed;

public enum ReleaseChannel {
    EXPERIMENTAL,
    CANARY,
    STABLE
}
