package unnamed;

/**
 * Contract for a collection of CallbackItem objects, where add and remove delegate to the
 * implementer's doAdd and doRemove.
 */
public interface Callbacks {
    void dispose();

    void doAdd(CallbackItem item);

    void doRemove(CallbackItem item);

    void clear();

    void update(CallbackItem item);

    default void add(CallbackItem item) {
        doAdd(item);
    }

    default void remove(CallbackItem item) {
        doRemove(item);
    }
}
