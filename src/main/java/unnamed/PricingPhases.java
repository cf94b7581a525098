/*
 * Pricing phases that can give themselves as a map.
 */
package unnamed;

import java.util.Map;

public interface PricingPhases {
    Map toMap();
}
