/*
 * Period units with their string form; only month exists.
 */
package unnamed;

public enum PeriodUnit {
    Month("month");

    public final String value;

    PeriodUnit(String value) {
        this.value = value;
    }
}
