package unnamed

import android.app.NotificationManager
import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.Calendar
import org.json.JSONObject

class CountdownManager : Module() {
  override fun definition() = ModuleDefinition {
    Name("AndaaLiveActivity")

    AsyncFunction("state") {
      loadLiveIds().toList()
    }

    // Returns each group key mapped to its start in epoch millis, or null when the start cannot be
    // parsed.
    AsyncFunction("sync") { json: String ->
      ensureNotificationChannel()
      val groups = JSONObject(json)
      val liveIds = mutableSetOf<Long>()
      val startTimes = mutableMapOf<String, Any?>()

      for (groupId in groups.keys()) {
        // Keys that are not numeric are skipped.
        val gid = groupId.toLongOrNull() ?: continue
        val group = groups.optJSONObject(groupId) ?: continue
        val startsAt = parseTimestamp(group.optString("startDate"), group.optString("startTime"))

        if (group.optBoolean("isLive", false) && startsAt != null) {
          liveIds.add(gid)
        } else {
          // Notification ids are the group id narrowed to Int; resolve and endAll use the same
          // conversion.
          notificationManager.cancel(gid.toInt())
        }
        startTimes[groupId] = startsAt
      }

      // Overwrites the stored set, so groups absent from this call drop out of it.
      saveLiveIds(liveIds)
      startTimes
    }

    AsyncFunction("resolve") { groupId: Long ->
      notificationManager.cancel(groupId.toInt())
      saveLiveIds(loadLiveIds() - groupId)
    }

    AsyncFunction("endAll") {
      for (id in loadLiveIds()) {
        notificationManager.cancel(id.toInt())
      }
      saveLiveIds(emptySet())
    }
  }

  val reactContext: ReactApplicationContext
    get() = requireNotNull(appContext.reactContext) as ReactApplicationContext

  val notificationManager: NotificationManager
    get() = reactContext.getSystemService("notification") as NotificationManager

  private fun loadLiveIds(): Set<Long> {
    val prefs = reactContext.getSharedPreferences("andaa_activities", 0)
    // Stored entries that don't parse as Long are dropped.
    return prefs.getStringSet("live_ids", emptySet())!!.mapNotNull { it.toLongOrNull() }.toSet()
  }

  private fun saveLiveIds(ids: Set<Long>) {
    reactContext.getSharedPreferences("andaa_activities", 0).edit()
      .putStringSet("live_ids", ids.map { it.toString() }.toSet())
      .apply()
  }

  private fun ensureNotificationChannel() {
    if (Build.VERSION.SDK_INT < 26) return
    val mgr = notificationManager
    val existing = NotificationChannels.find(mgr)
    // An existing channel is left unchanged.
    if (existing != null) return

    val ctx = reactContext
    val info = NotificationConfig.load(ctx)
    NotificationChannels.prepare()
    val channel = NotificationChannels.create(info.name).apply {
      description = info.description
    }
    NotificationChannels.configure(channel)
    mgr.createNotificationChannel(channel)
  }

  companion object {
    // Combines a "year-month-day" date and an "hour:minute" time into local epoch millis
    private fun parseTimestamp(dateStr: String, timeStr: String): Long? {
      return try {
        val dp = dateStr.split("-")
        val tp = timeStr.split(":")
        // Seconds in the time are ignored.
        if (dp.size != 3 || tp.size < 2) return null
        // Calendar months are zero-based, so "03" becomes 2; milliseconds are zeroed because
        // getInstance starts from the current time.
        val cal = Calendar.getInstance().apply {
          set(
            dp[0].toInt(),
            dp[1].toInt() - 1,
            dp[2].toInt(),
            tp[0].toInt(),
            tp[1].toInt(),
            0
          )
          set(Calendar.MILLISECOND, 0)
        }
        cal.timeInMillis
      } catch (e: Throwable) {
        // Non-numeric parts throw, which yields null.
        null
      }
    }
  }
}
