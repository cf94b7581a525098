/*
 * Records whether a parameter is optional and reports it through isOptional.
 */
package unnamed;

public final class ParameterReference {
    public final boolean optional;

    public ParameterReference(boolean optional) {
        this.optional = optional;
    }

    public boolean isOptional() {
        return optional;
    }
}
