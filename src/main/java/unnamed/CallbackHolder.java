/*
 * A mutable holder for one untyped callback, null until set.
 */
package unnamed;

public class CallbackHolder {
    public Object callback;
}
