package unnamed;

// A built custom-tabs intent; q is the Intent.
public final class CustomTabsIntent {
    public final Object q;

    public CustomTabsIntent(Object q) {
        this.q = q;
    }
}
