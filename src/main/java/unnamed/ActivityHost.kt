/*
 * Runs requests against an activity through a weak reference or the current one; NO_ACTIVITY
 * builds its exception once and reuses it.
 */
package unnamed

import android.app.Activity
import java.lang.ref.Reference

/**
 * Something that runs a request against an activity: the weakly held one, else the current one.
 */
interface ActivityHost {
  val activityRef: Reference<Activity>?
  val currentActivity: Activity?

  suspend fun handleRequest(request: ActivityRequest, activity: Activity): Any?
}

interface ActivityRequest

enum class ActivityError(message: String) {
  NO_ACTIVITY("No foreground activity");

  val exception: Throwable = CodedWrapperException(message, null)
}
