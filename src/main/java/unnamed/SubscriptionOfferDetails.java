/*
 * An interface for offer details that turn themselves into a Map.
 */
package unnamed;

import java.util.Map;

public interface SubscriptionOfferDetails {
    Map toMap();
}
