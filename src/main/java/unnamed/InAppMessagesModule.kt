package unnamed

import android.app.Activity

// The in-app purchase module; its functions reach the store through serviceHolder.
class InAppMessagesModule {
    var activity: Activity? = null
    val serviceHolder: Lazy<Any?> = lazy { InAppMessagesServiceHolder(null) }

    companion object {
        @JvmStatic
        fun currentActivity(module: InAppMessagesModule): Activity? = module.activity
    }
}
