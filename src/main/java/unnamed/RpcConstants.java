package unnamed;

public final class RpcConstants {
    public static final int DEFAULT_CODE = 0;
}
