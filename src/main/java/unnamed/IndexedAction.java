/*
 * One method run with an int index, returning nothing.
 */
package unnamed;

public interface IndexedAction {
    void runAt(int index);
}
