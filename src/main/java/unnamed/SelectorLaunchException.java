/*
 * A checked exception carrying only a message.
 */
package unnamed;

public class SelectorLaunchException extends Exception {
    public SelectorLaunchException(String message) {
        super(message);
    }
}
