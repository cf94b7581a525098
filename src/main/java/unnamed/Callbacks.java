package unnamed;

public interface Callbacks {
    void dispose();

    void doAdd(u96 item);

    void doRemove(u96 item);

    void clear();

    void update(u96 item);

    /**
     * By default, add and remove only forward to doAdd and doRemove.
     */
    default void add(u96 item) {
        doAdd(item);
    }

    default void remove(u96 item) {
        doRemove(item);
    }
}
