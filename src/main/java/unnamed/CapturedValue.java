/*
 * Accepts a kind and a value and keeps neither of them.
 */
package unnamed;

// A value captured for a deferred call (kind 25: the billing client); purchase processing reads none.
public final class CapturedValue {
    public CapturedValue(int kind, Object value) {
    }
}
