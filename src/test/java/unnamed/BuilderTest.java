/*
 * Checks helpers reached through Builder and its kind instances. These include enum parsing from
 * two spellings, paint text styling and a cipher-suite registry. They also include value wrappers,
 * nullable-type wrapping, array conversion for the bridge and value classes for store products.
 * Most tests call the methods directly and compare the results against values built by hand,
 * reading rejected input back through ShadowLog. bundling builds a real asset archive so that font
 * lookup by family can be checked.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;

import com.facebook.react.bridge.WritableArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BuilderTest {
    /**
     * Matches a whole logged message under any tag.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(entry -> message.equals(entry.msg));
    }

    // Both spellings give the constant; another case, or another string with the same hash, is reported.
    private static <E extends Enum<E>> void checkSpellings(E[] values, Function<String, E> parse, String report) {
        for (E value : values) {
            // The kebab form puts a dash between a lower-case and an upper-case letter and
            // lower-cases everything, so FooBar becomes foo-bar.
            String kebab = value.name().replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase(Locale.ROOT);
            assertEquals(value, parse.apply(value.name()));
            assertEquals(value, parse.apply(kebab));
            // A name that is already all upper case would break this check, since its upper-case
            // spelling is the name itself.
            for (String other : new String[] {value.name().toUpperCase(Locale.ROOT), sameHash(value.name()), sameHash(kebab)}) {
                assertNull(parse.apply(other));
                // Each rejected spelling is logged as the report prefix followed by that exact
                // text.
                assertTrue(logged(report + other));
            }
        }
        // A null spelling throws rather than giving null.
        assertThrows(NullPointerException.class, () -> parse.apply(null));
    }

    /**
     * Builds a different string with the same String.hashCode by adding 1 to the next-to-last char
     * and taking 31 from the last. Each hash step multiplies by 31, so the two changes cancel: ab
     * gives bC, and both hash to 3105. The input needs at least two chars.
     */
    private static String sameHash(String s) {
        int n = s.length();
        return s.substring(0, n - 2) + (char) (s.charAt(n - 2) + 1) + (char) (s.charAt(n - 1) - 31);
    }

    @Test
    public void parsesBillingProgramsAndErrorCodes() {
        // Each parser is checked with the prefix it logs for unknown values.
        checkSpellings(BillingProgramKind.values(), Builder::parseBillingProgram, "Unknown BillingProgramAndroid value: ");
        checkSpellings(IapErrorCode.values(), Builder::parseErrorCode, "Unknown ErrorCode value: ");
    }

    @Test
    public void appliesTextStyle() throws Exception {
        TextPaint paint = new TextPaint();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Arguments are style, weight, feature settings, variation settings, family, assets and an
        // extra style; italic at weight 700 over sans-serif gives the weight-700 italic face built
        // below.
        Builder.applyTextStyle(paint, Typeface.ITALIC, 700, "smcp", "'wght' 500", "sans-serif", assets, 0);
        Typeface boldItalic = Typeface.create(Typeface.create("sans-serif", Typeface.NORMAL), 700, true);
        assertEquals(boldItalic, paint.getTypeface());
        assertEquals("smcp", paint.getFontFeatureSettings());
        assertEquals("'wght' 500", paint.getFontVariationSettings());
        // -1 for style and weight and a null family keep the current typeface, and the same
        // variation settings stay set.
        Builder.applyTextStyle(paint, -1, -1, null, "'wght' 500", null, assets, 0);
        assertEquals(boldItalic, paint.getTypeface());
        assertEquals("'wght' 500", paint.getFontVariationSettings());
        // An invalid variation string clears the settings and is logged, and the last argument
        // adds bold to the current style.
        Builder.applyTextStyle(paint, -1, -1, null, "wght", null, assets, Typeface.BOLD);
        assertNull(paint.getFontVariationSettings());
        assertTrue(logged("Invalid fontVariationSettings: wght"));
        assertEquals(Typeface.create(boldItalic, boldItalic.getStyle() | Typeface.BOLD), paint.getTypeface());
        // A family that the app bundles in its assets' fonts/ gives that font.
        Builder.applyTextStyle(paint, -1, -1, null, null, "TestMono", bundling("fonts/TestMono.ttf"), 0);
        // Robolectric describes the created face by the asset path it was loaded from.
        assertEquals("fonts/TestMono.ttf", Shadows.shadowOf(paint.getTypeface()).getFontDescription().getFamilyName());
    }

    // An asset manager over an archive whose assets hold a copy of a machine font at path.
    private static AssetManager bundling(String path) throws Exception {
        // The archive holds the font under assets/ plus path, the layout an asset path expects.
        File archive = File.createTempFile("assets", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive));
                InputStream font = BuilderTest.class.getResourceAsStream("/fonts/TestMono.ttf")) {
            zip.putNextEntry(new ZipEntry("assets/" + path));
            // Copies the font resource from the test classpath into the archive.
            font.transferTo(zip);
        }
        // The no-argument constructor and addAssetPath are reached by reflection because neither
        // is public.
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, archive.getPath());
        return assets;
    }

    @Test
    public void registersAndLooksUpCipherSuites() {
        Builder builder = Builder.kindTwo;
        // Registering a TLS_ name makes its SSL_ twin resolve to the same entry, and the lookup
        // caches it under that name too.
        CipherSuiteEntry tls = Builder.register(builder, "TLS_RSA_WITH_NULL_MD5");
        assertSame(tls, CipherSuiteEntry.INSTANCES.get("TLS_RSA_WITH_NULL_MD5"));
        assertSame(tls, builder.getCipherSuite("SSL_RSA_WITH_NULL_MD5"));
        assertSame(tls, CipherSuiteEntry.INSTANCES.get("SSL_RSA_WITH_NULL_MD5"));
        // The reverse holds for a name registered with SSL_.
        CipherSuiteEntry ssl = Builder.register(builder, "SSL_DH_anon_WITH_RC4_128_MD5");
        assertSame(ssl, builder.getCipherSuite("TLS_DH_anon_WITH_RC4_128_MD5"));
        // An unknown name creates and caches an entry that keeps the name as given.
        CipherSuiteEntry fresh = builder.getCipherSuite("TLS_AES_128_GCM_SHA256");
        assertEquals("TLS_AES_128_GCM_SHA256", fresh.javaName);
        assertSame(fresh, builder.getCipherSuite("TLS_AES_128_GCM_SHA256"));
        // register makes a new entry even for a name that is already cached.
        assertNotSame(fresh, Builder.register(builder, "TLS_AES_128_GCM_SHA256"));
        // A name with neither prefix is also accepted.
        assertEquals("AES", builder.getCipherSuite("AES").javaName);
    }

    @Test
    public void wrapsOptionalsModalitiesAndSignatures() throws Exception {
        // null wraps to the shared absent instance, and anything else to a present value holding
        // it.
        assertSame(AbsentValue.INSTANCE, Builder.optionalOf(null));
        assertEquals("x", ((PresentValue) Builder.optionalOf("x")).value);
        // A null kind means FINAL; every other kind maps to the modality of the same name.
        assertSame(ClassModality.FINAL, Builder.toModality(null));
        for (ModalityKind kind : ModalityKind.values()) {
            assertEquals(kind.name(), Builder.toModality(kind).name());
        }
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.signed";
        info.signatures = new Signature[] {new Signature("0a0b")};
        Shadows.shadowOf(pm).installPackage(info);
        // Returns the signatures of the installed package, and throws for one that is not
        // installed.
        assertArrayEquals(info.signatures, Builder.kindTwo.getSigningSignatures(pm, "com.example.signed"));
        assertThrows(PackageManager.NameNotFoundException.class, () -> Builder.kindTwo.getSigningSignatures(pm, "com.example.absent"));
    }

    private static SimpleType typeOf(ClassifierDeclaration declaration, boolean nullable) {
        // Wraps a declaration in a type constructor with the given nullability.
        return new SimpleType(new TypeConstructor(declaration), nullable);
    }

    @Test
    public void wrapsOnlyTypesThatCanBeNull() {
        TypeParameterDeclarationImpl t = new TypeParameterDeclarationImpl();
        t.initialized = true;
        SimpleType string = typeOf(new ClassifierDeclaration(), false);
        // A nullable type-parameter type is wrapped around its non-nullable form, and the flag is
        // kept as checkTypeParameters.
        NotNullType wrapped = Builder.wrapIfApplicable(typeOf(t, true), true);
        assertSame(t, wrapped.getConstructor().getDeclaration());
        assertTrue(!wrapped.original.isMarkedNullable() && wrapped.checkTypeParameters);
        // An already wrapped type comes back unchanged.
        assertSame(wrapped, Builder.wrapIfApplicable(wrapped, false));
        // A plain class type that is not nullable gets no wrapper.
        assertNull(Builder.wrapIfApplicable(string, false));
        // A non-nullable parameter type is wrapped only when the flag is false, and then without
        // the check.
        assertNull(Builder.wrapIfApplicable(typeOf(t, false), true));
        assertEquals(false, Builder.wrapIfApplicable(typeOf(t, false), false).checkTypeParameters);
        // A placeholder type with no declaration is still wrapped.
        assertTrue(Builder.wrapIfApplicable(new PlaceholderType(new TypeConstructor(null), false), false) != null);
        SimpleType lower = typeOf(t, false);
        // For a flexible type, the wrapper holds its lower bound.
        assertSame(lower, Builder.wrapIfApplicable(new FlexibleType(lower, typeOf(t, true)), false).original);
        // Once the parameter is bounded by a non-nullable class type it is no longer wrapped,
        // until it is marked uninitialized again.
        t.upperBound = string;
        assertNull(Builder.wrapIfApplicable(typeOf(t, false), false));
        t.initialized = false;
        assertTrue(Builder.wrapIfApplicable(typeOf(t, false), true) != null);
    }

    @Test
    public void convertsArraysByKind() {
        // kindFive turns booleans into a bridge WritableArray equal to the plain list.
        Object booleans = Builder.kindFive.convertArray(new boolean[] {true, false});
        assertTrue(booleans instanceof WritableArray);
        assertEquals(Arrays.asList(true, false), booleans);
        assertEquals(ValueType.BOOLEAN_ARRAY, Builder.kindFive.getReturnType());
        // Floats widen to doubles exactly, so 0.1f shows as 0.10000000149011612.
        assertEquals(Arrays.asList(0.5, 0.10000000149011612), Builder.kindSix.convertArray(new float[] {0.5f, 0.1f}));
        assertEquals(ValueType.FLOAT_ARRAY, Builder.kindSix.getReturnType());
        // Null arrays give null.
        assertNull(Builder.kindFive.convertArray(null));
        assertNull(Builder.kindSix.convertArray(null));
        boolean[] values = {true};
        // kindTwo passes the array through unchanged and reports an unknown return type.
        assertSame(values, Builder.kindTwo.convertArray(values));
        assertEquals(ValueType.UNKNOWN, Builder.kindTwo.getReturnType());
    }

    @Test
    public void servesTheSharedInterfaces() {
        Builder builder = Builder.kindThree;
        RequestUrl url = new RequestUrl();
        builder.attach(url, List.of("a=1"));
        // emptyList gives the shared empty list instance.
        assertSame(Collections.emptyList(), builder.emptyList(url));
        assertTrue(builder.emptyList(url).isEmpty());
        // A null url throws.
        assertThrows(NullPointerException.class, () -> builder.attach(null, List.of()));
        Bundle plain = new Bundle();
        plain.putInt("k", 1);
        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "m");
        // A bundle without the google.messenger key is returned as is; with that key, or for null,
        // the result is null.
        assertSame(plain, builder.parseNotification(plain).getResult());
        assertNull(builder.parseNotification(messenger).getResult());
        assertNull(builder.parseNotification(null).getResult());
        // Copies 3 bytes starting at index 1.
        assertArrayEquals(new byte[] {2, 3, 4}, builder.copyBytes(new byte[] {1, 2, 3, 4, 5}, 1, 3));
        Object deque = builder.createDeque();
        // Every call makes a new, empty ArrayDeque.
        assertTrue(deque instanceof ArrayDeque && ((ArrayDeque) deque).isEmpty() && deque != builder.createDeque());
        assertSame(Boolean.TRUE, builder.alwaysTrue());
        TransformValue value = new TransformValue() {};
        assertSame(value, builder.passThrough(value, null));
        DelegatingNode node = (DelegatingNode) builder.createNode(null);
        // Each node is new, with no flags and a delegate of kind 17.
        assertTrue(node.flags == 0 && node.delegate.kind == 17 && node != builder.createNode(null));
        Executor background = Runnable::run;
        // A container that answers only the background Executor key.
        ComponentContainer store = key -> key.equals(new QualifiedKey(BackgroundQualifier.class, Executor.class)) ? background : null;
        // That executor is wrapped in a coroutine dispatcher; a container without it makes the
        // call throw.
        assertSame(background, ((ExecutorCoroutineDispatcher) builder.provideExecutor(store)).getExecutor());
        assertThrows(NullPointerException.class, () -> builder.provideExecutor(key -> null));
    }

    private static ProductSubscriptionAndroid product(String debug, List discountOffers, List offers) {
        // Positional fields, in the order the toString text below lists them.
        return new ProductSubscriptionAndroid("USD", debug, "Monthly", discountOffers, "Pro", "$4.99", "pro_m", "Pro", null, Platform.Android, 4.99, ProductStatusAndroid.Ok, List.of(), offers, "Pro", ProductType.Subs);
    }

    @Test
    public void productSubscriptionMapsComparesAndPrints() {
        Map phases = Map.of("phase", 1);
        // A subscription offer whose pricing phases are read through the lambda.
        SubscriptionOffer offer = new SubscriptionOffer("base", "USD", "$4.99", "o1", null, List.of("tag"), "tok", PaymentMode.FreeTrial, new SubscriptionPeriod(PeriodUnit.Month, 1), 2, 4.99, () -> phases, OfferType.Introductory);
        ProductSubscriptionAndroid product = product(null, null, List.of(offer));
        Map map = product.toMap();
        // The map keeps this exact key order, which is alphabetical with __typename first.
        assertEquals(Arrays.asList("__typename", "currency", "debugDescription", "description", "discountOffers", "displayName", "displayPrice", "id", "nameAndroid", "oneTimePurchaseOfferDetailsAndroid", "platform", "price", "productStatusAndroid", "subscriptionOfferDetailsAndroid", "subscriptionOffers", "title", "type"), new ArrayList<>(map.keySet()));
        // Enum fields become lower-case strings such as android, ok and subs.
        assertEquals(Arrays.asList("ProductSubscriptionAndroid", "pro_m", "android", "ok", List.of(), "subs"), Arrays.asList(map.get("__typename"), map.get("id"), map.get("platform"), map.get("productStatusAndroid"), map.get("subscriptionOfferDetailsAndroid"), map.get("type")));
        assertNull(map.get("discountOffers"));
        assertNull(map.get("oneTimePurchaseOfferDetailsAndroid"));
        Map offerMap = (Map) ((List) map.get("subscriptionOffers")).get(0);
        // All 20 offer fields are present, including those whose value is null.
        assertEquals(20, offerMap.size());
        assertTrue(offerMap.containsKey("nonceIOS") && offerMap.get("nonceIOS") == null && offerMap.get("installmentPlanDetailsAndroid") == null);
        // FreeTrial becomes free-trial, and the phases map from the lambda is passed through as
        // is.
        assertEquals(Arrays.asList("SubscriptionOffer", "base", "tok", "free-trial", phases, "introductory"), Arrays.asList(offerMap.get("__typename"), offerMap.get("basePlanIdAndroid"), offerMap.get("offerTokenAndroid"), offerMap.get("paymentMode"), offerMap.get("pricingPhasesAndroid"), offerMap.get("type")));
        assertEquals(Map.of("__typename", "SubscriptionPeriod", "unit", "month", "value", 1), offerMap.get("period"));
        DiscountOffer discount = () -> phases;
        // Each discount offer is mapped through its own lambda.
        assertEquals(List.of(phases), product(null, List.of(discount), List.of()).toMap().get("discountOffers"));
        assertEquals(product, product(null, null, List.of(offer)));
        assertEquals(product.hashCode(), product(null, null, List.of(offer)).hashCode());
        // Changing debugDescription, changing discountOffers from null to empty, or changing the
        // offers alters both equality and hash.
        for (ProductSubscriptionAndroid other : List.of(product("d", null, List.of(offer)), product(null, List.of(), List.of(offer)), product(null, null, List.of()))) {
            assertNotEquals(product, other);
            assertNotEquals(product.hashCode(), other.hashCode());
        }
        String text = product(null, null, List.of()).toString();
        // toString omits __typename and prints enums by their constant names.
        assertEquals("ProductSubscriptionAndroid(currency=USD, debugDescription=null, description=Monthly, discountOffers=null, displayName=Pro, displayPrice=$4.99, id=pro_m, nameAndroid=Pro, oneTimePurchaseOfferDetailsAndroid=null, platform=Android, price=4.99, productStatusAndroid=Ok, subscriptionOfferDetailsAndroid=[], subscriptionOffers=[], title=Pro, type=Subs)", text);
    }

    @Test
    public void purchaseAndQueryResultsCompareByValue() {
        PurchaseData value = new PurchaseData();
        assertEquals(new Purchase(value), new Purchase(value));
        // A Purchase's hash is its value's hash.
        assertEquals(value.hashCode(), new Purchase(value).hashCode());
        assertNotEquals(new Purchase(value), new Purchase(new PurchaseData()));
        assertEquals("Purchase(value=" + value + ")", new Purchase(value).toString());
        AllProductQueryResults results = new AllProductQueryResults(List.of("a"), null);
        assertEquals(results, new AllProductQueryResults(List.of("a"), null));
        assertNotEquals(results, new AllProductQueryResults(List.of("a"), List.of()));
        assertNotEquals(results, new AllProductQueryResults(null, null));
        // The hash is 31 times the inApp list's hash plus the subscriptions' hash, with a null
        // list counting as 0. So here it is 31 × hash of [a] + 0, and below it is 0 × 31 + hash of
        // [b].
        assertEquals(31 * List.of("a").hashCode(), results.hashCode());
        assertEquals(List.of("b").hashCode(), new AllProductQueryResults(null, List.of("b")).hashCode());
        assertEquals("AllProductQueryResults(inApp=[a], subscriptions=null)", results.toString());
    }

    private static class Offer extends ProductOffer {
        Offer(List offers, List alternatives, PricingFactory factory) {
            // Passes offers, the factory and alternatives; the other three arguments are null.
            super(null, offers, factory, alternatives, null, null);
        }

        public String getProductId() {
            return null;
        }

        public OfferDetails getOfferDetails() {
            return null;
        }

        public Pricing getPricing() {
            return pricing;
        }
    }

    /**
     * A factory for the given amount and divisor that records the offer it prices.
     */
    private static PricingFactory factory(long amount, long divisor, ProductOffer[] seen) {
        return new PricingFactory(amount, divisor) {
            public Pricing createPricing(ProductOffer offer) {
                seen[0] = offer;
                return new Pricing() {};
            }
        };
    }

    @Test
    public void productOfferCopiesOffersAndScalesAmount() {
        ProductOffer[] seen = new ProductOffer[1];
        ArrayList offers = new ArrayList(List.of("o1"));
        Offer offer = new Offer(offers, null, factory(180000, 90000, seen));
        // Added after construction, so it must not appear in the offer's own list.
        offers.add("o2");
        assertEquals(List.of("o1"), offer.offers);
        assertTrue(offer.alternatives.isEmpty());
        // The factory is called during construction with the offer itself.
        assertSame(offer, seen[0]);
        assertTrue(offer.pricing != null);
        // amountMicros is amount × 1,000,000 / divisor: 180000 × 1,000,000 / 90000 = 2,000,000.
        assertEquals(2_000_000, offer.amountMicros);
        // The division truncates, so 1 × 1,000,000 / 3 gives 333,333.
        assertEquals(333_333, new Offer(offers, null, factory(1, 3, seen)).amountMicros);
        // The product would overflow a long here, yet the result is exact.
        assertEquals(Long.MAX_VALUE / 2, new Offer(offers, null, factory(Long.MAX_VALUE / 2, 1_000_000, seen)).amountMicros);
        List alternatives = new Offer(offers, new ArrayList(List.of("alt")), factory(1, 1, seen)).alternatives;
        // The stored alternatives cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> alternatives.add("x"));
        // An empty offer list is rejected.
        assertThrows(IllegalArgumentException.class, () -> new Offer(List.of(), null, factory(1, 1, seen)));
    }
}
