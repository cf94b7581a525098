/*
 * Gathers many small, mostly separate behaviours in one class: string-to-enum parsers for billing
 * programs and error codes, text styling for a TextPaint, a nullability wrapper for types, a
 * cipher suite registry, and short implementations of several callback interfaces. Instances
 * differ only by the kind field, which picks the branch taken in convertArray and getReturnType,
 * so those two methods must stay in step. The only state the static helpers share is the static
 * map CipherSuiteEntry.INSTANCES, which both register and getCipherSuite write to.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class Builder implements CookiePolicy, BundleContinuation, ByteCopier, InstanceFactory, FlagSupplier, ValueConverter, ValueTransformer, NodeFactory, SimpleLock, ComponentProvider, ReturnTypeProvider {
    /**
     * This is set in the constructor and never changed. Only kinds 5 and 6 change what
     * convertArray and getReturnType return; any other value takes their default branch.
     */
    public final int kind;

    /**
     * A single SharedDefaults object is created when the class loads and is shared by every
     * caller.
     */
    public static final SharedDefaults shared = new SharedDefaults();
    /**
     * These are shared, preallocated instances. kindFive and kindSix are the ones whose array
     * conversion and declared return type differ from the defaults.
     */
    public static final Builder kindTwo = new Builder(2);
    public static final Builder kindThree = new Builder(3);
    public static final Builder kindFour = new Builder(4);
    public static final Builder kindFive = new Builder(5);
    public static final Builder kindSix = new Builder(6);
    public static final Builder kindSeven = new Builder(7);
    public static final Builder kindEight = new Builder(8);
    public static final Builder kindNine = new Builder(9);
    public static final Builder kindTen = new Builder(10);
    public static final Builder kindThirteen = new Builder(13);
    public static final Builder kindFourteen = new Builder(14);

    /**
     * A mutable static slot shared by all instances and threads; it starts out null.
     */
    public static Builder current;

    public Builder(int kind) {
        this.kind = kind;
    }

    /**
     * Applies font settings to the paint in place in a fixed order: typeface, then feature
     * settings, then variation settings, then rendering flags. Nothing is returned.
     */
    public static final void applyTextStyle(TextPaint textPaint, int fontStyle, int fontWeight, String fontFeatureSettings, String fontVariationSettings, String fontFamily, AssetManager assetManager, int styleFlags) {
        // The typeface is built in two steps from the paint's current one: resolve applies style,
        // weight and family, with the asset manager passed along, and applyStyle then applies
        // styleFlags to that result.
        Typeface typeface = TypefaceResolver.applyStyle(TypefaceResolver.resolve(textPaint.getTypeface(), fontStyle, fontWeight, fontFamily, assetManager), styleFlags);
        // Feature settings are handed to the paint on every call, null included, before the new
        // typeface is set.
        textPaint.setFontFeatureSettings(fontFeatureSettings);
        textPaint.setTypeface(typeface);
        // Variation settings are only handled from API 26, so older devices skip this block
        // entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // Clearing happens only when the paint already carries variation settings and a
                // non-null string is given. With a null argument, the set call below still runs
                // with null.
                if (!(textPaint.getFontVariationSettings() == null || fontVariationSettings == null)) {
                    FontVariationCompat.clearVariationSettings(textPaint);
                }
                FontVariationCompat.setVariationSettings(textPaint, fontVariationSettings);
            } catch (IllegalArgumentException e) {
                FontVariationCompat.clearVariationSettings(textPaint);
                LogHelper.log("ReactNative", "Invalid fontVariationSettings: " + fontVariationSettings, e);
            }
        }
        textPaint.setSubpixelText(true);
        textPaint.setLinearText(true);
    }

    public static final CipherSuiteEntry register(Builder builder, String name) {
        // Creates and stores a new entry under name, replacing any entry already mapped to it, so
        // a later getCipherSuite(name) returns this object.
        CipherSuiteEntry entry = new CipherSuiteEntry(name);
        CipherSuiteEntry.INSTANCES.put(name, entry);
        return entry;
    }

    public static OptionalValue optionalOf(Object t) {
        // A null input maps to the shared AbsentValue.INSTANCE rather than a new object; any other
        // value is wrapped in a fresh PresentValue.
        if (t != null) {
            return new PresentValue(t);
        }
        return AbsentValue.INSTANCE;
    }

    public static BillingProgramKind parseBillingProgram(String value) {
        // This follows the string-switch pattern: String.hashCode picks a nested branch, and
        // equals then confirms the exact text, so two strings that share a hash cannot be
        // confused. Each program is accepted in a kebab-case and a PascalCase spelling; for
        // example "external-offer" and "ExternalOffer" both give ExternalOffer. Matching is
        // case-sensitive, a null value throws NullPointerException here, and a new spelling needs
        // its own branch keyed on the exact hashCode of its text.
        int hashCode = value.hashCode();
        if (hashCode != -1797848176) {
            if (hashCode != -1626174665) {
                if (hashCode != -1555411494) {
                    if (hashCode != -1194159140) {
                        if (hashCode != -1005305105) {
                            if (hashCode != 41693975) {
                                if (hashCode != 143127859) {
                                    if (hashCode != 446743336) {
                                        if (hashCode != 570112879) {
                                            if (hashCode != 779918641) {
                                                if (hashCode != 926254225) {
                                                    if (hashCode == 934486072) {
                                                        if (value.equals("ExternalPayments")) {
                                                            return BillingProgramKind.ExternalPayments;
                                                        }
                                                        Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                                                        return null;
                                                    }
                                                } else if (value.equals("user-choice-billing")) {
                                                    return BillingProgramKind.UserChoiceBilling;
                                                } else {
                                                    Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                                                    return null;
                                                }
                                            } else if (value.equals("ExternalOffer")) {
                                                return BillingProgramKind.ExternalOffer;
                                            } else {
                                                Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                                                return null;
                                            }
                                        } else {
                                            if (value.equals("UserChoiceBilling")) {
                                                return BillingProgramKind.UserChoiceBilling;
                                            }
                                            Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                                            return null;
                                        }
                                    } else {
                                        if (value.equals("ExternalContentLink")) {
                                            return BillingProgramKind.ExternalContentLink;
                                        }
                                        Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                                        return null;
                                    }
                                } else if (value.equals("billing-choice")) {
                                    return BillingProgramKind.BillingChoice;
                                } else {
                                    Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                                    return null;
                                }
                            } else if (value.equals("Unspecified")) {
                                return BillingProgramKind.Unspecified;
                            } else {
                                Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                                return null;
                            }
                        } else {
                            if (value.equals("external-payments")) {
                                return BillingProgramKind.ExternalPayments;
                            }
                            Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                            return null;
                        }
                    } else {
                        if (value.equals("BillingChoice")) {
                            return BillingProgramKind.BillingChoice;
                        }
                        Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                        return null;
                    }
                } else {
                    if (value.equals("external-offer")) {
                        return BillingProgramKind.ExternalOffer;
                    }
                    Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                    return null;
                }
            } else {
                if (value.equals("unspecified")) {
                    return BillingProgramKind.Unspecified;
                }
                Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
                return null;
            }
        } else {
            if (value.equals("external-content-link")) {
                return BillingProgramKind.ExternalContentLink;
            }
            Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
            return null;
        }
        // A hash that matches no branch drops out of the nested ifs to this point, while a
        // matching hash with different text is reported inside its own branch. Either way the
        // value goes to Diagnostics and null is returned, so callers must handle null.
        Diagnostics.report("Unknown BillingProgramAndroid value: ".concat(value));
        return null;
    }

    public static IapErrorCode parseErrorCode(String value) {
        // getClass forces a NullPointerException on null before any hashing.
        value.getClass();
        // This uses the same hash-then-equals scheme as parseBillingProgram, flattened into a
        // switch. A case constant only selects a candidate, and when equals fails, break falls
        // through to the shared report below. The codes are accepted in both kebab-case and
        // PascalCase; for example "user-cancelled" and "UserCancelled" both give UserCancelled,
        // and "pending" and "Pending" both give Pending.
        switch (value.hashCode()) {
            case -2125705996:
                if (value.equals("TransactionValidationFailed")) {
                    return IapErrorCode.TransactionValidationFailed;
                }
                break;
            case -2070993780:
                if (value.equals("SkuNotFound")) {
                    return IapErrorCode.SkuNotFound;
                }
                break;
            case -2069606034:
                if (value.equals("EmptySkuList")) {
                    return IapErrorCode.EmptySkuList;
                }
                break;
            case -2048694871:
                if (value.equals("network-error")) {
                    return IapErrorCode.NetworkError;
                }
                break;
            case -2004214414:
                if (value.equals("receipt-failed")) {
                    return IapErrorCode.ReceiptFailed;
                }
                break;
            case -1975534371:
                if (value.equals("UserError")) {
                    return IapErrorCode.UserError;
                }
                break;
            case -1947652542:
                if (value.equals("interrupted")) {
                    return IapErrorCode.Interrupted;
                }
                break;
            case -1940352027:
                if (value.equals("ItemNotOwned")) {
                    return IapErrorCode.ItemNotOwned;
                }
                break;
            case -1875591534:
                if (value.equals("activity-unavailable")) {
                    return IapErrorCode.ActivityUnavailable;
                }
                break;
            case -1820504051:
                if (value.equals("SyncError")) {
                    return IapErrorCode.SyncError;
                }
                break;
            case -1809505507:
                if (value.equals("ItemUnavailable")) {
                    return IapErrorCode.ItemUnavailable;
                }
                break;
            case -1760074802:
                if (value.equals("empty-sku-list")) {
                    return IapErrorCode.EmptySkuList;
                }
                break;
            case -1754234646:
                if (value.equals("query-product")) {
                    return IapErrorCode.QueryProduct;
                }
                break;
            case -1725642728:
                if (value.equals("purchase-verification-finished")) {
                    return IapErrorCode.PurchaseVerificationFinished;
                }
                break;
            case -1646973954:
                if (value.equals("billing-unavailable")) {
                    return IapErrorCode.BillingUnavailable;
                }
                break;
            case -1593116262:
                if (value.equals("iap-not-available")) {
                    return IapErrorCode.IapNotAvailable;
                }
                break;
            case -1495183803:
                if (value.equals("developer-error")) {
                    return IapErrorCode.DeveloperError;
                }
                break;
            case -1491273661:
                if (value.equals("billing-response-json-parse-error")) {
                    return IapErrorCode.BillingResponseJsonParseError;
                }
                break;
            case -1436117703:
                if (value.equals("PurchaseVerificationFailed")) {
                    return IapErrorCode.PurchaseVerificationFailed;
                }
                break;
            case -1145826879:
                if (value.equals("remote-error")) {
                    return IapErrorCode.RemoteError;
                }
                break;
            case -1055415898:
                if (value.equals("UserCancelled")) {
                    return IapErrorCode.UserCancelled;
                }
                break;
            case -1024143848:
                if (value.equals("deferred-payment")) {
                    return IapErrorCode.DeferredPayment;
                }
                break;
            case -1015548465:
                if (value.equals("user-cancelled")) {
                    return IapErrorCode.UserCancelled;
                }
                break;
            case -861964242:
                if (value.equals("InitConnection")) {
                    return IapErrorCode.InitConnection;
                }
                break;
            case -750578562:
                if (value.equals("DeveloperError")) {
                    return IapErrorCode.DeveloperError;
                }
                break;
            case -682587753:
                if (value.equals("pending")) {
                    return IapErrorCode.Pending;
                }
                break;
            case -548928153:
                if (value.equals("PurchaseError")) {
                    return IapErrorCode.PurchaseError;
                }
                break;
            case -451978669:
                if (value.equals("service-disconnected")) {
                    return IapErrorCode.ServiceDisconnected;
                }
                break;
            case -443081395:
                if (value.equals("AlreadyOwned")) {
                    return IapErrorCode.AlreadyOwned;
                }
                break;
            case -439062006:
                if (value.equals("ConnectionClosed")) {
                    return IapErrorCode.ConnectionClosed;
                }
                break;
            case -424751806:
                if (value.equals("RemoteError")) {
                    return IapErrorCode.RemoteError;
                }
                break;
            case -284840886:
                if (value.equals("unknown")) {
                    return IapErrorCode.Unknown;
                }
                break;
            case -279783902:
                if (value.equals("Interrupted")) {
                    return IapErrorCode.Interrupted;
                }
                break;
            case -226772212:
                if (value.equals("DuplicatePurchase")) {
                    return IapErrorCode.DuplicatePurchase;
                }
                break;
            case -59448052:
                if (value.equals("ServiceTimeout")) {
                    return IapErrorCode.ServiceTimeout;
                }
                break;
            case -50558827:
                if (value.equals("AlreadyPrepared")) {
                    return IapErrorCode.AlreadyPrepared;
                }
                break;
            case 120785050:
                if (value.equals("NetworkError")) {
                    return IapErrorCode.NetworkError;
                }
                break;
            case 183099200:
                if (value.equals("not-ended")) {
                    return IapErrorCode.NotEnded;
                }
                break;
            case 213557837:
                if (value.equals("SkuOfferMismatch")) {
                    return IapErrorCode.SkuOfferMismatch;
                }
                break;
            case 289730439:
                if (value.equals("ReceiptFinishedFailed")) {
                    return IapErrorCode.ReceiptFinishedFailed;
                }
                break;
            case 325864803:
                if (value.equals("purchase-verification-failed")) {
                    return IapErrorCode.PurchaseVerificationFailed;
                }
                break;
            case 421159062:
                if (value.equals("item-unavailable")) {
                    return IapErrorCode.ItemUnavailable;
                }
                break;
            case 424197021:
                if (value.equals("feature-not-supported")) {
                    return IapErrorCode.FeatureNotSupported;
                }
                break;
            case 465987132:
                if (value.equals("purchase-error")) {
                    return IapErrorCode.PurchaseError;
                }
                break;
            case 475830389:
                if (value.equals("ReceiptFailed")) {
                    return IapErrorCode.ReceiptFailed;
                }
                break;
            case 490376582:
                if (value.equals("user-error")) {
                    return IapErrorCode.UserError;
                }
                break;
            case 500324467:
                if (value.equals("ServiceError")) {
                    return IapErrorCode.ServiceError;
                }
                break;
            case 573630705:
                if (value.equals("item-not-owned")) {
                    return IapErrorCode.ItemNotOwned;
                }
                break;
            case 630663536:
                if (value.equals("ServiceDisconnected")) {
                    return IapErrorCode.ServiceDisconnected;
                }
                break;
            case 657364650:
                if (value.equals("ReceiptFinished")) {
                    return IapErrorCode.ReceiptFinished;
                }
                break;
            case 807323664:
                if (value.equals("NotPrepared")) {
                    return IapErrorCode.NotPrepared;
                }
                break;
            case 911162467:
                if (value.equals("receipt-finished-failed")) {
                    return IapErrorCode.ReceiptFinishedFailed;
                }
                break;
            case 914340795:
                if (value.equals("init-connection")) {
                    return IapErrorCode.InitConnection;
                }
                break;
            case 969175625:
                if (value.equals("service-timeout")) {
                    return IapErrorCode.ServiceTimeout;
                }
                break;
            case 982065527:
                if (value.equals("Pending")) {
                    return IapErrorCode.Pending;
                }
                break;
            case 1001349206:
                if (value.equals("sync-error")) {
                    return IapErrorCode.SyncError;
                }
                break;
            case 1012033196:
                if (value.equals("PurchaseVerificationFinishFailed")) {
                    return IapErrorCode.PurchaseVerificationFinishFailed;
                }
                break;
            case 1041158247:
                if (value.equals("receipt-finished")) {
                    return IapErrorCode.ReceiptFinished;
                }
                break;
            case 1050367183:
                if (value.equals("sku-offer-mismatch")) {
                    return IapErrorCode.SkuOfferMismatch;
                }
                break;
            case 1127092464:
                if (value.equals("service-error")) {
                    return IapErrorCode.ServiceError;
                }
                break;
            case 1239437045:
                if (value.equals("BillingUnavailable")) {
                    return IapErrorCode.BillingUnavailable;
                }
                break;
            case 1298312999:
                if (value.equals("QueryProduct")) {
                    return IapErrorCode.QueryProduct;
                }
                break;
            case 1319434043:
                if (value.equals("connection-closed")) {
                    return IapErrorCode.ConnectionClosed;
                }
                break;
            case 1336550817:
                if (value.equals("ActivityUnavailable")) {
                    return IapErrorCode.ActivityUnavailable;
                }
                break;
            case 1379812394:
                if (value.equals("Unknown")) {
                    return IapErrorCode.Unknown;
                }
                break;
            case 1384704503:
                if (value.equals("not-prepared")) {
                    return IapErrorCode.NotPrepared;
                }
                break;
            case 1518253955:
                if (value.equals("duplicate-purchase")) {
                    return IapErrorCode.DuplicatePurchase;
                }
                break;
            case 1521250926:
                if (value.equals("PurchaseVerificationFinished")) {
                    return IapErrorCode.PurchaseVerificationFinished;
                }
                break;
            case 1567246866:
                if (value.equals("already-prepared")) {
                    return IapErrorCode.AlreadyPrepared;
                }
                break;
            case 1596759313:
                if (value.equals("FeatureNotSupported")) {
                    return IapErrorCode.FeatureNotSupported;
                }
                break;
            case 1616994247:
                if (value.equals("NotEnded")) {
                    return IapErrorCode.NotEnded;
                }
                break;
            case 1644872418:
                if (value.equals("transaction-validation-failed")) {
                    return IapErrorCode.TransactionValidationFailed;
                }
                break;
            case 1664881904:
                if (value.equals("already-owned")) {
                    return IapErrorCode.AlreadyOwned;
                }
                break;
            case 1686326104:
                if (value.equals("sku-not-found")) {
                    return IapErrorCode.SkuNotFound;
                }
                break;
            case 1713473233:
                if (value.equals("purchase-verification-finish-failed")) {
                    return IapErrorCode.PurchaseVerificationFinishFailed;
                }
                break;
            case 1776922887:
                if (value.equals("DeferredPayment")) {
                    return IapErrorCode.DeferredPayment;
                }
                break;
            case 1915902862:
                if (value.equals("IapNotAvailable")) {
                    return IapErrorCode.IapNotAvailable;
                }
                break;
            case 2057076985:
                if (value.equals("BillingResponseJsonParseError")) {
                    return IapErrorCode.BillingResponseJsonParseError;
                }
                break;
            default:
                break;
        }
        // Reached by every unknown or differently cased string, such as "USER-CANCELLED", which is
        // reported before null is returned. A new code needs a case whose constant is the exact
        // hashCode of its text.
        Diagnostics.report("Unknown ErrorCode value: ".concat(value));
        return null;
    }

    /**
     * Returns the NotNullType wrapper for type, the type itself when it is already wrapped, or
     * null when the type does not qualify.
     */
    public static NotNullType wrapIfApplicable(UnwrappedType type, boolean checkTypeParameters) {
        type.getClass();
        // An already wrapped type is returned as it is, so wrapping twice never nests one wrapper
        // in another.
        if (type instanceof NotNullType) {
            return (NotNullType) type;
        }
        type.getConstructor();
        boolean applicable = true;
        // Only types declared by a type parameter, and placeholder types, are candidates. Any
        // other type leaves applicable false, and the method returns null.
        if (!((type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration) || (type instanceof PlaceholderType))) {
            applicable = false;
        } else {
            ClassifierDeclaration declaration = type.getConstructor().getDeclaration();
            TypeParameterDeclarationImpl parameter = null;
            if (declaration instanceof TypeParameterDeclarationImpl) {
                parameter = (TypeParameterDeclarationImpl) declaration;
            }
            // A non-null TypeParameterDeclarationImpl that is not yet initialized skips both
            // checks below and keeps applicable true, so it is wrapped without further inspection.
            if (parameter == null || parameter.initialized) {
                // When checkTypeParameters is set and the declaration is a type parameter,
                // eligibility follows the type's own nullability.
                if (checkTypeParameters && (type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration)) {
                    applicable = TypeNullability.isNullable(type);
                } else {
                    // Otherwise the lower bound of a flexible type, or the type itself, is
                    // checked, and it qualifies only when hasNotNullSupertype reports false under
                    // the LOWER_BOUND policy.
                    applicable = !SubtypeChecks.hasNotNullSupertype(TypeSystemContext.INSTANCE.newCheckerState(), FlexibleTypes.lowerIfFlexible(type), SupertypePolicy.LOWER_BOUND);
                }
            }
        }
        if (!applicable) {
            return null;
        }
        if (type instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) type;
            Intrinsics.areEqual(flexible.lowerBound.getConstructor(), flexible.upperBound.getConstructor());
        }
        // The wrapper holds the lower bound of a flexible type, or the type itself, with
        // nullability turned off, and receives checkTypeParameters as well.
        return new NotNullType(FlexibleTypes.lowerIfFlexible(type).withNullability(false), checkTypeParameters);
    }

    public static ClassModality toModality(ModalityKind modalityKind) {
        // A null kind maps to -1; otherwise the switch map turns the enum's ordinal into a case
        // index.
        int i = modalityKind == null ? -1 : ModalitySwitchMaps.$SwitchMap$unnamed$ModalityKind[modalityKind.ordinal()];
        if (i == 1) {
            return ClassModality.FINAL;
        }
        if (i == 2) {
            return ClassModality.OPEN;
        }
        if (i == 3) {
            return ClassModality.ABSTRACT;
        }
        // Index 4 gives SEALED. The null case (-1) and any index other than 1 to 4 fall back to
        // FINAL, the same result as index 1.
        if (i != 4) {
            return ClassModality.FINAL;
        }
        return ClassModality.SEALED;
    }

    @Override
    public Node createNode(NodeContext context) {
        // A new node is built on every call, whatever context is passed in.
        return new DelegatingNode(0, new HandlerVariant(17));
    }

    @Override
    public Object convertArray(Object value) {
        // kind decides the conversion. Kind 5 expects boolean[] and kind 6 expects float[]; a
        // wrong array type throws ClassCastException at the cast, and a null array returns null.
        // Other kinds return the value untouched, matching the UNKNOWN type from getReturnType.
        switch (this.kind) {
            case 5:
                boolean[] booleans = (boolean[]) value;
                if (booleans == null) {
                    return null;
                }
                // Arguments.createArray gives a fresh writable array, which is filled in source
                // order.
                WritableArray createArray = Arguments.createArray();
                int length = booleans.length;
                for (int i = 0; i < length; i++) {
                    createArray.pushBoolean(booleans[i]);
                }
                return createArray;
            case 6:
                float[] floats = (float[]) value;
                if (floats == null) {
                    return null;
                }
                WritableArray createArray2 = Arguments.createArray();
                int length2 = floats.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    // pushDouble widens each float, so the stored value is exact but may print
                    // with extra digits; for example 0.1f becomes 0.10000000149011612.
                    createArray2.pushDouble(floats[i2]);
                }
                return createArray2;
            default:
                return value;
        }
    }

    @Override
    public byte[] copyBytes(byte[] source, int offset, int length) {
        // Returns a new array holding source[offset, offset+length), and a length of zero gives an
        // empty array. A negative length throws NegativeArraySizeException, and a range past the
        // end throws IndexOutOfBoundsException; for example, a 10-byte source with offset 8 and
        // length 4 throws.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public void attach(RequestUrl url, List cookies) {
        // The url must be non-null. Cookies are accepted and discarded, and emptyList below
        // returns none, so this policy neither keeps nor supplies cookies.
        url.getClass();
    }

    // Unknown names reuse an entry registered under the other of the TLS_ and SSL_ prefixes.
    public synchronized CipherSuiteEntry getCipherSuite(String javaName) {
        CipherSuiteEntry alias;
        CipherSuiteEntry entry;
        javaName.getClass();
        LinkedHashMap linkedHashMap = CipherSuiteEntry.INSTANCES;
        CipherSuiteEntry existing = (CipherSuiteEntry) linkedHashMap.get(javaName);
        if (existing != null) {
            entry = existing;
        } else {
            if (StringsKt.startsWith(javaName, "TLS_", false)) {
                // substring(4) strips the four-character prefix, so for "TLS_FOO" the alias key
                // looked up is "SSL_FOO".
                alias = (CipherSuiteEntry) linkedHashMap.get("SSL_".concat(javaName.substring(4)));
            } else if (StringsKt.startsWith(javaName, "SSL_", false)) {
                alias = (CipherSuiteEntry) linkedHashMap.get("TLS_".concat(javaName.substring(4)));
            } else {
                alias = null;
            }
            if (alias != null) {
                entry = alias;
            } else {
                entry = new CipherSuiteEntry(javaName);
            }
            // The result is also stored under the requested name. After that, "TLS_FOO" and
            // "SSL_FOO" map to the same object, and later calls on either name return it directly.
            // A name with neither prefix gets a fresh entry of its own.
            linkedHashMap.put(javaName, entry);
        }
        return entry;
    }

    @Override
    public TaskBase parseNotification(Object result) {
        Bundle bundle = (Bundle) result;
        // A null bundle, or one without the "google.messenger" key, is passed through as the
        // completed result; a bundle that has that key is replaced by a null result.
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return MediaUtil.completedTask(bundle);
        }
        return MediaUtil.completedTask(null);
    }

    @Override
    public Boolean alwaysTrue() {
        return Boolean.TRUE;
    }

    @Override
    public ValueType getReturnType() {
        // This must mirror convertArray: kind 5 yields boolean arrays, kind 6 yields float arrays,
        // and other kinds pass values through with an UNKNOWN type.
        switch (this.kind) {
            case 5:
                return ValueType.BOOLEAN_ARRAY;
            case 6:
                return ValueType.FLOAT_ARRAY;
            default:
                return ValueType.UNKNOWN;
        }
    }

    /**
     * Without GET_SIGNATURES, signatures is not filled in. An uninstalled package throws
     * NameNotFoundException.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public TransformValue passThrough(TransformValue value, TransformContext context) {
        // The value comes back unchanged, and the context is not used.
        return value;
    }

    /**
     * lock and unlock are both empty, so callers get no exclusion from pairing them.
     */
    @Override
    public void lock() {
    }

    @Override
    public Object provideExecutor(ComponentContainer container) {
        // The executor is looked up by the Executor type, qualified with BackgroundQualifier. A
        // null result fails here with NullPointerException from getClass, before it reaches the
        // adapter.
        Object executor = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        executor.getClass();
        return ExecutorAdapters.from((Executor) executor);
    }

    @Override
    public List emptyList(RequestUrl url) {
        // A null url throws. Otherwise the shared immutable empty list is returned, so callers
        // cannot add to it.
        url.getClass();
        return Collections.emptyList();
    }

    @Override
    public Object createDeque() {
        // Returns a fresh deque on each call; ArrayDeque grows as needed and rejects null
        // elements.
        return new ArrayDeque();
    }

    @Override
    public void unlock() {
    }
}
