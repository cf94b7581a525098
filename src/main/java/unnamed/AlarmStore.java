/*
 * Reads back the spec list saved in private preferences and parses each entry with
 * AlarmSpecParser; this class stores nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The alarms scheduled by the last sync, stored as a JSON array in andaa_alarms/specs.
 */
public final class AlarmStore {
    public static List<AlarmSpec> load(Context context) {
        ArrayList<AlarmSpec> specs = new ArrayList<>();
        String stored = context.getSharedPreferences("andaa_alarms", Context.MODE_PRIVATE).getString("specs", null);
        // With nothing saved yet, the result is an empty list.
        if (stored == null) {
            return specs;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                // An entry missing id or due_time throws here, dropping it and every entry after
                // it.
                specs.add(AlarmSpecParser.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // A damaged list yields the specs read before the damage.
        }
        return specs;
    }
}
