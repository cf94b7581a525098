/*
 * Runs one of four alarm operations, chosen by kind, against the module's React context. Kind 0
 * syncs a JSON list of alarm specs. It cancels stored alarms that are no longer requested,
 * schedules each requested spec, saves only the scheduled ones to shared preferences and returns a
 * map of outcomes. Kind 1 returns the module's authorization status. Kind 2 sends the user to the
 * exact-alarm settings when that permission is missing. Any other kind cancels every stored alarm
 * and clears the saved list.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AlarmSyncFunction
  implements Function1 {
  public final int kind;
  public final AlarmModule module;

  public AlarmSyncFunction(AlarmModule module, int kind) {
    this.kind = kind;
    this.module = module;
   }

  /**
   * For kind 0, args must be an Object[] whose first element is the JSON array string of specs;
   * the other kinds ignore args.
   */
  @Override
  public final Object invoke(Object args) {
    // Stays true below API 31, where no exact-alarm permission is checked, so scheduling goes
    // ahead on those versions.
    boolean exactAllowed = true;
    switch (kind) {
      case 0: {
        Object[] values = (Object[]) args;
        String specsJson = (String) values[0];
        AlarmSetup.prepare(module.getReactContext());
        ArrayList specs = new ArrayList<>();
        // A parse error fails the call before any stored alarm is cancelled or the list replaced.
        try {
          JSONArray array = new JSONArray(specsJson);
          int length = array.length();
          for (int i = 0; i < length; i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            specs.add(AlarmSpecParser.fromJson(jsonObject));
          }
        } catch (Throwable e) {
          throw new CodedWrapperException("Invalid alarm list", e);
        }
        // Stored alarms that are not requested again get cancelled.
        Iterable stored = AlarmStore.load(module.getReactContext());
        // Each spec is keyed by its externalId together with isRoutine, so a routine and a
        // non-routine sharing an externalId count as different alarms: a stored non-routine with
        // id "a" is cancelled when only a routine "a" is requested.
        ArrayList requestedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specs, 10));
        for (AlarmSpec spec : (ArrayList<AlarmSpec>) specs) {
          requestedKeys.add(new Pair(spec.externalId, spec.isRoutine()));
        }
        Set requested = CollectionsKt.toSet(requestedKeys);
        ArrayList cancelled = new ArrayList<>();
        for (AlarmSpec spec : (Iterable<AlarmSpec>) stored) {
          if (!requested.contains(new Pair<>(spec.externalId, spec.isRoutine()))) {
            AlarmScheduler.cancel(module.getReactContext(), spec);
            cancelled.add(Long.valueOf(spec.id));
          }
        }
        ArrayList scheduled = new ArrayList<>();
        ArrayList failed = new ArrayList<>();
        ArrayList scheduledRoutines = new ArrayList<>();
        ArrayList failedRoutines = new ArrayList<>();
        ArrayList saved = new ArrayList<>();
        ReactContext context = module.getReactContext();
        if (Build.VERSION.SDK_INT >= 31) {
          exactAllowed = ((AlarmManager) context.getSystemService("alarm")).canScheduleExactAlarms();
        }
        for (AlarmSpec spec : (ArrayList<AlarmSpec>) specs) {
          // Without exact-alarm permission every spec is reported as failed and none is saved; an
          // alarm set for a failed spec by an earlier sync is cancelled.
          if (exactAllowed && AlarmScheduler.schedule(module.getReactContext(), spec)) {
            saved.add(spec);
            boolean routine = spec.isRoutine();
            Long id = spec.id;
            if (routine) {
              scheduledRoutines.add(id);
              continue;
            }
            scheduled.add(id);
            continue;
          }
          AlarmScheduler.cancel(module.getReactContext(), spec);
          boolean routine = spec.isRoutine();
          Long id = spec.id;
          if (routine) {
            failedRoutines.add(id);
            continue;
          }
          failed.add(id);
        }
        JSONArray savedArray = new JSONArray();
        for (AlarmSpec spec : (ArrayList<AlarmSpec>) saved) {
          savedArray.put(spec.toJson());
        }
        // Replaces the stored list with only the specs scheduled in this call. Failed ones are
        // dropped, their alarms cancelled above.
        module.getReactContext().getSharedPreferences("andaa_alarms", Context.MODE_PRIVATE).edit().putString("specs", savedArray.toString()).apply();
        // A missing permission is reported as notDetermined here, while kind 2 reports the same
        // state as denied.
        String authorization = exactAllowed ? "authorized" : "notDetermined";
        // The four id lists split results by routine flag and by outcome; cancelled holds the ids
        // of stored specs dropped because they were not requested again.
        return MapsKt.mapOf(new Pair<>("authorization", authorization), new Pair<>("scheduled", scheduled),
          new Pair<>("failed", failed), new Pair<>("scheduledRoutines", scheduledRoutines),
          new Pair<>("failedRoutines", failedRoutines), new Pair<>("cancelled", cancelled));
      }
      case 1: {
        return AlarmModule.authorizationStatus(module);
      }
      case 2: {
        ReactContext context = module.getReactContext();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
          exactAllowed = ((AlarmManager) context.getSystemService("alarm")).canScheduleExactAlarms();
        }
        String status;
        if (!exactAllowed && sdk >= 31) {
          // Opens the system screen where the user can allow exact alarms.
          try {
            Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
              Uri.parse("package:" + module.getReactContext().getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            module.getReactContext().startActivity(intent);
          } catch (Throwable e) {}
          // Any failure to start the settings activity is ignored and the call still returns
          // denied; the result does not wait for the user's choice.
          status = "denied";
        } else {
          // Reached below API 31, or when exact alarms are already allowed.
          status = AlarmModule.authorizationStatus(module);
        }
        return status;
      }
      default: {
        // Cancels each stored alarm, removes the saved list, and returns how many specs were
        // stored before clearing, so an empty store returns 0.
        List stored = AlarmStore.load(module.getReactContext());
        for (AlarmSpec spec : (List<AlarmSpec>) stored) {
          AlarmScheduler.cancel(module.getReactContext(), spec);
        }
        module.getReactContext().getSharedPreferences("andaa_alarms", Context.MODE_PRIVATE).edit().remove("specs").apply();
        return stored.size();
      }
    }
  }
}
