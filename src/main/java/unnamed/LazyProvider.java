/*
 * Function0 that builds a value from a MappedPair when invoked, using kind to choose between a
 * MappedPairHolder around the pair and the mapper applied to first or second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final MappedPair source;

    public LazyProvider(MappedPair source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 wraps source in MappedPairHolder. Any kind other than 0 or 1 reads source.second.
        switch (this.kind) {
            case 0:
                return new MappedPairHolder(this.source);
            case 1:
                // The mapper runs again on every invoke, because no result is cached.
                return this.source.mapper.map(this.source.first);
            default:
                return this.source.mapper.map(this.source.second);
        }
    }
}
