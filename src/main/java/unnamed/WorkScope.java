/*
 * A scope that exposes one WorkJob through job().
 */
package unnamed;

public interface WorkScope {
    WorkJob job();
}
