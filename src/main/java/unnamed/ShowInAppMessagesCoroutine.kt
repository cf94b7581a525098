/*
 * Runs the Android side of showing in-app messages as a hand-written suspend state machine. On its
 * first run it gets the current activity, turns the optional "categories" parameter into a message
 * filter, and hands a ShowInAppMessagesTask to the main dispatcher with itself as the
 * continuation. When that task finishes, either at once or by resuming this object, its result's
 * payload resolves the promise. Failures along the way are logged and reject the promise with
 * "service-error", and a missing activity rejects before the service is reached.
 */
package unnamed

import android.app.Activity

import java.util.ArrayList

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Each instance is one run of the state machine; invoke builds a fresh copy through create, so
 * label and scope start cleared for every call.
 */
class ShowInAppMessagesCoroutine(
    continuation: Continuation<Any?>?,
    val provider: InAppMessagesModule,
    val promise: ModulePromise,
    val params: Map<String, Any>?,
) : CoroutineLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Label 0 means not started and 1 means waiting on the main-thread task; invokeSuspend rejects
     * any other value as an illegal resume.
     */
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return create(p1, p2).invokeSuspend(Unit)
    }

    override fun create(
        value: Any?,
        completion: Continuation<Any?>?,
    ): ShowInAppMessagesCoroutine {
        val coroutine = ShowInAppMessagesCoroutine(completion, provider, promise, params)
        coroutine.scope = value
        return coroutine
    }

    var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val currentLabel = label
        // Any failure caught below is logged and rejected on the promise
        val e: Exception = run attempt@{
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resumed path: a failed task result is rethrown here and becomes the rejection
                // reason.
                try {
                    ResultChecks.throwOnFailure(outcome)
                } catch (it: Exception) {
                    return@attempt it
                }
            } else {
                // This check sits outside the try, so a failure here escapes invokeSuspend instead
                // of rejecting the promise.
                ResultChecks.throwOnFailure(outcome)
                try {
                    // Lookup errors are wrapped rather than thrown, so they are only logged and
                    // then handled like a missing activity.
                    val activityResult: Any? = try {
                        InAppMessagesModule.currentActivity(provider)
                    } catch (it: Throwable) {
                        FailedResult(it)
                    }
                    val exceptionOrNull = ResultValues.exceptionOrNull(activityResult)
                    if (exceptionOrNull != null) {
                        InAppLogger.logError("showInAppMessagesAndroid activity", exceptionOrNull)
                    }
                    val activity = (if (activityResult is FailedResult) null else activityResult) as Activity?
                    if (activity == null) {
                        promise.reject("service-error", "Activity not available", null)
                        return Unit
                    }
                    val rawCategories = params?.get("categories")
                    // A missing or non-list value leaves the filter list null, and an empty list
                    // gives an empty one. For example, ["transactional"] becomes [Transactional],
                    // while ["promo"] throws "Unknown in-app message category: promo", which
                    // rejects the promise.
                    val categoryValues = if (rawCategories is List<*>) rawCategories else null
                    val list = if (categoryValues != null) {
                        val collectionSizeOrDefault = categoryValues.size
                        val categories = ArrayList<InAppMessageCategory>(collectionSizeOrDefault)
                        for (next in categoryValues) {
                            val string = next as? String
                                ?: throw IllegalArgumentException("In-app message category must be a string: $next")
                            val category = when (string) {
                                "unknown-in-app-message-category-id" -> {
                                    InAppMessageCategory.UnknownInAppMessageCategoryId
                                }

                                "transactional" -> {
                                    InAppMessageCategory.Transactional
                                }

                                else -> {
                                    null
                                }
                            } ?: throw IllegalArgumentException("Unknown in-app message category: $string")
                            categories.add(category)
                        }
                        categories
                    } else {
                        null
                    }
                    val holder = provider.serviceHolder.value
                    val config = InAppMessageFilter(
                        list,
                    )
                    // State is saved before the call, so if the task suspends, resumption
                    // re-enters with label 1 and skips all setup.
                    scope = null
                    label = 1
                    val service = holder.service as InAppMessagesService
                    outcome = CoroutineContexts.runWithContext(
                        Dispatchers.Main,
                        ShowInAppMessagesTask(service, config, activity, null),
                        this,
                    )
                } catch (it: Exception) {
                    return@attempt it
                }
                // When the task suspends, the marker is returned so the caller waits, and the
                // resolve step runs on resumption instead.
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            try {
                // This is reached directly when the task completed without suspending, or after
                // resumption. A result of another type throws ClassCastException, which rejects
                // the promise.
                val popup = outcome as InAppMessagesResult
                InAppLogger.logDebug("showInAppMessagesAndroid", popup.payload())
                promise.resolve(popup.payload())
                return Unit
            } catch (it: Exception) {
                it
            }
        }
        InAppLogger.logError("showInAppMessagesAndroid", e)
        promise.reject("service-error", e.message, e)
        return Unit
    }
}
