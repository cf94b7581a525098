/*
 * run reads hub.listener when it executes, not when the event was built, so a listener replaced
 * meanwhile gets the value; a null listener throws.
 */
package unnamed;

/**
 * Posted to the hub's thread: hands the new audio session id to the hub's listener (kind 0; the
 * kind is not read).
 */
public class ListenerEvent implements Runnable {
    public final ListenerHub hub;
    public final Integer value;

    public ListenerEvent(ListenerHub hub, Integer value, int kind) {
        this.hub = hub;
        this.value = value;
    }

    @Override
    public void run() {
        hub.listener.accept(value);
    }
}
