/*
 * Holds one global, mutable int named flag, shared by every caller.
 */
package unnamed;

public class VectorResourcesSupport {
    public static int flag;
}
