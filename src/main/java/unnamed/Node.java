/*
 * A marker interface for the nodes that NodeFactory creates.
 */
package unnamed;

public interface Node {
}
