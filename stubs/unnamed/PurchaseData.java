// Stand-in for the purchase library: the purchase value that Purchase wraps.
package unnamed;

public class PurchaseData {
}
