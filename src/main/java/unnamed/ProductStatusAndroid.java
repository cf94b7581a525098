/*
 * Product statuses with their string form; only ok exists.
 */
package unnamed;

public enum ProductStatusAndroid {
    Ok("ok");

    public final String value;

    ProductStatusAndroid(String value) {
        this.value = value;
    }
}
