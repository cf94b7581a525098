/*
 * One method returning a new object typed only as Object.
 */
package unnamed;

public interface InstanceFactory {
    Object createDeque();
}
