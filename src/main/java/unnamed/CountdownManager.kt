/*
 * Defines an Expo module named AndaaLiveActivity whose four async functions each pass their
 * arguments, packed in an array, to a CountdownNotifier built from this module and a different
 * integer. The companion's static forms let code outside the class reach the private helpers: a
 * stored set of live ids, a notification channel that is created once, and a date-and-time parser.
 * The id and channel helpers read the React context, so they fail if it is not attached.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.Calendar

class CountdownManager : Module() {
  override fun definition() = ModuleDefinition {
    Name("AndaaLiveActivity")

    // CountdownNotifier holds the four functions, so one notification id (700000 + id % 100000)
    // is used everywhere.
    AsyncFunction("state") {
      CountdownNotifier(this@CountdownManager, 2).invoke(arrayOf<Any?>())
    }

    // Posts one countdown notification per entry of a JSON array and ends the ones that left it.
    AsyncFunction("sync") { json: String ->
      CountdownNotifier(this@CountdownManager, 0).invoke(arrayOf<Any?>(json))
    }

    AsyncFunction("resolve") { groupId: Long ->
      CountdownNotifier(this@CountdownManager, 1).invoke(arrayOf<Any?>(groupId))
    }

    AsyncFunction("endAll") {
      CountdownNotifier(this@CountdownManager, 3).invoke(arrayOf<Any?>())
    }
  }

  /**
   * Throws if no React context is attached, and every preference and notification helper below
   * goes through this getter.
   */
  val reactContext: ReactApplicationContext
    get() = requireNotNull(appContext.reactContext) as ReactApplicationContext

  val notificationManager: NotificationManager
    get() = reactContext.getSystemService("notification") as NotificationManager

  private fun loadLiveIds(): Set<Long> {
    val prefs = reactContext.getSharedPreferences("andaa_activities", Context.MODE_PRIVATE)
    // Ids are stored as strings because preferences hold only string sets. Entries that fail to
    // parse as Long are dropped, and a missing key gives an empty set.
    return prefs.getStringSet("live_ids", emptySet())!!.mapNotNull { it.toLongOrNull() }.toSet()
  }

  /**
   * Replaces the whole stored set. apply writes to disk in the background, but a read right after
   * it still sees the new set.
   */
  private fun saveLiveIds(ids: Set<Long>) {
    reactContext.getSharedPreferences("andaa_activities", Context.MODE_PRIVATE).edit()
      .putStringSet("live_ids", ids.map { it.toString() }.toSet())
      .apply()
  }

  private fun ensureNotificationChannel() {
    // Channels exist only from API 26, and an existing channel is left as it is, so the config is
    // loaded and applied only when the channel is first created.
    if (Build.VERSION.SDK_INT < 26) return
    val mgr = notificationManager
    val existing = NotificationChannels.find(mgr)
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
    // The forms the Java functions call; the live-id set they get back is mutable.
    @JvmStatic
    fun loadLiveIds(owner: CountdownManager): MutableSet<Long> = owner.loadLiveIds().toMutableSet()

    @JvmStatic
    fun saveLiveIds(owner: CountdownManager, ids: Set<Long>) = owner.saveLiveIds(ids)

    @JvmStatic
    fun ensureNotificationChannel(owner: CountdownManager) = owner.ensureNotificationChannel()

    @JvmStatic
    fun parseTimestamp(owner: CountdownManager, dateStr: String, timeStr: String): Long? = parseTimestamp(dateStr, timeStr)

    // Combines a "year-month-day" date and an "hour:minute" time into local epoch millis
    private fun parseTimestamp(dateStr: String, timeStr: String): Long? {
      return try {
        val dp = dateStr.split("-")
        val tp = timeStr.split(":")
        // Any seconds in the time are ignored and set to zero. Month 3 becomes Calendar index 2,
        // because Calendar months start at zero.
        if (dp.size != 3 || tp.size < 2) return null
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
        // Non-numeric parts throw NumberFormatException and end up here as null. Out-of-range
        // values are not rejected, because a lenient Calendar rolls them over.
        null
      }
    }
  }
}
