/*
 * Keeps a set of countdown notifications in step with a list of events. It works as a one-argument
 * function whose mode picks the operation: mode 0 syncs from a JSON list, mode 1 ends one event,
 * mode 2 reports the live ids, and any other mode ends them all. Each mode reads the owner's
 * persisted set of live event ids through loadLiveIds, and any mode that changes something writes
 * the set back with saveLiveIds. Notification ids are recomputed from event ids rather than
 * stored, so posting and cancelling must use the same formula.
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
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CountdownNotifier implements Function1 {
    /**
     * Fixed at construction and chosen by the switch in invoke, so each instance performs exactly
     * one of the four operations.
     */
    public final int mode;
    public final CountdownManager owner;

    public CountdownNotifier(final CountdownManager owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Notification ids are 700000 plus the event id modulo 100000.
    @Override
    public final Object invoke(final Object o) {
        // For every mode the argument is an Object[] of call arguments.
        switch (this.mode) {
            case 0: {
                final Object[] array = (Object[])o;
                // Dereferencing the array makes a null argument fail at once with a
                // NullPointerException.
                array.getClass();
                final String json = (String)array[0];
                // The channel is ensured before any post, because each notification below targets
                // the "andaa-countdown" channel.
                CountdownManager.ensureNotificationChannel(this.owner);
                // The previous live set is used to tell new events from running ones and to find
                // the ones that have ended.
                final Set loadLiveIds = CountdownManager.loadLiveIds(this.owner);
                final ArrayList started = new ArrayList();
                final ArrayList ended = new ArrayList();
                // Collects the ids posted in this call and becomes the new saved set;
                // LinkedHashSet keeps insertion order and drops duplicate ids.
                final LinkedHashSet<Long> posted = new LinkedHashSet<Long>();
                // Any exception fails the call and ends nothing: the saved set keeps the live ids
                // and adds those posted before the bad entry.
                try {
                    final JSONArray jsonArray = new JSONArray(json);
                    final int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        final long id = jsonObject.getLong("id");
                        // optString gives an empty string rather than null for a missing key, so
                        // parseTimestamp always gets non-null text.
                        final String dueDate = jsonObject.optString("due_date");
                        dueDate.getClass();
                        final String dueTime = jsonObject.optString("due_time");
                        dueTime.getClass();
                        final Long timestamp = CountdownManager.parseTimestamp(this.owner, dueDate, dueTime);
                        // An entry whose date and time give no timestamp is skipped and never
                        // enters posted. If it was live before, it is cancelled and reported in
                        // ended below.
                        if (timestamp != null) {
                            final long when = timestamp;
                            // The id is recorded before the post, so if building or notifying
                            // throws, the catch still saves it.
                            posted.add(id);
                            final ReactApplicationContext reactContext = this.owner.getReactContext();
                            // Example: id 123456 gives 123456 % 100000 = 23456, so 723456. Ids 5
                            // and 100005 both give 700005 and share one notification. A negative
                            // id -5 gives 699995.
                            final int requestCode = (int)(700000L + id % 100000L);
                            Intent intent;
                            // If the package has no launch intent, an empty Intent is used
                            // instead.
                            if ((intent = this.owner.getReactContext().getPackageManager().getLaunchIntentForPackage(this.owner.getReactContext().getPackageName())) == null) {
                                intent = new Intent();
                            }
                            // The per-event request code keeps each event's PendingIntent separate.
                            final PendingIntent contentIntent = PendingIntent.getActivity(reactContext, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            final boolean isAlarm = jsonObject.optBoolean("is_alarm", false);
                            final String ownerText = jsonObject.optString("owner", "");
                            ownerText.getClass();
                            String ownerName;
                            // Both an empty owner and the literal text "null" count as no owner.
                            if (ownerText.length() > 0 && !ownerText.equals("null")) {
                                ownerName = ownerText;
                            }
                            else {
                                ownerName = null;
                            }
                            final int step = jsonObject.optInt("step", 0);
                            final int stepTotal = jsonObject.optInt("step_total", 0);
                            final List parts = CollectionsKt.createListBuilder();
                            if (ownerName != null) {
                                parts.add(ownerName);
                            }
                            // The step appears only when both values are positive, for example
                            // step 2 of 5 shows as "2/5".
                            if (step > 0 && stepTotal > 0) {
                                parts.add(step + "/" + stepTotal);
                            }
                            parts.add(jsonObject.optString("due_time"));
                            // Example: owner "Team", step 2 of 5 and due_time "09:30" give "Team ·
                            // 2/5 · 09:30". With no owner and no step, only the due time remains.
                            final String subtitle = CollectionsKt.joinToString(CollectionsKt.build(parts), " · ", "", "", -1, "...", null);
                            final NotificationBuilder notificationBuilder = new NotificationBuilder(this.owner.getReactContext(), "andaa-countdown");
                            notificationBuilder.notification.icon = this.owner.getReactContext().getApplicationInfo().icon;
                            // One of two symbol prefixes is chosen by is_alarm.
                            notificationBuilder.contentTitle = NotificationBuilder.prepareText((isAlarm ? "\ud83d\udd14 " : "\u23f3 ") + jsonObject.optString("title", ""));
                            notificationBuilder.contentText = NotificationBuilder.prepareText(subtitle);
                            // When is set to the due timestamp, and with the chronometer in
                            // countdown mode the notification shows the time left until then.
                            notificationBuilder.notification.when = when;
                            notificationBuilder.usesChronometer = true;
                            notificationBuilder.getExtras().putBoolean("android.chronometerCountDown", true);
                            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                            // Every sync reposts all events under the same ids, so only-alert-once
                            // keeps the repeat posts silent.
                            notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
                            notificationBuilder.contentIntent = contentIntent;
                            notificationBuilder.category = "event";
                            notificationBuilder.visibility = Notification.VISIBILITY_PUBLIC;
                            final Notification notification = notificationBuilder.build();
                            notification.getClass();
                            this.owner.getNotificationManager().notify((int)(700000L + id % 100000L), notification);
                            // Only ids missing from the previous live set are reported as started;
                            // reposting a running event does not list it again.
                            if (!loadLiveIds.contains(id)) {
                                started.add(Long.valueOf(id));
                            }
                        }
                    }
                }
                catch (final Throwable exception) {
                    posted.addAll(loadLiveIds);
                    CountdownManager.saveLiveIds(this.owner, posted);
                    throw new CodedWrapperException("Invalid countdown list", exception);
                }
                // This is reached only when every entry parsed. Live ids not posted this time are
                // cancelled and reported as ended.
                final Iterator iterator = loadLiveIds.iterator();
                while (iterator.hasNext()) {
                    final long liveId = ((Number)iterator.next()).longValue();
                    if (!posted.contains(liveId)) {
                        this.owner.getNotificationManager().cancel((int)(liveId % 100000L + 700000L));
                        ended.add(Long.valueOf(liveId));
                    }
                }
                // After a successful sync the saved set equals exactly the ids posted in this
                // call.
                CountdownManager.saveLiveIds(this.owner, posted);
                final Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("enabled", Boolean.TRUE);
                pairs[1] = new Pair("started", started);
                pairs[2] = new Pair("ended", ended);
                // Example result: enabled true, started [7], ended [3] when 7 is new and 3 was
                // live but absent from the list.
                return MapsKt.mapOf(pairs);
            }
            case 1: {
                final Object[] array = (Object[])o;
                array.getClass();
                // Any Number is accepted and read as a long.
                final long id = ((Number)array[0]).longValue();
                // The cancel runs even if the id is not live; removing an absent id leaves the set
                // unchanged.
                this.owner.getNotificationManager().cancel((int)(id % 100000L + 700000L));
                final Set liveIds = CountdownManager.loadLiveIds(this.owner);
                liveIds.remove(id);
                CountdownManager.saveLiveIds(this.owner, liveIds);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Object[])o).getClass();
                final Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("enabled", Boolean.TRUE);
                // The ids are copied into a list in the set's iteration order.
                final List live = CollectionsKt.toList(CountdownManager.loadLiveIds(this.owner));
                pairs[1] = new Pair("live", live);
                return MapsKt.mapOf(pairs);
            }
            default: {
                ((Object[])o).getClass();
                // Every stored live id is cancelled before the saved set is replaced with an empty
                // one.
                final Iterator iterator2 = CountdownManager.loadLiveIds(this.owner).iterator();
                while (iterator2.hasNext()) {
                    final long liveId = ((Number)iterator2.next()).longValue();
                    this.owner.getNotificationManager().cancel((int)(liveId % 100000L + 700000L));
                }
                CountdownManager.saveLiveIds(this.owner, SetsKt.emptySet());
                return Unit.INSTANCE;
            }
        }
    }
}
