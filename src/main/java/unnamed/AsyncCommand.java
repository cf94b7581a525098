/*
 * Abstract base for a command run with a ReadableMap, carrying an enabled flag, handler, callback
 * and retry count.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

public abstract class AsyncCommand {
    public boolean enabled;
    public CommandHandler handler;
    public Callback callback;
    public int retryCount;

    public abstract void execute(ReadableMap p0);

    public abstract void setTimeout(long p0);
}
