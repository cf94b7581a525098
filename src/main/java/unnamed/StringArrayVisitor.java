/*
 * Receives string array items one at a time, then a finish call.
 */
package unnamed;

public interface StringArrayVisitor {
    void addStringItem(Object item);

    void finish();
}
