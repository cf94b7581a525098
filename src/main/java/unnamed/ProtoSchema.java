/*
 * Carries out the per-type work on protobuf messages, from parsing bytes and merging to sizing,
 * writing, equality and hashing, so the messages need not implement it themselves.
 */
package unnamed;

/** Reads, writes, compares and builds the messages of one type. */
public interface ProtoSchema {
    /**
     * Reads data from position up to limit, not the whole array.
     */
    void mergeFromBytes(Object message, byte[] data, int position, int limit, ExtensionLookup extensionRegistry);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void writeTo(Object message, ProtoWriter writer);

    int getSerializedSize(ProtoMessage message);

    boolean messagesEqual(GeneratedProtoMessage first, GeneratedProtoMessage second);

    int computeHashCode(GeneratedProtoMessage message);

    void mergeFrom(Object to, Object from);

    Object newInstance();
}
