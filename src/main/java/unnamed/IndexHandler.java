/*
 * One method taking an int index and returning nothing.
 */
package unnamed;

public interface IndexHandler {
    void handle(int index);
}
