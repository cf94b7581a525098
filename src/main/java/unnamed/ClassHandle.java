/*
 * A container handle for a class, adding nothing to ContainerHandle's descriptor lookup.
 */
package unnamed;

public interface ClassHandle extends ContainerHandle {
}
