/*
 * Creates a Node for a given NodeContext through its single method.
 */
package unnamed;

public interface NodeFactory {
    Node createNode(NodeContext context);
}
