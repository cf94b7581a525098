/*
 * Builds an executor object from the components a container holds.
 */
package unnamed;

public interface ComponentProvider {
    Object provideExecutor(ComponentContainer container);
}
