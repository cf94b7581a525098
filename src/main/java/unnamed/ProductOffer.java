package unnamed;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

/**
 * Base for a product offer that copies its offer list, fixes its alternatives and derives pricing
 * and a micro-unit amount during construction; subclasses supply the id, offer-details and pricing
 * getters.
 */
public abstract class ProductOffer
{
    public final ProductInfo product;
    public final ImmutableSequence offers;
    public final List alternatives;
    public final List tags;
    public final List extras;
    public final Pricing pricing;
    public final long amountMicros;

    public ProductOffer(ProductInfo product, List offerList, PricingFactory pricingFactory, List alternativeList, List tags, List extras) {
        super();
        // An empty offer list is rejected before any field is set.
        Checks.checkArgument(!offerList.isEmpty());

        this.product = product;
        this.offers = ImmutableSequence.copyOf(offerList);
        // Null alternatives become an empty list; otherwise the caller's list is wrapped in an
        // unmodifiable view. Tags and extras are stored as given.
        this.alternatives = alternativeList == null ? Collections.emptyList() : Collections.unmodifiableList(alternativeList);
        this.tags = tags;
        this.extras = extras;

        // createPricing receives this before amountMicros is assigned and before any subclass
        // fields are set, so it sees amountMicros as 0.
        this.pricing = pricingFactory.createPricing(this);
        this.amountMicros = ChannelMask.scale(pricingFactory.amount, 1000000L, pricingFactory.divisor, RoundingMode.DOWN);

    }

    public abstract String getProductId();

    public abstract OfferDetails getOfferDetails();

    public abstract Pricing getPricing();

}
