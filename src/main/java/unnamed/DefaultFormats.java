/*
 * Provides one shared LogFormat, built once at class load from STRING, MESSAGE and the registry.
 */
package unnamed;

public abstract class DefaultFormats {

    public static final LogFormat defaultFormat;

    static {
        defaultFormat = new LogFormat(
                FieldType.STRING,
                FieldType.MESSAGE,
                Registry.instance()
        );
    }
}
