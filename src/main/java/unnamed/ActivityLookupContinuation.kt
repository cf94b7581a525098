package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ActivityHost.lookupActivity(request: ActivityRequest): Any? {
  // Prefer the weakly held activity, then fall back to the stored one
  val activity = activityRef?.get() ?: currentActivity ?: throw ActivityError.NO_ACTIVITY.exception
  // The activity is resolved before switching, so handleRequest runs on the main thread.
  return withContext(Dispatchers.Main) {
    handleRequest(request, activity)
  }
}
