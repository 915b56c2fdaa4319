package actions

import android.app.Activity
import android.util.Log
import flipboard.model.Magazine
import flipboard.service.Section
import flipboard.toolbox.usage.UsageEvent

private const val USAGE_TAG = "Usage"

object MagazineUsageLogger {
    fun logMagazineEvent(activity: Activity, section: Section, magazine: Magazine?, method: UsageEvent.MethodEventData, navFrom: String) {
        Log.i(USAGE_TAG, "magazine=${magazine?.title} section=${section.title} method=$method nav_from=$navFrom screen=${activity.localClassName}")
    }
}

object SectionUsageLogger {
    fun logCoverEvent(activity: Activity, section: Section, method: UsageEvent.MethodEventData, navFrom: String) {
        Log.i(USAGE_TAG, "cover section=${section.title} method=$method nav_from=$navFrom screen=${activity.localClassName}")
    }
}

object SectionActions {
    /** Follows the section, or unfollows it when it is followed already. */
    fun performAction(activity: Activity, section: Section, method: UsageEvent.MethodEventData, navFrom: String) {
        section.isFollowed = !section.isFollowed
        Log.i(USAGE_TAG, "${if (section.isFollowed) "follow" else "unfollow"} section=${section.title} method=$method nav_from=$navFrom screen=${activity.localClassName}")
    }
}
