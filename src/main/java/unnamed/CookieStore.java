/*
 * A single shared instance serves every caller that wants no cookies.
 */
package unnamed;

/** Keeps cookies; NO_COOKIES keeps none. */
public final class CookieStore {
    public static final CookieStore NO_COOKIES = new CookieStore();
}
