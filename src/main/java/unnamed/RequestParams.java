/*
 * An empty protobuf-style message: newMutableInstance gives a fresh instance, and writeFields
 * writes nothing, so its serialized form holds no fields.
 */
package unnamed;

/** The parameters of a delegated API request; this message has no fields of its own. */
public final class RequestParams extends GeneratedProtoMessage {
    @Override
    public GeneratedProtoMessage newMutableInstance() {
        return new RequestParams();
    }

    @Override
    protected void writeFields(ProtoWriter writer) {
    }
}
