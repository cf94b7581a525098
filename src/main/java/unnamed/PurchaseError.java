/*
 * Defines the module's purchase failures as coded exceptions, each subclass choosing the code that
 * getCode reports.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

// A purchase-module failure, with the code JavaScript receives.
public class PurchaseError extends CodedException {
    /**
     * Companion gives access to the response-code mapping in PurchaseErrors.
     */
    public static final PurchaseErrors Companion = new PurchaseErrors();
    private final String code;

    public PurchaseError(String code, String message) {
        super(message, null);
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Failed, MissingResult and InvalidData all report service-error, so only the class and the
     * message tell them apart.
     */
    public static final class Failed extends PurchaseError {
        public Failed(String message) {
            super("service-error", message);
        }
    }

    public static final class MissingResult extends PurchaseError {
        public MissingResult(String message) {
            super("service-error", message);
        }
    }

    public static final class InvalidData extends PurchaseError {
        public InvalidData(String message) {
            super("service-error", message);
        }
    }

    // The store lacks the feature.
    public static final class FeatureNotSupported extends PurchaseError {
        public FeatureNotSupported(String message) {
            // A null message falls back to the text "Feature not supported".
            super("feature-not-supported", message != null ? message : "Feature not supported");
        }
    }
}
