// Stand-in for a minified library class: the purchase value that Purchase wraps.
package unnamed;

public class PurchaseData {
}
