/*
 * Keeps the raw map it is given, without copying, in a public final field.
 */
package unnamed;

import java.util.Map;

// Replaces types by the substitution map.
public final class TypeSubstitutor {
    public final Map substitution;

    public TypeSubstitutor(Map substitution) {
        this.substitution = substitution;
    }
}
