/*
 * A single callback that is given an int index.
 */
package unnamed;

public interface IndexReceiver {
    void receive(int index);
}
