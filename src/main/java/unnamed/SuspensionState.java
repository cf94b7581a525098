package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspensionState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
