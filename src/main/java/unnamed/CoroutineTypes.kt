package unnamed

// The continuation and scope of the suspend lambdas are the kotlin ones.
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
