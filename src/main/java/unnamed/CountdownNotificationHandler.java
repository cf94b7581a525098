/*
 * A two-argument callback for CountdownManager whose kind picks one of two actions, each ending by
 * resolving a ModulePromise. Kind 0 takes a JSON array of countdowns and posts an ongoing
 * countdown notification for each entry whose due date and time parse. It then compares those ids
 * with the set saved by the previous call to report which started and which ended. Any other kind
 * cancels one countdown's notification and removes its id from the saved set. Both actions share
 * that saved id set and the same rule for turning an id into a notification id.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CountdownNotificationHandler implements Function2 {
    public final int kind;
    public final CountdownManager module;

    public CountdownNotificationHandler(CountdownManager module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Object[] objArr = (Object[]) obj;
                ModulePromise promise = (ModulePromise) obj2;
                // Argument 0 is the JSON text of the countdown array.
                String fire_json = (String) objArr[0];
                CountdownManager countdownManager = this.module;
                // The channel is set up before any notification is posted on it.
                CountdownManager.ensureNotificationChannel(countdownManager);
                // Ids saved by the previous call, used as the baseline for finding started and
                // ended countdowns.
                Set<Long> oldIds = CountdownManager.loadLiveIds(countdownManager);
                ArrayList startedIds = new ArrayList();
                ArrayList endedIds = new ArrayList();
                Set<Long> newIds = new LinkedHashSet();
                try {
                    JSONArray fires = new JSONArray(fire_json);
                    int length = fires.length();
                    for (int rawIndex = 0; rawIndex < length; rawIndex++) {
                        JSONObject fire = fires.getJSONObject(rawIndex);
                        long id = fire.getLong("id");
                        String rawDate = fire.optString("due_date");
                        String rawTime = fire.optString("due_time");
                        Long timestamp = CountdownManager.parseTimestamp(countdownManager, rawDate, rawTime);
                        // Entries whose date and time don't parse are skipped and stay out of
                        // newIds, so a skipped id that was live is cancelled as ended below.
                        if (timestamp != null) {
                            long when = timestamp;
                            newIds.add(Long.valueOf(id));
                            ReactApplicationContext context = countdownManager.getReactContext();
                            // Maps an id into the 700000 range; for example, id 1234567 gives
                            // 700000 + 34567 = 734567. Ids that differ by a multiple of 100000 get
                            // the same notification id.
                            int notificationId = (int) (700000L + id % 100000L);
                            Intent launchIntent = countdownManager.getReactContext().getPackageManager()
                                    .getLaunchIntentForPackage(countdownManager.getReactContext().getPackageName());
                            // Without a launch intent, an empty Intent is used so a PendingIntent
                            // can still be built.
                            if (launchIntent == null) {
                                launchIntent = new Intent();
                            }
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            boolean isAlarm = fire.optBoolean("is_alarm", false);
                            String owner = fire.optString("owner", "");
                            // An empty owner, or the literal text null, counts as no owner.
                            if (owner.length() <= 0 || owner.equals("null")) {
                                owner = null;
                            }
                            int step = fire.optInt("step", 0);
                            int stepTotal = fire.optInt("step_total", 0);
                            List subtitleParts = CollectionsKt.createListBuilder();
                            if (owner != null) {
                                subtitleParts.add(owner);
                            }
                            // Step text such as 2/5 appears only when both numbers are positive.
                            if (step > 0 && stepTotal > 0) {
                                subtitleParts.add(step + "/" + stepTotal);
                            }
                            subtitleParts.add(fire.optString("due_time"));
                            // Joins the parts with a middle dot; for example, owner A, step 2 of 5
                            // and time 08:30 give A · 2/5 · 08:30.
                            String subtitle = CollectionsKt.joinToString(CollectionsKt.build(subtitleParts), " · ", "", "", -1, "...", null);
                            NotificationBuilder notificationBuilder = new NotificationBuilder(countdownManager.getReactContext(), "andaa-countdown");
                            Notification baseNotification = notificationBuilder.notification;
                            baseNotification.icon = countdownManager.getReactContext().getApplicationInfo().icon;
                            notificationBuilder.contentTitle = NotificationBuilder.prepareText((isAlarm ? "🔔 " : "⏳ ") + fire.optString("title", ""));
                            notificationBuilder.contentText = NotificationBuilder.prepareText(subtitle);
                            // The due timestamp becomes the notification time, and because the
                            // chronometer counts down, the notification shows the time left until
                            // it.
                            baseNotification.when = when;
                            notificationBuilder.usesChronometer = true;
                            notificationBuilder.getExtras().putBoolean("android.chronometerCountDown", true);
                            // The ongoing flag keeps the notification from being swiped away, and
                            // alert-once stops a repost from alerting again.
                            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                            notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
                            notificationBuilder.contentIntent = pendingIntent;
                            notificationBuilder.category = "event";
                            notificationBuilder.visibility = Notification.VISIBILITY_PUBLIC;
                            Notification notification = notificationBuilder.build();
                            countdownManager.getNotificationManager().notify(notificationId, notification);
                            // Only ids missing from the saved set are reported as started; an id
                            // that was already live is reposted under the same notification id.
                            if (!oldIds.contains(Long.valueOf(id))) {
                                startedIds.add(Long.valueOf(id));
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A malformed entry fails the call and ends nothing; ids posted so far join the
                    // saved ones.
                    newIds.addAll(oldIds);
                    CountdownManager.saveLiveIds(countdownManager, newIds);
                    throw new CodedWrapperException("Invalid countdown list", e);
                }
                // Old ids absent from this pass are cancelled and reported as ended.
                Iterator it2 = oldIds.iterator();
                while (it2.hasNext()) {
                    long id2 = ((Number) it2.next()).longValue();
                    if (!newIds.contains(Long.valueOf(id2))) {
                        // Uses the same formula as posting so the matching notification is
                        // cancelled.
                        countdownManager.getNotificationManager().cancel((int) (id2 % 100000L + 700000L));
                        endedIds.add(Long.valueOf(id2));
                    }
                }
                // Saves only this pass's ids, which become the baseline for the next call.
                CountdownManager.saveLiveIds(countdownManager, newIds);
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("enabled", Boolean.TRUE);
                pairs[1] = new Pair("started", startedIds);
                pairs[2] = new Pair("ended", endedIds);
                // Resolves with a map such as enabled true, started [5], ended [3].
                promise.resolve(MapsKt.mapOf(pairs));
                return Unit.INSTANCE;
            }
            default: {
                Object[] objArr2 = (Object[]) obj;
                ModulePromise promise2 = (ModulePromise) obj2;
                // Argument 0 is the countdown id; its notification is cancelled before the id is
                // removed from the saved set.
                long id3 = ((Number) objArr2[0]).longValue();
                this.module.getNotificationManager().cancel((int) (id3 % 100000L + 700000L));
                Set<Long> removeIds = CountdownManager.loadLiveIds(this.module);
                removeIds.remove(Long.valueOf(id3));
                CountdownManager.saveLiveIds(this.module, removeIds);
                promise2.resolve(null);
                return Unit.INSTANCE;
            }
        }
    }
}
