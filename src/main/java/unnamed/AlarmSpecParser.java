/*
 * A missing title reads as an empty string, and a null or absent due_date as no date, which makes
 * the spec a routine.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an alarm spec from JSON: id and due_time are required, title and due_date optional.
 */
public final class AlarmSpecParser {
    public static AlarmSpec fromJson(JSONObject json) throws JSONException {
        return new AlarmSpec(json.getLong("id"), json.optString("title"), json.isNull("due_date") ? null : json.getString("due_date"), json.getString("due_time"));
    }
}
