/*
 * Wraps a long calendar identifier as a value type: two instances are equal exactly when their
 * longs match, and the hash and text form come from that long.
 */
package unnamed;

public final class CalendarId {
    public final long value;

    public CalendarId(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CalendarId)) {
            return false;
        }
        CalendarId calendarId = (CalendarId) obj;
        return this.value == calendarId.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "CalendarId(value=" + this.value + ")";
    }
}
