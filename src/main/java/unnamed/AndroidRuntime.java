/*
 * Detects once, at class load, whether the JVM reports Android's vendor.
 */
package unnamed;

public abstract class AndroidRuntime {
    public static final boolean isAndroidRuntime = "The Android Project".equals(System.getProperty("java.specification.vendor"));
}
