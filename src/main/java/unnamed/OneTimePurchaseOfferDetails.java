/*
 * A one-time purchase offer that can give itself as a map.
 */
package unnamed;

import java.util.Map;

public interface OneTimePurchaseOfferDetails {
    Map toMap();
}
