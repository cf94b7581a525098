/*
 * Models one requested alarm and works out when it rings next. nextTrigger parses the date and
 * time strictly in the device's time zone. For a one-off time already past it returns that past
 * time, which AlarmScheduler refuses. toJson writes the form AlarmSpecParser reads, so a spec
 * survives the trip through the alarm's intent extra.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One alarm asked for by JavaScript: the event id it belongs to (externalId), its title, and a due
 * date and time. Without a date it is a routine that rings every day at its time. The id is the
 * alarm's own: one event can have a one-off alarm and a routine, so the routine flag is part of it.
 */
public final class AlarmSpec {
    public final long id;
    public final long externalId;
    public final String title;
    public final String dueDate;
    public final String dueTime;

    public AlarmSpec(long externalId, String title, String dueDate, String dueTime) {
        this.externalId = externalId;
        this.title = title;
        this.dueDate = dueDate;
        this.dueTime = dueTime;
        // Doubling leaves room for the routine bit: event 7 gets id 14 as a one-off and 15 as a
        // routine.
        this.id = externalId * 2 + (isRoutine() ? 1 : 0);
    }

    public boolean isRoutine() {
        return dueDate == null || dueDate.isEmpty();
    }

    // The next time the alarm rings after now, local time; null when the date or time don't parse.
    public Long nextTrigger(long now) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Non-lenient parsing rejects values such as 25:00 instead of rolling them over.
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // A routine borrows today's date from now, so 07:30 checked at 08:00 parses to today's
        // 07:30, before now.
        String date = isRoutine() ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()) : dueDate;
        try {
            calendar.setTime(format.parse(date + " " + dueTime));
        } catch (ParseException e) {
            return null;
        }
        // A routine whose time has passed today rings tomorrow.
        if (isRoutine() && calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    public JSONObject toJson() {
        try {
            // A routine's null due_date leaves the key out, which the parser reads back as no
            // date, keeping the same id.
            return new JSONObject().put("id", externalId).put("title", title).put("due_date", isRoutine() ? null : dueDate).put("due_time", dueTime);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
