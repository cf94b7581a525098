/*
 * Turns JavaScript calls into billing-store work. Purchase calls record a PendingPurchase under
 * store.lock, then start a flow or owned-purchase query whose PurchaseRequest settles the promise
 * later; callback calls build the store's listener interfaces as reflective proxies and invoke
 * them with the given arguments. Waiting calls suspend in the module scope through await,
 * deliveries return at once through notified, and every value passes through payload and every
 * failure through reject.
 */
package unnamed

import com.swmansion.reanimated.pseudoSelectors.ExtraWindowObserverBridge
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// The in-app purchase module over the store client in serviceHolder. The store's callbacks (user
// choice, alternative billing, reporting and billing-choice answers, in-app message results) can be
// handed in from JavaScript too; their details come as maps.
@Suppress("UNCHECKED_CAST")
class InAppMessagesModule : Module() {
  /**
   * Kotlin's lazy is synchronized by default, so the BillingStore is built once, on the first read
   * of store, and then shared by every call.
   */
  val serviceHolder = lazy { InAppMessagesServiceHolder(BillingStore(BillingConnection())) }
  private val store get() = serviceHolder.value.service as BillingStore
  /**
   * SupervisorJob keeps one failing coroutine from cancelling the rest; Unconfined starts each
   * coroutine on the calling thread until it first suspends.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

  override fun definition() = ModuleDefinition {
    Name("ExpoIap")

    // {categories: [...]}
    AsyncFunctionBody("showInAppMessagesAndroid", { args: Array<Any?>, promise: ModulePromise ->
      val coroutine = ShowInAppMessagesCoroutine(null, this@InAppMessagesModule, promise, args.getOrNull(0) as Map<String, Any>?)
      // The continuation goes to the ShowInAppMessagesCoroutine, whose invoke returns a value or
      // suspends; that object holds the promise, so this launch never settles it itself.
      scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { coroutine.invoke(this, it) } }
    })

    // {skus, type, subscriptionOffers: [{sku, offerToken}]}
    AsyncFunctionBody("requestPurchase", { args: Array<Any?>, promise: ModulePromise ->
      val request = args[0] as Map<String, Any?>
      val skus = request["skus"] as List<String>
      val type = request["type"] as String? ?: "inapp"
      val offers = (request["subscriptionOffers"] as List<Map<String, Any?>>?)?.map { ProductOfferInput(it["sku"] as String?, it["offerToken"] as String?) }
      // The pending purchase is recorded before the flow task is built and run.
      val callback = begin(promise, skus, type)
      // The same PurchaseRequest fills both the callback and the job slots, and run() is called
      // directly on the thread that received the call.
      PurchaseFlowTask(callback, store, store.activeClient, callback, LinkedHashMap<Any, Any>(), PurchaseParams(skus, offers), type,
        ArrayList(skus.map { ProductDetails(it, emptyList()) }), appContext.currentActivity, FlowParams(), null).run()
    })

    // {skus, type}: the owned purchases of these products end the purchase; none fails it as already owned.
    AsyncFunctionBody("recoverOwnedPurchases", { args: Array<Any?>, promise: ModulePromise ->
      val request = args[0] as Map<String, Any?>
      val skus = request["skus"] as List<String>
      val type = request["type"] as String? ?: "inapp"
      val client = store.activeClient
      val handler = TaskLambda(store, client, begin(promise, skus, type), null, PurchaseErrors.fromResponseCode(7, null, "Item already owned"))
      // A fresh AtomicBoolean per call keeps no flag across calls; toSet drops duplicate skus
      // while keeping first order.
      val listener = OwnedPurchasesListener(AtomicBoolean(false), handler, skus.toSet(), type, emptyMap<Any, Any>())
      // The body returns right after runAsync; the promise lives only in the PurchaseRequest
      // inside the handler, so only that path can settle it.
      BillingConnection.runAsync(QueryPurchasesCall(client, listener, type), 30000L, null, null, null)
    })

    // [billingProgram, developerBillingType]
    AsyncFunctionBody("createBillingProgramReportingDetails", { args: Array<Any?>, promise: ModulePromise ->
      await(promise) { BillingReportingTask(int(args, 0), (args.getOrNull(1) as Number?)?.toInt(), store.activeClient, ReportingRequest(int(args, 0))).invoke(it) }
    })

    // [billingProgram, imageLayout, userLocale]
    AsyncFunctionBody("getBillingChoiceInfo", { args: Array<Any?>, promise: ModulePromise ->
      await(promise) { BillingReportingTask(int(args, 0), store, BillingChoiceRequest(args.getOrNull(1), args.getOrNull(2) as String?), store.activeClient).invoke(it) }
    })

    // [details]: the details the listener was given, or null.
    AsyncFunctionBody("userSelectedAlternativeBilling", { args: Array<Any?>, promise: ModulePromise ->
      promise.resolve(notified { proxy<StoreCallbacks>(BillingEventHandler(it, 0, store)).userSelectedAlternativeBilling(details(args, 0)) })
    })

    // [details]: like userSelectedAlternativeBilling but through onUserSelectedDeveloperBilling,
    // resolving at once with what the listener got, or null.
    AsyncFunctionBody("userSelectedDeveloperBilling", { args: Array<Any?>, promise: ModulePromise ->
      promise.resolve(notified { proxy<StoreCallbacks>(BillingEventHandler(store, it)).onUserSelectedDeveloperBilling(details(args, 0)) })
    })

    // [billingProgram, responseCode, debugMessage, details]
    AsyncFunctionBody("billingProgramReportingDetailsResponse", { args: Array<Any?>, promise: ModulePromise ->
      await(promise) { proxy<BillingProgramReportingDetailsListener>(BillingEventHandler(it, 2, ReportingRequest(int(args, 0)))).onCreateBillingProgramReportingDetailsResponse(outcome(args, 1), details(args, 3)) }
    })

    // [responseCode, debugMessage]
    AsyncFunctionBody("alternativeBillingOnlyAvailabilityResponse", { args: Array<Any?>, promise: ModulePromise ->
      await(promise) { proxy<StoreCallbacks>(BillingListenerProxy(0, it)).onAlternativeBillingOnlyAvailabilityResponse(outcome(args, 0)) }
    })

    // [responseCode, debugMessage, details]
    AsyncFunctionBody("alternativeBillingOnlyTokenResponse", { args: Array<Any?>, promise: ModulePromise ->
      await(promise) { proxy<StoreCallbacks>(BillingListenerProxy(1, it)).onAlternativeBillingOnlyTokenResponse(outcome(args, 0), details(args, 2)) }
    })

    AsyncFunctionBody("billingChoiceInfoResponse", { args: Array<Any?>, promise: ModulePromise ->
      await(promise) { proxy<BillingChoiceInfoListener>(BillingListenerProxy(2, it)).onBillingChoiceInfoResponse(outcome(args, 0), details(args, 2)) }
    })

    // [result]
    AsyncFunctionBody("inAppMessageResponse", { args: Array<Any?>, promise: ModulePromise ->
      await(promise) { proxy<StoreCallbacks>(BillingListenerProxy(store, it, null)).onInAppMessageResponse(details(args, 0)) }
    })

    // [text, method]: a CharSequence method called through the window-observer bridge on the text.
    AsyncFunctionBody("windowObserverCall", { args: Array<Any?>, promise: ModulePromise ->
      val sequence = proxy<CharSequence>(BillingListenerProxy(4, ExtraWindowObserverBridge(args[0])))
      // getMethod with no parameter types finds only public no-argument methods such as length, an
      // unknown name throws NoSuchMethodException, and the result is resolved as returned, without
      // payload.
      promise.resolve(CharSequence::class.java.getMethod(args[1] as String).invoke(sequence))
    })
  }

  /**
   * Makes the new callback the store's single pendingPurchase, replacing any earlier one, and
   * returns it.
   */
  private fun begin(promise: ModulePromise, skus: List<String>, type: String): PurchaseRequest {
    val request = PurchaseRequest(promise)
    synchronized(store.lock) {
      store.pendingPurchase = PendingPurchase(store.activeClient, System.currentTimeMillis(), request, skus.toSet(), type, null, null)
    }
    return request
  }

  // Settles the promise with what the pending result gets.
  private fun await(promise: ModulePromise, block: (PendingResult) -> Unit) {
    scope.launch {
      try {
        // block gets the continuation as a PendingResult; the coroutine stays suspended until that
        // result resumes it.
        promise.resolve(payload(suspendCancellableCoroutine<Any?> { block(PendingResult(it)) }))
      } catch (e: Throwable) {
        // Also catches what block itself throws, and cancellation, turning each into a rejection.
        reject(promise, e)
      }
    }
  }

  /**
   * Only details delivered before deliver returns count, since received is read right after; if
   * both callbacks fire, the later details win.
   */
  private fun notified(deliver: (BillingEventListener) -> Unit): Any? {
    var received: Any? = null
    deliver(object : BillingEventListener {
      override fun onUserChoiceBilling(details: AlternativeBillingDetails) {
        received = details
      }

      override fun onDeveloperProvidedBilling(details: DeveloperBillingDetails) {
        received = details
      }
    })
    return payload(received)
  }

  // The purchase callback; its job stays active until the promise is settled.
  private class PurchaseRequest(val promise: ModulePromise) : PurchaseCallback, JobHandle {
    private var settled = false

    override fun invoke(result: Any?) {
      settled = true
      // Any result other than PurchaseSuccess must be a Throwable, or the cast throws
      // ClassCastException.
      if (result is PurchaseSuccess) promise.resolve(payload(result.purchases)) else reject(promise, result as Throwable)
    }

    /**
     * ActiveState.INSTANCE while the promise is unsettled, null afterwards.
     */
    override fun getState(): Any? = if (settled) null else ActiveState.INSTANCE
  }

  /**
   * The JvmStatic function gives Java callers a static way to read the module's current activity,
   * which may be null.
   */
  companion object {
    @JvmStatic
    fun currentActivity(module: InAppMessagesModule) = module.appContext.currentActivity
  }
}

/**
 * Every call on the proxy, toString, equals and hashCode included, goes to handler; T must be an
 * interface or newProxyInstance throws IllegalArgumentException.
 */
internal inline fun <reified T> proxy(handler: InvocationHandler) =
  Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), handler) as T

/**
 * JavaScript numbers may arrive as Double, so toInt truncates: 2.9 gives 2.
 */
private fun int(args: Array<Any?>, index: Int) = (args[index] as Number).toInt()

/**
 * For [0, "ok"] and index 0 this gives code 0 and message "ok"; a missing message is null.
 */
private fun outcome(args: Array<Any?>, index: Int) = BillingOutcome(int(args, index), args.getOrNull(index + 1) as String?)

@Suppress("UNCHECKED_CAST")
private fun details(args: Array<Any?>, index: Int) = (args.getOrNull(index) as Map<String, Any?>?)?.let { StoreDetails(it) }

/**
 * The CodedException's own code when e is one, otherwise "service-error", so every rejection
 * carries a code.
 */
internal fun reject(promise: ModulePromise, e: Throwable) = promise.reject((e as? CodedException)?.code ?: "service-error", e.message, e)

// A result as JavaScript gets it: objects become maps of their fields, enums their names.
internal fun payload(value: Any?): Any? = when (value) {
  // InAppMessagesResult is matched before the reflective fallback so it keeps its own keys; any
  // other object becomes a map of its public instance fields, converted recursively, so an
  // InAppMessageFilter of [Transactional] becomes {categories: ["Transactional"]}.
  null, is String, is Number, is Boolean -> value
  is InAppMessagesResult -> value.payload()
  is Enum<*> -> value.name
  is Map<*, *> -> value.mapValues { payload(it.value) }
  is Iterable<*> -> value.map { payload(it) }
  else -> value.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.associate { it.name to payload(it.get(value)) }
}
