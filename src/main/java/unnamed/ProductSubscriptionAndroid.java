/*
 * Holds one subscription product's store data and turns it into a nested string-keyed map. toMap
 * walks the offer and detail lists, turns each element into its own map, and adds fixed
 * "__typename", "platform" and "type" entries. equals, hashCode and toString cover the stored
 * fields. Platform and product type are checked on construction but not stored, so every instance
 * reports Android and Subs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSubscriptionAndroid {
    public final String currency;
    public final String debugDescription;
    public final String description;
    public final List discountOffers;
    public final String displayName;
    public final String displayPrice;
    public final String productId;
    public final String nameAndroid;
    public final List oneTimePurchaseOfferDetails;
    public final Double price;
    public final ProductStatusAndroid productStatus;
    public final List subscriptionOfferDetails;
    public final List subscriptionOffers;
    public final String title;

    /**
     * The getClass() calls throw NullPointerException for a null description, productId,
     * nameAndroid, platform, title or productType. The other arguments are stored unchecked. Even
     * so, toMap, equals or hashCode dereference currency, displayPrice, productStatus,
     * subscriptionOfferDetails and subscriptionOffers without a check, so those must be non-null
     * too.
     */
    public ProductSubscriptionAndroid(String currency, String debugDescription, String description, List discountOffers, String displayName, String displayPrice, String productId, String nameAndroid, List oneTimePurchaseOfferDetails, Platform platform, Double price, ProductStatusAndroid productStatus, List subscriptionOfferDetails, List subscriptionOffers, String title, ProductType productType) {
        description.getClass();
        productId.getClass();
        nameAndroid.getClass();
        platform.getClass();
        title.getClass();
        productType.getClass();
        this.currency = currency;
        this.debugDescription = debugDescription;
        this.description = description;
        this.discountOffers = discountOffers;
        this.displayName = displayName;
        this.displayPrice = displayPrice;
        this.productId = productId;
        this.nameAndroid = nameAndroid;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
        this.price = price;
        this.productStatus = productStatus;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.subscriptionOffers = subscriptionOffers;
        this.title = title;
    }

    /**
     * The result is built with mapOf from an array of pairs, which keeps insertion order. Some
     * keys differ from field names: productId appears under "id", and oneTimePurchaseOfferDetails
     * under "oneTimePurchaseOfferDetailsAndroid".
     */
    public final Map toMap() {
        Pair<String, String> pair = new Pair<>("__typename", "ProductSubscriptionAndroid");
        Pair<String, String> pair1 = new Pair<>("currency", this.currency);
        Pair<String, String> pair2 = new Pair<>("debugDescription", this.debugDescription);
        Pair<String, String> pair3 = new Pair<>("description", this.description);
        ArrayList discountOfferMaps;
        List<DiscountOffer> list = this.discountOffers;
        // A null discountOffers list becomes a null value under its key, while an empty list
        // becomes an empty list. oneTimePurchaseOfferDetails below is treated the same way.
        // collectionSizeOrDefault only sets the starting capacity.
        if (list != null) {
            discountOfferMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<DiscountOffer> it = list.iterator();
            while (it.hasNext()) {
                discountOfferMaps.add(it.next().toMap());
            }
        } else {
            discountOfferMaps = null;
        }
        Pair pair4 = new Pair<>("discountOffers", discountOfferMaps);
        Pair<String, String> pair5 = new Pair<>("displayName", this.displayName);
        Pair<String, String> pair6 = new Pair<>("displayPrice", this.displayPrice);
        Pair<String, String> pair7 = new Pair<>("id", this.productId);
        Pair<String, String> pair8 = new Pair<>("nameAndroid", this.nameAndroid);
        ArrayList arrayList = null;
        List list2 = this.oneTimePurchaseOfferDetails;
        if (list2 != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList.add(((OneTimePurchaseOfferDetails) it2.next()).toMap());
            }
        }
        Pair pair9 = new Pair<>("oneTimePurchaseOfferDetailsAndroid", arrayList);
        Pair<String, String> pair10 = new Pair<>("platform", "android");
        Pair<String, Double> pair11 = new Pair<>("price", this.price);
        Pair pair12 = new Pair<>("productStatusAndroid", this.productStatus.value);
        List list3 = this.subscriptionOfferDetails;
        // There is no null check here, so subscriptionOfferDetails, and subscriptionOffers below,
        // must be non-null. Elements are mapped in order, so two details give a list of two maps.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            arrayList2.add(((SubscriptionOfferDetails) it3.next()).toMap());
        }
        Pair pair13 = new Pair<>("subscriptionOfferDetailsAndroid", arrayList2);
        List list4 = this.subscriptionOffers;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
        Iterator it4 = list4.iterator();
        while (it4.hasNext()) {
            SubscriptionOffer subscriptionOffer = (SubscriptionOffer) it4.next();
            subscriptionOffer.getClass();
            // Each offer is flattened inline into a 20-key map. Keys ending in IOS are always null
            // on this path. installmentPlanDetails, paymentMode and subscriptionPeriod map to null
            // when absent, while pricingPhases and type are dereferenced and must be set.
            Pair pair14 = new Pair<>("__typename", "SubscriptionOffer");
            Pair<String, String> pair15 = new Pair<>("basePlanIdAndroid", subscriptionOffer.basePlanId);
            Pair<String, String> pair16 = new Pair<>("currency", subscriptionOffer.currency);
            Pair<String, String> pair17 = new Pair<>("displayPrice", subscriptionOffer.displayPrice);
            Pair<String, String> pair18 = new Pair<>("id", subscriptionOffer.id);
            InstallmentPlanDetails installmentPlanDetails = subscriptionOffer.installmentPlanDetails;
            Pair pair19 = new Pair<>("installmentPlanDetailsAndroid", installmentPlanDetails != null ? installmentPlanDetails.toMap() : null);
            Pair pair20 = new Pair<>("keyIdentifierIOS", null);
            Pair pair21 = new Pair<>("localizedPriceIOS", null);
            Pair pair22 = new Pair<>("nonceIOS", null);
            Pair pair23 = new Pair<>("numberOfPeriodsIOS", null);
            Pair<String, List<String>> pair24 = new Pair<>("offerTagsAndroid", subscriptionOffer.offerTags);
            Pair<String, String> pair25 = new Pair<>("offerTokenAndroid", subscriptionOffer.offerToken);
            PaymentMode paymentMode = subscriptionOffer.paymentMode;
            Pair pair26 = new Pair<>("paymentMode", paymentMode != null ? paymentMode.value : null);
            SubscriptionPeriod subscriptionPeriod = subscriptionOffer.subscriptionPeriod;
            // A present period becomes its own three-entry map tagged "SubscriptionPeriod",
            // holding the unit's value and the numeric value.
            Map map = subscriptionPeriod != null ? MapsKt.mapOf(new Pair[]{new Pair("__typename", "SubscriptionPeriod"), new Pair("unit", subscriptionPeriod.unit.value), new Pair("value", subscriptionPeriod.value)}) : null;
            Pair pair27 = new Pair<>("period", map);
            Pair<String, Integer> pair28 = new Pair<>("periodCount", subscriptionOffer.periodCount);
            Pair<String, Double> pair29 = new Pair<>("price", subscriptionOffer.price);
            Pair pair30 = new Pair<>("pricingPhasesAndroid", subscriptionOffer.pricingPhases.toMap());
            Pair pair31 = new Pair<>("signatureIOS", null);
            Pair pair32 = new Pair<>("timestampIOS", null);
            Pair<String, String> pair33 = new Pair<>("type", subscriptionOffer.type.value);
            Pair[] pairs = {pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, pair22, pair23, pair24, pair25, pair26, pair27, pair28, pair29, pair30, pair31, pair32, pair33};
            arrayList3.add(MapsKt.mapOf(pairs));
        }
        Pair<String, String> pair34 = new Pair<>("title", this.title);
        Pair<String, String> pair35 = new Pair<>("type", "subs");
        // The top-level map has 17 entries, with the offers list placed between the detail list
        // and the title.
        Pair[] pairs2 = {pair, pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, new Pair("subscriptionOffers", arrayList3), pair34, pair35};
        return MapsKt.mapOf(pairs2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProductSubscriptionAndroid) {
            ProductSubscriptionAndroid productSubscriptionAndroid = (ProductSubscriptionAndroid) obj;
            // currency, displayPrice and the two subscription lists are compared with equals on
            // this side, so they must be non-null here. productStatus is compared by reference.
            // The remaining fields go through Intrinsics.areEqual, which accepts null on both
            // sides. Platform and type are not compared because they are not stored.
            if (this.currency.equals(productSubscriptionAndroid.currency) && Intrinsics.areEqual(this.debugDescription, productSubscriptionAndroid.debugDescription) && Intrinsics.areEqual(this.description, productSubscriptionAndroid.description) && Intrinsics.areEqual(this.discountOffers, productSubscriptionAndroid.discountOffers) && Intrinsics.areEqual(this.displayName, productSubscriptionAndroid.displayName) && this.displayPrice.equals(productSubscriptionAndroid.displayPrice) && Intrinsics.areEqual(this.productId, productSubscriptionAndroid.productId) && Intrinsics.areEqual(this.nameAndroid, productSubscriptionAndroid.nameAndroid) && Intrinsics.areEqual(this.oneTimePurchaseOfferDetails, productSubscriptionAndroid.oneTimePurchaseOfferDetails) && Intrinsics.areEqual(this.price, productSubscriptionAndroid.price) && this.productStatus == productSubscriptionAndroid.productStatus && this.subscriptionOfferDetails.equals(productSubscriptionAndroid.subscriptionOfferDetails) && this.subscriptionOffers.equals(productSubscriptionAndroid.subscriptionOffers) && Intrinsics.areEqual(this.title, productSubscriptionAndroid.title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, counting null optionals
        // as 0. It also mixes in the hash codes of Platform.Android and ProductType.Subs, which
        // contribute the same value for every instance.
        int iHashCode = this.currency.hashCode() * 31;
        String str = this.debugDescription;
        int iCombine = StringUtils.combine((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.description);
        List list = this.discountOffers;
        int iHashCode2 = (iCombine + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.displayName;
        int iCombine2 = StringUtils.combine(StringUtils.combine(StringUtils.combine((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.displayPrice), 31, this.productId), 31, this.nameAndroid);
        List list2 = this.oneTimePurchaseOfferDetails;
        int iHashCode3 = (iCombine2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        int iHashCode4 = (Platform.Android.hashCode() + iHashCode3) * 31;
        Double d = this.price;
        return StringUtils.combine(StringUtils.combine(StringUtils.combine((this.productStatus.hashCode() + ((iHashCode4 + (d != null ? d.hashCode() : 0)) * 31)) * 31, 31, this.subscriptionOfferDetails), 31, this.subscriptionOffers), 31, this.title) + ProductType.Subs.hashCode();
    }

    @Override
    public final String toString() {
        // Labels follow the toMap keys, for example "id=" for productId. The string ends with the
        // fixed platform and type rather than stored values.
        StringBuilder sbStartBuilder = StringUtils.startBuilder("ProductSubscriptionAndroid(currency=", this.currency, ", debugDescription=", this.debugDescription, ", description=");
        sbStartBuilder.append(this.description);
        sbStartBuilder.append(", discountOffers=");
        sbStartBuilder.append(this.discountOffers);
        sbStartBuilder.append(", displayName=");
        StringBuilders.appendAll(sbStartBuilder, this.displayName, ", displayPrice=", this.displayPrice, ", id=");
        StringBuilders.appendAll(sbStartBuilder, this.productId, ", nameAndroid=", this.nameAndroid, ", oneTimePurchaseOfferDetailsAndroid=");
        sbStartBuilder.append(this.oneTimePurchaseOfferDetails);
        sbStartBuilder.append(", platform=");
        sbStartBuilder.append(Platform.Android);
        sbStartBuilder.append(", price=");
        sbStartBuilder.append(this.price);
        sbStartBuilder.append(", productStatusAndroid=");
        sbStartBuilder.append(this.productStatus);
        sbStartBuilder.append(", subscriptionOfferDetailsAndroid=");
        sbStartBuilder.append(this.subscriptionOfferDetails);
        sbStartBuilder.append(", subscriptionOffers=");
        sbStartBuilder.append(this.subscriptionOffers);
        sbStartBuilder.append(", title=");
        sbStartBuilder.append(this.title);
        sbStartBuilder.append(", type=");
        sbStartBuilder.append(ProductType.Subs);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
