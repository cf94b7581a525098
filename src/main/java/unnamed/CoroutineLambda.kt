/*
 * Drives a suspend lambda as a continuation. Each resume feeds the previous result into
 * invokeSuspend, and when that call does not suspend, its final value or thrown error goes to the
 * completion continuation. The context comes from completion, so a null completion makes it throw.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Base of the suspend lambdas: a resume runs invokeSuspend again and hands its end result on.
abstract class CoroutineLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed resume reaches invokeSuspend as a FailedResult instead of being thrown, so
            // the lambda body decides how to rethrow it.
            invokeSuspend(result.exceptionOrNull()?.let { FailedResult(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the lambda will be resumed again later, so completion is not
        // called yet.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
