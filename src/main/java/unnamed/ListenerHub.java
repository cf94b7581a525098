/*
 * The handler wrapper is fixed at construction; the session id and listener fields are mutable and
 * start null.
 */
package unnamed;

import java.util.function.Consumer;

public class ListenerHub {
    public Object audioSessionId;
    public final Object handlerWrapper;
    public Consumer<Object> listener;

    public ListenerHub(HandlerWrapper handlerWrapper) {
        this.handlerWrapper = handlerWrapper;
    }
}
