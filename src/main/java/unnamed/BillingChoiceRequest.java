/*
 * An immutable pair; the untyped imageLayout becomes a name through BillingStore.layoutName.
 */
package unnamed;

// A billing-choice info request: image layout and user locale tag.
public final class BillingChoiceRequest {
    public final Object imageLayout;
    public final String userLocale;

    public BillingChoiceRequest(Object imageLayout, String userLocale) {
        this.imageLayout = imageLayout;
        this.userLocale = userLocale;
    }
}
