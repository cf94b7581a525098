/*
 * Holds one service typed as Object; readers cast it themselves.
 */
package unnamed;

public final class InAppMessagesServiceHolder {
    public final Object service;

    public InAppMessagesServiceHolder(Object service) {
        this.service = service;
    }
}
