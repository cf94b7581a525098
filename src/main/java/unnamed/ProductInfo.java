/*
 * A marker interface for product information.
 */
package unnamed;

public interface ProductInfo {
}
