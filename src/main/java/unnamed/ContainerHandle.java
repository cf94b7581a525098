/*
 * Gives access to the type descriptor of a container.
 */
package unnamed;

public interface ContainerHandle {
    TypeDescriptor descriptor();
}
