/*
 * Opens a pop-up menu on an item's view with one Share entry, which sends the item's plain title
 * and source link to the system share chooser.
 */
package flipboard.gui.section

import android.app.Activity
import android.content.Intent
import android.view.View
import app.resources.R
import flipboard.gui.OverflowMenu
import flipboard.model.FeedItem
import flipboard.service.Section

object ItemMenuHelper {
    /** The item's actions, in a menu on the anchor: Share sends its title and link. */
    fun showItemMenu(activity: Activity, anchor: View, item: FeedItem, section: Section, fromOverflowButton: Boolean) {
        val menu = OverflowMenu(activity, anchor)
        menu.addItem(R.string.share) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, item.strippedTitle)
                .putExtra(Intent.EXTRA_TEXT, item.sourceURL)
            // The chooser appears every time, even when a default sharing app is set.
            activity.startActivity(Intent.createChooser(send, null))
        }
        menu.show()
    }
}
