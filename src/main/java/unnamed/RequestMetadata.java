/*
 * Builds and serializes the request's metadata message: static helpers fill its fields, and
 * writeFields writes them in field-number order through ProtoWriter.
 */
package unnamed;

/** The caller's description sent with a delegated API request. */
public final class RequestMetadata extends GeneratedProtoMessage {
    // 1 is ANDROID for the platform, the client and the caller kind.
    public int platform;
    public int client;
    public int caller;
    public String packageName = "";
    public String versionCode = "";

    /**
     * The builder starts from a fresh message with zero ints and empty strings, so any field left
     * unset is omitted from the output.
     */
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new RequestMetadata());
    }

    public static void initPlatformField(RequestMetadata message) {
        message.platform = 1;
    }

    public static void initClientField(RequestMetadata message) {
        message.client = 1;
    }

    public static void initCallerField(RequestMetadata message) {
        message.caller = 1;
    }

    public static void setPackageName(RequestMetadata message, String value) {
        message.packageName = value;
    }

    public static void setVersionCode(RequestMetadata message, String value) {
        message.versionCode = value;
    }

    @Override
    public GeneratedProtoMessage newMutableInstance() {
        return new RequestMetadata();
    }

    @Override
    protected void writeFields(ProtoWriter writer) {
        // With platform, client and caller set to 1, the output begins 0x08 0x01 0x10 0x01, and
        // empty strings add no bytes.
        writer.writeInt(1, platform);
        writer.writeInt(2, client);
        writer.writeString(3, packageName);
        writer.writeInt(4, caller);
        writer.writeString(5, versionCode);
    }
}
