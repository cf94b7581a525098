package unnamed;

/**
 * The home-screen widget's configuration marker, touched before widgets are refreshed.
 */
public final class WidgetConfig {
    public static final int STABILITY = 0;
}
