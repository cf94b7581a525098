/*
 * One method returning the details as a raw, untyped Map.
 */
package unnamed;

import java.util.Map;

public interface InstallmentPlanDetails {
    Map toMap();
}
