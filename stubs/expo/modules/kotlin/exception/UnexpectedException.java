// Stand-in for expo-modules-core's UnexpectedException: an error the module did not foresee.
package expo.modules.kotlin.exception;

public class UnexpectedException extends CodedException {
    public UnexpectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
