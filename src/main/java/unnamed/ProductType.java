/*
 * Store product types: one-time in-app items and subscriptions.
 */
package unnamed;

public enum ProductType {
    InApp, Subs
}
