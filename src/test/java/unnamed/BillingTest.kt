/*
 * Tests the in-app billing module, its store-callback handlers and the web-browser module, both
 * through the installed Expo modules and by building handlers and tasks directly. call invokes a
 * module function and drains the main looper so results posted there settle. pending wraps a
 * suspended PendingResult so that either its completion or a PurchaseError can be compared. launch
 * runs a purchase flow against Answering, a connection whose launch answer the test picks, and
 * failure reads the single error that flow reports.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.facebook.react.bridge.ReactApplicationContext
import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener
import expo.modules.ExpoModulesPackageList
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.webbrowser.BrowserProxyActivity
import expo.modules.webbrowser.OpenBrowserOptions
import java.lang.reflect.InvocationHandler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BillingTest {
  private val app = RuntimeEnvironment.getApplication()
  private lateinit var host: AppContext

  @Before
  fun setUp() {
    // A fresh context per test, with every module from the generated package list installed
    // through its no-argument constructor.
    host = AppContext(ReactApplicationContext(app))
    ExpoModulesPackageList.getModulesList().forEach { host.install(it.getDeclaredConstructor().newInstance()) }
  }

  /**
   * Rejections land in out just like values, so tests compare error maps against results directly.
   */
  private fun call(function: String, vararg args: Any?, module: String = "ExpoIap"): Any? {
    var out: Any? = "unsettled"
    host.callFunction(module, function, arrayOf(*args), PromiseImpl({ out = it }, { out = it }))
    // Runs what was posted to the main looper, where some functions settle their promise.
    ShadowLooper.idleMainLooper()
    return out
  }

  /**
   * The shape a rejection takes in call's result: its code and message.
   */
  private fun error(code: String, message: String?) = mapOf("code" to code, "message" to message)

  /**
   * Matches a whole message logged under the OpenIapModule tag.
   */
  private fun logged(message: String) = ShadowLog.getLogsForTag("OpenIapModule").any { it.msg == message }

  // The pending result's end: the value, or the error it failed with.
  private fun pending(block: (PendingResult) -> Unit): Any? = runBlocking {
    try {
      // The block gets a PendingResult over the continuation; completing it resumes runBlocking,
      // and a PurchaseError it fails with is caught and returned as the value.
      suspendCancellableCoroutine<Any?> { block(PendingResult(it)) }
    } catch (e: PurchaseError) {
      e
    }
  }

  /**
   * Types the proxy of the handler as StoreCallbacks so its callback methods can be called
   * directly.
   */
  private fun proxy(handler: InvocationHandler) = proxy<StoreCallbacks>(handler)

  @Test
  fun userChoiceDetailsReachTheListenerOnlyWhenTheCheckPasses() {
    // The blank offerToken becomes null and the type is title-cased to Subs; p2, whose type is
    // unknown, is dropped from both products and productIds.
    val p1 = mapOf("id" to "p1", "type" to "subs", "offerToken" to " ")
    val details = mapOf("externalTransactionToken" to "tok", "products" to listOf(p1, mapOf("id" to "p2", "type" to "x")))
    assertEquals(mapOf("externalTransactionToken" to "tok", "productIds" to listOf("p1"),
      "products" to listOf(mapOf("id" to "p1", "offerToken" to null, "type" to "Subs")), "originalExternalTransactionId" to null),
      call("userSelectedAlternativeBilling", details))
    // A whitespace-only token becomes null, and a products value that is not a list gives an empty
    // list.
    assertEquals(mapOf("externalTransactionToken" to null, "linkUri" to "https://pay", "originalExternalTransactionId" to null, "products" to listOf<Any>()),
      call("userSelectedDeveloperBilling", mapOf("externalTransactionToken" to "  ", "linkUri" to "https://pay", "products" to "none")))
    // A null token stops kind 0 with a warning; a missing getter is an error; a check other than TRUE drops it.
    assertNull(call("userSelectedAlternativeBilling", mapOf("products" to listOf<Any>())))
    assertTrue(logged("Failed to extract user choice details"))
    // Collects whatever a handler forwards; it stays empty because each of the three calls below
    // is stopped.
    val told = mutableListOf<Any>()
    val listener = object : BillingEventListener {
      override fun onUserChoiceBilling(details: AlternativeBillingDetails) { told += details }
      override fun onDeveloperProvidedBilling(details: DeveloperBillingDetails) { told += details }
    }
    // Kind 0 given a plain string: reading its details fails and only the processing error is
    // logged.
    proxy(BillingEventHandler(listener, 0, BillingStore(null))).userSelectedAlternativeBilling("no getters")
    // The check returns false, so these valid details are not forwarded.
    proxy(BillingEventHandler({ _: ListenerCheck -> false }, listener)).onUserSelectedDeveloperBilling(StoreDetails(details))
    proxy(BillingEventHandler(BillingStore(null), listener)).onUserSelectedDeveloperBilling("no getters")
    assertTrue(logged("Error processing user choice details") && logged("Error processing developer billing details"))
    assertEquals(listOf<Any>(), told)
  }

  @Test
  fun reportingDetailsResponseCompletesOrFailsThePendingResult() {
    // Arguments are the billing program, the response code, a debug message and the details; code
    // 0 with a string token gives back the request and the token.
    assertEquals(mapOf("request" to mapOf("billingProgram" to 3), "externalTransactionToken" to "ext"),
      call("billingProgramReportingDetailsResponse", 3, 0, "", mapOf("externalTransactionToken" to "ext")))
    // A token that is not a string fails as a missing token.
    assertEquals(error("service-error", "Missing external transaction token"),
      call("billingProgramReportingDetailsResponse", 3, 0, "", mapOf("externalTransactionToken" to 42)))
    // A non-zero code fails with its mapped error and carries the debug message.
    assertEquals(error("billing-unavailable", "x"), call("billingProgramReportingDetailsResponse", 3, 3, "x", null))
    // Kind 2 reports for billing program 3 and completes the given pending result when the
    // listener method is invoked.
    val handler = { pr: PendingResult -> BillingEventHandler(pr, 2, ReportingRequest(3)) }
    // A first argument that is not an outcome fails the pending result.
    val missing = pending { handler(it).invoke(null, BillingProgramReportingDetailsListener::class.java.methods[0], arrayOf("not an outcome", null)) } as PurchaseError
    assertEquals("Missing Billing Program reporting result", missing.message)
    val thrown = pending { handler(it).invoke(null, BillingProgramReportingDetailsListener::class.java.methods[0], arrayOf(BillingOutcome(0, ""), "no getter")) } as PurchaseError
    // Details lacking the getter fail with a message that names the absent method.
    assertEquals("java.lang.String.getExternalTransactionToken()", thrown.message)
  }

  @Test
  fun listenerProxiesCompleteByKind() {
    // Code 0 means available; code 3 gives false rather than a rejection.
    assertEquals(true, call("alternativeBillingOnlyAvailabilityResponse", 0, ""))
    assertEquals(false, call("alternativeBillingOnlyAvailabilityResponse", 3, "Billing unavailable"))
    assertEquals("ext-1", call("alternativeBillingOnlyTokenResponse", 0, "", mapOf("externalTransactionToken" to "ext-1")))
    // A token that is not a string, or a non-zero code, resolves null instead of failing.
    assertNull(call("alternativeBillingOnlyTokenResponse", 0, "", mapOf("externalTransactionToken" to 7)))
    assertNull(call("alternativeBillingOnlyTokenResponse", 6, "error", null))
    // Loyalty info that is absent is filled in as null.
    assertEquals(mapOf("playBillingChoiceImageUrl" to "https://i", "playBillingLoyaltyInfo" to null),
      call("billingChoiceInfoResponse", 0, "", mapOf("playBillingChoiceImageUrl" to "https://i")))
    // A blank image URL fails, while code 1 maps to user-cancelled with the debug message.
    assertEquals(error("service-error", "Missing Play Billing choice image URL"),
      call("billingChoiceInfoResponse", 0, "", mapOf("playBillingChoiceImageUrl" to " ")))
    assertEquals(error("user-cancelled", "no"), call("billingChoiceInfoResponse", 1, "no", null))
    assertEquals(mapOf("responseCode" to 1, "purchaseToken" to "pt"),
      call("inAppMessageResponse", mapOf("responseCode" to 1, "purchaseToken" to "pt")))
    // responseCode 2 comes back as 0, with a null token.
    assertEquals(mapOf("responseCode" to 0, "purchaseToken" to null), call("inAppMessageResponse", mapOf("responseCode" to 2)))
    // Other method names are ignored; kind 4 passes the call through the bridge.
    assertEquals("unsettled", pending { proxy(BillingListenerProxy(1, it)).onInAppMessageResponse(null); PendingResult.complete(it, "unsettled") })
    // The bridge invokes the named method on the given object, so "abc".length() gives 3.
    assertEquals(3, call("windowObserverCall", "abc", "length"))
  }

  @Test
  fun reportingTasksEndNotSupportedAgainstTheStandInStore() {
    val unsupported = "Billing program reporting details require Play Billing 8.2.0+ (8.2.1+ for External Offer)"
    // Both tasks end feature-not-supported, each with its own message.
    assertEquals(error("feature-not-supported", unsupported), call("createBillingProgramReportingDetails", 3, 2))
    assertEquals(error("feature-not-supported", "Feature not supported"), call("getBillingChoiceInfo", 1, "LIGHT", "en-US"))
    // Which lookup failed first decides the logged message, so either one is accepted.
    assertTrue(logged("getBillingChoiceInfoAsync not found. Requires Billing Library 9.1.0+") ||
      logged("GetBillingChoiceInfoParams not found. Requires Billing Library 9.1.0+"))
  }

  /**
   * A connection that answers every launch with the given outcome, or throws when none is given,
   * and counts its launches.
   */
  class Answering(private val answer: BillingOutcome?) : BillingConnection() {
    var launches = 0

    override fun launchFlow(activity: Activity?, params: FlowParams?): BillingOutcome {
      launches++
      return answer ?: throw IllegalStateException()
    }
  }

  private class Callback : PurchaseCallback {
    val got = mutableListOf<Any?>()

    override fun invoke(result: Any?) {
      got += result
    }
  }

  /**
   * Runs one purchase flow synchronously for product p with offer o1; the pending purchase is
   * owned by owner when one is given, else by the returned callback.
   */
  private fun launch(answer: BillingOutcome?, type: String = "inapp", owner: PurchaseCallback? = null): Triple<Callback, Answering, BillingStore> {
    val client = Answering(answer)
    val store = BillingStore(client)
    val callback = Callback()
    store.pendingPurchase = PendingPurchase(client, 1L, owner ?: callback, setOf("p"), type, null, null)
    PurchaseFlowTask({ ActiveState.INSTANCE }, store, client, callback, linkedMapOf<Any, Any>("k" to 1), PurchaseParams(listOf("p"), listOf(ProductOfferInput("p", "o1"))),
      type, arrayListOf(ProductDetails("p", listOf(OfferDetail("t", "plan")))), null, FlowParams(), null).run()
    return Triple(callback, client, store)
  }

  /**
   * Expects exactly one callback result, a PurchaseError, and returns its code and message;
   * single() throws otherwise.
   */
  private fun failure(answer: BillingOutcome?, type: String = "inapp") = (launch(answer, type).first.got.single() as PurchaseError).let { it.code to it.message }

  @Test
  fun purchaseFlowMapsTheStoreAnswer() {
    // Through the installed module the request is rejected as billing-unavailable.
    assertEquals(error("billing-unavailable", "Billing unavailable"), call("requestPurchase", mapOf("skus" to listOf("premium"), "type" to "subs")))
    val (callback, client, store) = launch(BillingOutcome(0, ""))
    // Code 0 launches once, reports nothing and keeps the pending purchase.
    assertEquals(listOf<Any?>(), callback.got)
    assertTrue(client.launches == 1 && store.pendingPurchase != null)
    assertEquals("service-error" to "boom", failure(BillingOutcome(6, "boom")))
    // An empty debug message is replaced by the code's name.
    assertEquals("developer-error" to "developer-error", failure(BillingOutcome(5, "")))
    assertTrue(logged("DEVELOPER_ERROR: Invalid arguments. Check if subscriptions are in the same group."))
    // A launch that throws is reported as a service error.
    assertEquals("service-error" to "Failed to launch billing flow", failure(null))
    // Code 7 on a subscription first tries owned-purchase recovery; when nothing owned matches,
    // the store's error is reported.
    assertEquals("already-owned" to "owned", failure(BillingOutcome(7, "owned"), "subs"))
    assertTrue(logged("ITEM_ALREADY_OWNED recovery found no matching owned purchases"))
    // Another callback owns the pending purchase: no launch, no answer.
    val (other, notLaunched) = launch(BillingOutcome(3, ""), owner = Callback())
    assertTrue(other.got.isEmpty() && notLaunched.launches == 0)
  }

  @Test
  fun errorMapping() {
    val codes = mapOf(-3 to "service-timeout", -1 to "service-disconnected", 1 to "user-cancelled", 2 to "service-unavailable",
      4 to "item-unavailable", 7 to "already-owned", 8 to "item-not-owned", 12 to "network-error", 99 to "unknown")
    // Each response code maps to its error name; a code outside the table gives unknown.
    codes.forEach { (code, name) -> assertEquals(name, PurchaseErrors.fromResponseCode(code, null, "").code) }
    // fromOutcome takes the code from the outcome; -2 gives feature-not-supported.
    assertEquals("feature-not-supported", PurchaseErrors.fromOutcome(BillingOutcome(-2, "m")).code)
  }

  @Test
  fun ownedPurchaseRecovery() {
    assertEquals(error("already-owned", "Item already owned"), call("recoverOwnedPurchases", mapOf("skus" to listOf("premium"))))
    val client = BillingConnection()
    val store = BillingStore(client)
    val callback = Callback()
    val updated = mutableListOf<ModulePurchase>()
    // A throwing listener runs first, and the second still receives the update.
    store.purchaseListeners += OpenIapPurchaseUpdateListener { throw IllegalStateException() }
    store.purchaseListeners += OpenIapPurchaseUpdateListener { updated += it }
    store.pendingPurchase = PendingPurchase(client, 1L, callback, setOf("p"), "inapp", null, null)
    // The handler carries the already-owned error built for code 7.
    val handler = TaskLambda(store, client, callback, null, PurchaseErrors.fromResponseCode(7, null, ""))
    val listener = OwnedPurchasesListener(java.util.concurrent.atomic.AtomicBoolean(false), handler, setOf("p"), "inapp", mapOf<Any, Any>())
    // Only t1 lists the pending sku p, so t0 is skipped.
    listener.onResponse(BillingOutcome(0, ""), listOf(StorePurchase(listOf("q"), "t0"), StorePurchase(listOf("q", "p"), "t1")))
    // A second response is ignored once the first was handled, so t2 never appears.
    listener.onResponse(BillingOutcome(0, ""), listOf(StorePurchase(listOf("p"), "t2")))
    assertEquals(listOf("t1"), updated.map { it.purchaseToken })
    assertEquals(listOf(listOf("t1")), callback.got.map { (it as PurchaseSuccess).purchases.map { p -> (p as ModulePurchase).purchaseToken } })
    // Delivering the match clears the pending purchase.
    assertNull(store.pendingPurchase)
    // Without a matching pending purchase nothing more happens.
    handler.invoke(updated)
    assertEquals(1, callback.got.size)
  }

  private fun open(url: String?, options: Map<String, Any?>, session: CustomTabsSession? = null): Any? {
    val module = WebBrowserModule()
    module.appContext = host
    // Runs the open task with an optional session; an exception's message is returned in place of
    // a result.
    return try {
      TaskLambda(module, OpenBrowserOptions(options), url?.let { android.net.Uri.parse(it) }, options["headers"] as Map<*, *>?).invoke(session)
    } catch (e: Exception) {
      e.message
    }
  }

  @Test
  fun customTabIntent() {
    // With no browser installed, opening fails and no activity starts.
    assertEquals(error("ERR_CODEDWRAPPER", "No matching browser activity found"), call("openBrowserAsync", "https://a.b", null, module = "ExpoWebBrowser"))
    val browser = ComponentName("org.browser", "org.browser.Tab")
    // Registers a browser activity that handles VIEW intents, including https links.
    shadowOf(app.packageManager).addActivityIfNotPresent(browser)
    shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW))
    shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
    // By default the tab starts through the proxy activity, which carries the custom-tabs intent
    // as an extra.
    assertEquals(mapOf("type" to "opened"), open("https://a.b", mapOf("toolbarColor" to 0x336699, "showTitle" to true, "headers" to mapOf("h" to "v"))))
    val proxied = shadowOf(app).nextStartedActivity
    assertEquals(BrowserProxyActivity::class.java.name, proxied.component!!.className)
    val tab = proxied.getParcelableExtra<Intent>("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA")!!
    // The colour gains a fully opaque alpha byte, so 0x336699 becomes 0xFF336699.
    assertEquals(0xFF336699.toInt(), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
    // showTitle true gives title visibility 1.
    assertEquals(1, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", -1))
    assertEquals("v", tab.getBundleExtra("com.android.browser.headers")!!.getString("h"))
    // With a session its browser is used, not the options' one; outside a new task, the tab opens in place.
    host.currentActivity = Robolectric.buildActivity(Activity::class.java).get()
    open("https://a.b", mapOf("createTask" to false, "browserPackage" to "org.other"), CustomTabsSession(browser))
    assertEquals("org.browser", shadowOf(app).nextStartedActivity.`package`)
    // Without the proxy the tab starts directly, with the new-task, no-history and
    // exclude-from-recents flags.
    open("https://a.b", mapOf("useProxyActivity" to false))
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
      shadowOf(app).nextStartedActivity.flags)
    // A null url fails with a plain message.
    assertEquals("No url provided", open(null, mapOf()))
  }

  @Test
  fun inAppMessages() {
    val messages = mapOf("categories" to listOf("transactional"))
    // Without a current activity the call is rejected.
    assertEquals(error("service-error", "Activity not available"), call("showInAppMessagesAndroid", messages))
    host.currentActivity = Robolectric.buildActivity(Activity::class.java).get()
    assertEquals(mapOf("responseCode" to 0, "purchaseToken" to null), call("showInAppMessagesAndroid", messages))
    // The categories may also be the string all.
    assertEquals(mapOf("responseCode" to 0, "purchaseToken" to null), call("showInAppMessagesAndroid", mapOf("categories" to "all")))
    // The first id is accepted, and only promo is named as unknown.
    assertEquals(error("service-error", "Unknown in-app message category: promo"),
      call("showInAppMessagesAndroid", mapOf("categories" to listOf("unknown-in-app-message-category-id", "promo"))))
    // Each category must be a string.
    assertEquals(error("service-error", "In-app message category must be a string: 1"), call("showInAppMessagesAndroid", mapOf("categories" to listOf(1))))
  }
}
