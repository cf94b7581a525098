package unnamed;

public final class DelegateUtils {
    public static Object getValue(LazySoftValue holder, PropertyRef property) {
        return holder.getValue();
    }
}
