/*
 * A marker interface for the context passed in when a node is created.
 */
package unnamed;

public interface NodeContext {
}
