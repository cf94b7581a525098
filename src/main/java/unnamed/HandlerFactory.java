/*
 * Declares one method that builds a ResultHandler from a HandlerRequest.
 */
package unnamed;

public interface HandlerFactory {
    ResultHandler createHandler(HandlerRequest request);
}
