/*
 * Builds one of two asynchronous billing-library requests by reflection, as a function that
 * receives a PendingResult continuation and returns Unit once the request is sent. The constructor
 * used fixes kind, and kind decides how holder and payload are cast inside invoke. Kind 0 fills
 * reporting-details params, hands them with a listener proxy to
 * createBillingProgramReportingDetailsAsync, and throws PurchaseError when a step fails. Kind 1
 * fills Billing Choice info params, calls getBillingChoiceInfoAsync, and on failure completes the
 * continuation through PendingResult.fail instead of throwing. In both kinds the outcome arrives
 * later through the proxied listener, whose handler holds the continuation.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Runs with a PendingResult continuation. Kind 0 requests billing program reporting details, and kind 1
 * requests Billing Choice info. Library methods are looked up by reflection, so a missing one
 * surfaces as NoSuchMethodException and is reported as PurchaseError.FeatureNotSupported.
 */
public final class BillingReportingTask implements Function1 {
    /**
     * Set only by the constructors, 0 for reporting details and 1 for Billing Choice; invoke sends
     * every value other than 0 down the Billing Choice path.
     */
    public final int kind;
    /**
     * Passed to setBillingProgram in both kinds as a primitive int argument.
     */
    public final int billingProgram;
    /**
     * The types of holder and payload depend on kind: Integer and ReportingRequest for kind 0, BillingStore and BillingChoiceRequest for
     * kind 1.
     */
    public final Object holder;
    /**
     * The async method is looked up on this object's runtime class, not on BillingConnection, so
     * the concrete client type decides whether it is found.
     */
    public final BillingConnection billingClient;
    public final Object payload;

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable that escapes the inner handlers is rethrown unchanged through sneakyThrow,
        // so checked reflection exceptions leave invoke without being wrapped.
        try {
            LogLevel errorLevel;
            Object listenerProxy;
            switch (this.kind) {
                case 0: {
                    // In kind 0 the continuation is only handed to the listener's handler; nothing
                    // in this branch completes it directly.
                    PendingResult continuation = (PendingResult) obj;
                    // A null developerBillingType skips the setDeveloperBillingType lookup
                    // entirely, so its absence from the library only matters when a type is given.
                    Integer developerBillingType = (Integer) this.holder;
                    ReportingRequest detailsCallback = (ReportingRequest) this.payload;
                    errorLevel = LogLevel.Error;
                    try {
                        // Lets the ClassNotFoundException handler below compile.
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        ClassLoader classLoader = BillingProgramReportingDetailsListener.class.getClassLoader();
                        Class[] interfaces = new Class[]{BillingProgramReportingDetailsListener.class};
                        // The proxy routes the listener's callbacks to BillingEventHandler, which holds the
                        // continuation and detailsCallback.
                        listenerProxy = Proxy.newProxyInstance(classLoader, interfaces, new BillingEventHandler(continuation, 2, detailsCallback));
                        // newBuilder is static, so it is invoked with a null receiver; the builder
                        // stays an Object and each setter is found on the builder class by name
                        // and parameter types.
                        Object builder = BillingProgramReportingDetailsParams.class.getMethod("newBuilder", new Class[0]).invoke(null, new Object[0]);
                        // Integer.TYPE matches a primitive int parameter; looking up with
                        // Integer.class would not match an int setter and would end in
                        // NoSuchMethodException.
                        BillingProgramReportingDetailsParamsBuilder.class.getMethod("setBillingProgram", new Class[]{Integer.TYPE}).invoke(builder, new Object[]{Integer.valueOf(this.billingProgram)});
                        if (developerBillingType != null) {
                            try {
                                BillingProgramReportingDetailsParamsBuilder.class.getMethod("setDeveloperBillingType", new Class[]{Integer.TYPE}).invoke(builder, new Object[]{developerBillingType});
                            } catch (NoSuchMethodException e) {
                                // A library new enough for the reporting call but lacking this
                                // setter fails here with FeatureNotSupported carrying no message.
                                IapLog.log(errorLevel, "setDeveloperBillingType not found. Requires Billing Library 9.1.0+", e, "OpenIapModule");
                                // This FeatureNotSupported goes through the PurchaseError handler below unchanged rather
                                // than being turned into PurchaseError.Failed.
                                throw new PurchaseError.FeatureNotSupported(null);
                            }
                        }
                        Object reportingParams = BillingProgramReportingDetailsParamsBuilder.class.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                        // The proxy was created before the params were built, so if any reflective
                        // step before this call fails, the proxy is dropped and no request is
                        // sent.
                        this.billingClient.getClass().getMethod("createBillingProgramReportingDetailsAsync", new Class[]{BillingProgramReportingDetailsParams.class, BillingProgramReportingDetailsListener.class}).invoke(this.billingClient, new Object[]{reportingParams, listenerProxy});
                    } catch (NoSuchMethodException e2) {
                        // Reached when newBuilder, setBillingProgram, build or the async method is
                        // missing; a missing setDeveloperBillingType never gets here because its
                        // own handler has already rethrown it as PurchaseError.
                        IapLog.log(errorLevel, "createBillingProgramReportingDetailsAsync not found. Requires Billing Library 8.2.0+ (8.2.1+ for External Offer)", e2, "OpenIapModule");
                        throw new PurchaseError.FeatureNotSupported("Billing program reporting details require Play Billing 8.2.0+ (8.2.1+ for External Offer)");
                    } catch (ClassNotFoundException e3) {
                        IapLog.log(errorLevel, "BillingProgramReportingDetailsParams not found. Requires Billing Library 8.2.0+ (8.2.1+ for External Offer)", e3, "OpenIapModule");
                        throw new PurchaseError.FeatureNotSupported("Billing program reporting details require Play Billing 8.2.0+ (8.2.1+ for External Offer)");
                    } catch (PurchaseError e4) {
                        // Catch clauses are tried in order, so this clause must stay ahead of the
                        // Exception clause to keep PurchaseError subclasses unchanged.
                        throw e4;
                    } catch (Exception e5) {
                        IapLog.log(errorLevel, "Failed to create billing program reporting details: " + e5.getMessage(), e5, "OpenIapModule");
                        // When the message is null, as with an InvocationTargetException built
                        // around a cause alone, Failed receives the simple class name, giving
                        // "InvocationTargetException".
                        String message = e5.getMessage();
                        throw new PurchaseError.Failed(message != null ? message : e5.getClass().getSimpleName());
                    }
                    // Unit only signals that the request was issued; success or failure reaches
                    // the continuation through the listener.
                    return Unit.INSTANCE;
                }
                // Every kind other than 0 lands here, including values neither constructor sets.
                default: {
                    PendingResult continuation = (PendingResult) obj;
                    BillingStore layoutMapper = (BillingStore) this.holder;
                    BillingChoiceRequest choiceParams = (BillingChoiceRequest) this.payload;
                    errorLevel = LogLevel.Error;
                    // No error leaves this branch. Each handler completes the continuation with a
                    // PurchaseError error, and the method then returns normally.
                    try {
                        // Lets the ClassNotFoundException handler below compile.
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        Object builder = GetBillingChoiceInfoParams.class.getMethod("newBuilder", new Class[0]).invoke(null, new Object[0]);
                        GetBillingChoiceInfoParamsBuilder.class.getMethod("setBillingProgram", new Class[]{Integer.TYPE}).invoke(builder, new Object[]{Integer.valueOf(this.billingProgram)});
                        // BillingStore.layoutName turns the request's imageLayout into the string
                        // the layout setter takes.
                        GetBillingChoiceInfoParamsBuilder.class.getMethod("setPlayBillingChoiceImageLayout", new Class[]{String.class}).invoke(builder, new Object[]{BillingStore.layoutName(layoutMapper, choiceParams.imageLayout)});
                        String localeTag = choiceParams.userLocale;
                        if (localeTag != null) {
                            // A null tag, or one for which StringsKt.isBlank returns true, is skipped, so
                            // setUserLocale is not called.
                            String nonBlankTag = StringsKt.isBlank(localeTag) ? null : localeTag;
                            if (nonBlankTag != null) {
                                // Locale.forLanguageTag parses a BCP 47 tag, for example "en-US"
                                // gives language en and country US; it does not throw on an
                                // ill-formed tag but keeps only the part it can parse.
                                GetBillingChoiceInfoParamsBuilder.class.getMethod("setUserLocale", new Class[]{Locale.class}).invoke(builder, new Object[]{Locale.forLanguageTag(nonBlankTag)});
                            }
                        }
                        Object infoParams = GetBillingChoiceInfoParamsBuilder.class.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                        ClassLoader classLoader = BillingChoiceInfoListener.class.getClassLoader();
                        Class[] interfaces = new Class[]{BillingChoiceInfoListener.class};
                        // The Billing Choice listener's callbacks go to BillingListenerProxy,
                        // which is built with the continuation.
                        listenerProxy = Proxy.newProxyInstance(classLoader, interfaces, new BillingListenerProxy(2, continuation));
                        // Unlike kind 0, the proxy here is made after the params are built, so a
                        // missing params method fails before any proxy exists.
                        this.billingClient.getClass().getMethod("getBillingChoiceInfoAsync", new Class[]{GetBillingChoiceInfoParams.class, BillingChoiceInfoListener.class}).invoke(this.billingClient, new Object[]{infoParams, listenerProxy});
                    } catch (NoSuchMethodException e5) {
                        IapLog.log(errorLevel, "getBillingChoiceInfoAsync not found. Requires Billing Library 9.1.0+", e5, "OpenIapModule");
                        // Here FeatureNotSupported carries no message, unlike the version text
                        // kind 0 throws.
                        PendingResult.fail(continuation, new PurchaseError.FeatureNotSupported(null));
                    } catch (ClassNotFoundException e6) {
                        IapLog.log(errorLevel, "GetBillingChoiceInfoParams not found. Requires Billing Library 9.1.0+", e6, "OpenIapModule");
                        PendingResult.fail(continuation, new PurchaseError.FeatureNotSupported(null));
                    } catch (Exception e7) {
                        IapLog.log(errorLevel, "Failed to get Billing Choice info: " + e7.getMessage(), e7, "OpenIapModule");
                        String message2 = e7.getMessage();
                        // The same null-message fallback applies: a message-less exception
                        // completes the continuation with Failed holding its simple class name.
                        PendingResult.fail(continuation, new PurchaseError.Failed(message2 != null ? message2 : e7.getClass().getSimpleName()));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the returned RuntimeException exists only to let this
            // throw statement type-check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reporting-details form: kind 0, holding the optional developer billing type in holder and
     * the reporting request in payload.
     */
    public BillingReportingTask(int billingProgram, Integer developerBillingType, BillingConnection billingClient, ReportingRequest detailsCallback) {
        this.kind = 0;
        this.billingProgram = billingProgram;
        this.holder = developerBillingType;
        this.billingClient = billingClient;
        this.payload = detailsCallback;
    }

    /**
     * Billing Choice form: kind 1, holding the layout mapper in holder and the choice request in
     * payload; unlike the other constructor, the client comes last.
     */
    public BillingReportingTask(int billingProgram, BillingStore layoutMapper, BillingChoiceRequest choiceParams, BillingConnection billingClient) {
        this.kind = 1;
        this.billingProgram = billingProgram;
        this.holder = layoutMapper;
        this.payload = choiceParams;
        this.billingClient = billingClient;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown with its own runtime type
        // and the compiler sees no checked exception to declare.
        throw (T) thrown;
    }
}
