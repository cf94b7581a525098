/*
 * UID is a unique object, equal only to itself, for use as a period id.
 */
package unnamed;

public final class PeriodIds {
    public static final Object UID = new Object();
}
