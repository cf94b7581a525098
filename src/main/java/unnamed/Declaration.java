/*
 * Abstract base for declarations; it declares no members of its own.
 */
package unnamed;

public abstract class Declaration {
}
