package actions

import android.app.Activity
import android.util.Log
import flipboard.model.Magazine
import flipboard.service.Section
import flipboard.toolbox.usage.UsageEvent

private const val USAGE_TAG = "Usage"

/** Logs a usage event: what happened, then on which section, how, from where and on which screen. */
private fun logUsage(event: String, activity: Activity, section: Section, method: UsageEvent.MethodEventData, navFrom: String) {
    Log.i(USAGE_TAG, "$event section=${section.title} method=$method nav_from=$navFrom screen=${activity.localClassName}")
}

object MagazineUsageLogger {
    fun logMagazineEvent(activity: Activity, section: Section, magazine: Magazine?, method: UsageEvent.MethodEventData, navFrom: String) {
        logUsage("magazine=${magazine?.title}", activity, section, method, navFrom)
    }
}

object SectionUsageLogger {
    fun logCoverEvent(activity: Activity, section: Section, method: UsageEvent.MethodEventData, navFrom: String) {
        logUsage("cover", activity, section, method, navFrom)
    }
}

object SectionActions {
    /** Follows the section, or unfollows it when it is followed already. */
    fun performAction(activity: Activity, section: Section, method: UsageEvent.MethodEventData, navFrom: String) {
        section.isFollowed = !section.isFollowed
        logUsage(if (section.isFollowed) "follow" else "unfollow", activity, section, method, navFrom)
    }
}
