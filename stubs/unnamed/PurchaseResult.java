// Stand-in for a minified library class: the sealed parent of the Purchase result.
package unnamed;

public abstract class PurchaseResult {
}
