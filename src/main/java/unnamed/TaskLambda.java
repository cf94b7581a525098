/*
 * One Function1 serves two callbacks, and the constructor that ran sets kind to pick between them.
 * Kind 0 receives owned purchases recovered after an already-owned error. If the list is non-empty
 * and the store has a pending purchase for the connection and callback, it processes the
 * purchases, notifies every purchase listener and reports success. An empty list instead fails the
 * purchase with the stored fallback error. Kind 1 builds a Custom Tabs intent from the browser
 * options, URI and optional headers, checks that an activity resolves, then launches it and
 * returns a map with type "opened". Any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener;

import expo.modules.webbrowser.BrowserProxyActivity;
import expo.modules.webbrowser.OpenBrowserOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class TaskLambda implements Function1 {
    /**
     * 0 from the billing constructor and 1 from the browser constructor. invoke sends any value
     * other than 0 down the browser path.
     */
    public final int kind;
    /**
     * The meaning of owner, payload, input and extra depends on kind. For 0 they are the store,
     * connection, callback and fallback error. For 1 they are the browser module, options, uri and
     * headers map.
     */
    public final Object owner;
    public final Object payload;
    public final Object input;
    public final Object extra;

    public TaskLambda(BillingStore store, BillingConnection client, PurchaseCallback callback, PurchaseContinuation unusedArg, PurchaseError fallback) {
        this.kind = 0;
        this.owner = store;
        this.payload = client;
        this.input = callback;
        this.extra = fallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0:
                    List purchases = (List) p0;
                    // An empty list skips recovery and falls back to failPurchase with the original client,
                    // callback and fallback.
                    if (!purchases.isEmpty()) {
                        PendingPurchase recovery = ((BillingStore) this.owner).pendingPurchaseFor((BillingConnection) this.payload, (PurchaseCallback) this.input, true);
                        // A null result from pendingPurchaseFor ends the callback here: no purchases are processed,
                        // no listeners run, and nothing is completed.
                        if (recovery != null) {
                            String message = Messages.join("Recovered ", purchases.size(), " already-owned purchase(s)");
                            IapLog.log(LogLevel.Debug, message, null, "OpenIapModule");
                            ((BillingStore) this.owner).processPurchases(purchases, new PurchaseProcessingContext(((BillingStore) this.owner).scope, new CallbackReference(0, (BillingStore) this.owner, BillingStore.class,
                                    "currentStoreConnection", "currentStoreConnection()Ldev/hyo/openiap/helpers/ActiveStoreConnection;", 0, 4),
                                    new CapturedValue(25, recovery.client), recovery.startedAt));
                            Iterator iterator = purchases.iterator();
                            while (iterator.hasNext()) {
                                ModulePurchase purchase = (ModulePurchase) iterator.next();
                                // Every listener sees every purchase, so 2 purchases and 3
                                // listeners make 6 onPurchaseUpdated calls.
                                Iterator listeners = ((BillingStore) this.owner).purchaseListeners.iterator();
                                while (listeners.hasNext()) {
                                    OpenIapPurchaseUpdateListener openIapPurchaseUpdateListener = (OpenIapPurchaseUpdateListener) listeners.next();
                                    try {
                                        // A throwing listener is swallowed, so the remaining
                                        // listeners and the success callback still run.
                                        openIapPurchaseUpdateListener.onPurchaseUpdated(purchase);
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                            // The success result carries the same whole list that was processed,
                            // delivered to the recovery's own callback.
                            recovery.callback.invoke(new PurchaseSuccess(purchases));
                        }
                    } else {
                        IapLog.log(LogLevel.Warn, "ITEM_ALREADY_OWNED recovery found no matching owned purchases", null, "OpenIapModule");
                        ((BillingStore) this.owner).failPurchase((BillingConnection) this.payload, (PurchaseCallback) this.input, (PurchaseError) this.extra, true);
                    }
                    return Unit.INSTANCE;
                default:
                    CustomTabsSession session = (CustomTabsSession) p0;
                    // The session may be null here, which later decides whether the options'
                    // browser package is applied.
                    CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(session);
                    WebBrowserModule webBrowser = (WebBrowserModule) this.owner;
                    OpenBrowserOptions openBrowserOptions = (OpenBrowserOptions) this.payload;
                    Uri uri = (Uri) this.input;
                    Map map = (Map) this.extra;
                    Intent builderIntent = builder.intent;
                    Number toolbarColor = openBrowserOptions.getToolbarColor();
                    Number secondaryToolbarColor = openBrowserOptions.getSecondaryToolbarColor();
                    if (toolbarColor != null || secondaryToolbarColor != null) {
                        // ORing with 0xFF000000 forces the toolbar colour fully opaque, so
                        // 0x336699 becomes 0xFF336699. The secondary colour is passed through as
                        // given.
                        Integer toolbarColorValue = toolbarColor != null ? Integer.valueOf(toolbarColor.intValue() | -16777216) : null;
                        Integer secondaryColorValue = secondaryToolbarColor != null ? Integer.valueOf(secondaryToolbarColor.intValue()) : null;
                        Bundle bundle = new Bundle();
                        if (toolbarColorValue != null) {
                            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColorValue.intValue());
                        }
                        if (secondaryColorValue != null) {
                            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColorValue.intValue());
                        }
                        // colorExtras is replaced only when at least one of the two colours was
                        // supplied.
                        builder.colorExtras = bundle;
                    }
                    // The title visibility extra is written as 1 or 0, not as a boolean.
                    builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", openBrowserOptions.getShowTitle() ? 1 : 0);
                    if (openBrowserOptions.getEnableDefaultShareMenuItem()) {
                        builder.shareState = 1;
                        builderIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    }
                    builderIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", openBrowserOptions.getEnableBarCollapsing());
                    // Extras set on builder.intent before build() are carried into the final
                    // intent. Everything after this line is applied to customTabsIntent directly.
                    Intent customTabsIntent = builder.build().intent;
                    String browserPackage = openBrowserOptions.getBrowserPackage();
                    // A browser package from the options pins the intent only when there is no
                    // session.
                    if (session == null && !TextUtils.isEmpty(browserPackage)) {
                        customTabsIntent.setPackage(browserPackage);
                    }
                    customTabsIntent.setData(uri);
                    if (map != null) {
                        Bundle headers = new Bundle();
                        // Each header key and value is cast to String and copied into a Bundle
                        // sent under the browser headers extra.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            headers.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        customTabsIntent.putExtra("com.android.browser.headers", headers);
                    }
                    PackageManager packageManager = webBrowser.customTabsResolver().contextProvider.currentContext().getPackageManager();
                    if (packageManager == null) {
                        throw new yb4();
                    }
                    // Checked before the default package fallback. If nothing resolves, CodedWrapperException is
                    // thrown and no activity starts.
                    if (packageManager.queryIntentActivities(customTabsIntent, 0).isEmpty()) {
                        throw new CodedWrapperException("No matching browser activity found", null);
                    }
                    String browserPackage2 = openBrowserOptions.getBrowserPackage();
                    // The default browser package is used only when the options gave none and no
                    // package was set earlier.
                    if ((browserPackage2 == null || browserPackage2.length() == 0) && customTabsIntent.getPackage() == null) {
                        String defaultPackage = webBrowser.customTabsResolver().defaultBrowserPackage(null);
                        if (defaultPackage != null) {
                            customTabsIntent.setPackage(defaultPackage);
                        }
                    }
                    BrowserContextProvider contextHolder = webBrowser.customTabsResolver().contextProvider;
                    Uri data = customTabsIntent.getData();
                    // Data was set from uri above, so a null uri ends here with CodedWrapperException.
                    if (data == null) {
                        throw new CodedWrapperException("No url provided", null);
                    }
                    // There are three launch paths. Without a new task, the intent starts directly
                    // from the current context. With a new task and the proxy option,
                    // BrowserProxyActivity is started, carrying the URL string and the whole
                    // Custom Tabs intent. Otherwise the intent itself gets NEW_TASK.
                    if (!openBrowserOptions.getShouldCreateTask()) {
                        Context context = contextHolder.currentContext();
                        customTabsIntent.setData(data);
                        context.startActivity(customTabsIntent, null);
                    } else if (openBrowserOptions.getUseProxyActivity()) {
                        // The proxy intent gets NEW_TASK but not the recents flags, which apply
                        // only on the direct new-task path.
                        Intent proxyIntent = new Intent(contextHolder.currentContext(), BrowserProxyActivity.class);
                        proxyIntent.putExtra("expo.modules.webbrowser.EXTRA_URL", data.toString());
                        proxyIntent.putExtra("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA", customTabsIntent);
                        proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contextHolder.currentContext().startActivity(proxyIntent);
                    } else {
                        customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Keeping the tab out of recents adds both EXCLUDE_FROM_RECENTS and
                        // NO_HISTORY.
                        if (!openBrowserOptions.getShowInRecents()) {
                            customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        }
                        Context context2 = contextHolder.currentContext();
                        customTabsIntent.setData(data);
                        context2.startActivity(customTabsIntent, null);
                    }
                    // This is returned only after startActivity returns without throwing.
                    return MapsKt.mapOf(new Pair[]{new Pair("type", "opened")});
            }
        } catch (Throwable thrown) {
            // Checked exceptions from either path pass through invoke's signature without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public TaskLambda(WebBrowserModule webBrowser, OpenBrowserOptions openBrowserOptions, Uri uri, Map map) {
        this.kind = 1;
        this.owner = webBrowser;
        this.payload = openBrowserOptions;
        this.input = uri;
        this.extra = map;
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
