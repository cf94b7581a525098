/*
 * Each message starts mutable. makeImmutable clears the flag, and mutableCopy clones a message
 * with the flag set again so it can be edited. newBuilderForType wraps a fresh mutable instance
 * from the subclass, and toByteArray has writeFields serialize into a new ProtoWriter.
 */
package unnamed;

/** A lite protobuf message: mutable while it is built, immutable after build(). */
public abstract class GeneratedProtoMessage implements ProtoMessage, Cloneable {
    public UnknownFields unknownFields = UnknownFields.EMPTY;
    private boolean mutable = true;

    public abstract GeneratedProtoMessage newMutableInstance();

    protected abstract void writeFields(ProtoWriter writer);

    @Override
    public MessageBuilder newBuilderForType() {
        return new MessageBuilder(newMutableInstance());
    }

    public boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
    }

    public byte[] toByteArray() {
        ProtoWriter writer = new ProtoWriter();
        writeFields(writer);
        return writer.toByteArray();
    }

    GeneratedProtoMessage mutableCopy() {
        try {
            // clone is shallow, so the copy shares fields such as unknownFields with the original.
            GeneratedProtoMessage copy = (GeneratedProtoMessage) clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Implementing Cloneable makes clone succeed, so this branch is not reached.
            throw new AssertionError(e);
        }
    }
}
