/*
 * A member-less type that HandlerFactory.createHandler takes as input.
 */
package unnamed;

public interface HandlerRequest {
}
