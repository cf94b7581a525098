/*
 * Implements ProtoSchema for a message that holds only unknown fields. Size, equality, hashing and
 * merging all work on the message's UnknownFields, while parsing, freezing, initialization checks
 * and writing end by throwing ClassCastException. newInstance makes new messages from the stored
 * default instance.
 */
package unnamed;

public final class GeneratedMessageSchema implements ProtoSchema {
    public final ProtoMessage defaultInstance;

    public GeneratedMessageSchema(SchemaInfo messageInfo, ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void mergeFromBytes(
            Object message, byte[] data, int position, int limit, ExtensionLookup extensionRegistry) {
        GeneratedProtoMessage message1 = (GeneratedProtoMessage) message;
        UnknownFields unknownFields = message1.unknownFields;
        // The shared EMPTY set is swapped for a fresh one before the throw, so the message keeps
        // its own UnknownFields even though the call fails.
        if (unknownFields == UnknownFields.EMPTY) {
            message1.unknownFields = UnknownFields.create();
        }

        // Not supported by this schema.
        throw new ClassCastException();
    }

    @Override
    public void makeImmutable(Object message) {
        GeneratedProtoMessage message1 = (GeneratedProtoMessage) message;

        UnknownFields unknownFields = message1.unknownFields;

        // The unknown fields are marked immutable before the exception is thrown, so that change
        // stays after the call fails.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }

        // Not supported by this schema.
        throw new ClassCastException();
    }

    @Override
    public boolean isInitialized(Object message) {
        // Not supported by this schema.
        throw new ClassCastException();
    }

    @Override
    public void writeTo(Object message, ProtoWriter writer) {
        // Not supported by this schema.
        throw new ClassCastException();
    }

    @Override
    public int getSerializedSize(ProtoMessage message) {
        UnknownFields unknownFields = ((GeneratedProtoMessage) message).unknownFields;
        int size = unknownFields.memoizedSize;
        // -1 marks a size not yet computed. Any other value is returned as it is, without
        // recounting the entries.
        if (size != -1) return size;
        int total = 0;
        for (int index = 0; index < unknownFields.count; index++) {
            // Shifting right by 3 drops the wire-type bits of the tag and leaves the field number.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            // Every stored value must be a ByteSequence; any other type fails with
            // ClassCastException.
            ByteSequence value = (ByteSequence) unknownFields.values[index];

            // Each entry's size is built from fixed varint sizes for tags 8, 16 and 24 (8 counted
            // twice), the size of the field number, and the length-delimited size of the value
            // bytes.
            int n = VarintSizes.ofUInt32(8) << 1;
            n += VarintSizes.ofUInt32(fieldNumber) + VarintSizes.ofUInt32(16);
            int valueSize = value.size();

            int lengthTagSize = VarintSizes.ofUInt32(24);
            int valueFieldSize = SizeHelper.lengthDelimitedSize(valueSize, valueSize, lengthTagSize);
            n += valueFieldSize;

            total += n;
        }
        // The total is cached, so later calls return it without walking the entries again.
        unknownFields.memoizedSize = total;
        return total;
    }

    @Override
    public boolean messagesEqual(GeneratedProtoMessage first, GeneratedProtoMessage second) {
        return first.unknownFields.equals(second.unknownFields);
    }

    @Override
    public int computeHashCode(GeneratedProtoMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public void mergeFrom(Object to, Object from) {
        UnknownFieldsUtil.mergeUnknownFields(to, from);
    }

    @Override
    public GeneratedProtoMessage newInstance() {
        ProtoMessage prototype = defaultInstance;
        // A generated default creates its own mutable instance; any other prototype goes through
        // its builder.
        if (prototype instanceof GeneratedProtoMessage)
            return ((GeneratedProtoMessage) prototype).newMutableInstance();
        MessageBuilder builder = prototype.newBuilderForType();

        boolean mutable = builder.instance.isMutable();
        // A builder instance that is already immutable is returned as is; a mutable one is passed
        // to makeImmutable before being returned.
        if (!mutable)
            return builder.instance;

        builder.instance.makeImmutable();
        return builder.instance;
    }
}
