/*
 * Builds a protobuf message in place: writes go to the held instance, copyOnWrite swaps in a
 * mutable copy when it is frozen, and build freezes it and hands it out.
 */
package unnamed;

public class MessageBuilder {
    public GeneratedProtoMessage instance;

    public MessageBuilder(GeneratedProtoMessage instance) {
        this.instance = instance;
    }

    /** A built (immutable) instance is copied before the next write. */
    public void copyOnWrite() {
        if (!instance.isMutable()) {
            instance = instance.mutableCopy();
        }
    }

    /**
     * Returns the held instance itself, not a copy, so any write after build must go through
     * copyOnWrite first.
     */
    public GeneratedProtoMessage build() {
        instance.makeImmutable();
        return instance;
    }
}
