package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

public final class MainDispatcherHolder {
    // Runs blocks on the main looper.
    public static final CoroutineContext dispatcher = ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));
}
