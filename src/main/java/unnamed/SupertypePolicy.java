/*
 * A single-constant enum passed to supertype walks.
 */
package unnamed;

// Which bound of a flexible type a supertype walk follows.
public enum SupertypePolicy {
    LOWER_BOUND
}
