/*
 * A discount offer that can turn itself into a Map.
 */
package unnamed;

import java.util.Map;

public interface DiscountOffer {
    Map toMap();
}
