package app

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import com.google.gson.Gson
import flipboard.gui.section.item.ItemViewContract
import flipboard.gui.section.item.SectionCardView
import flipboard.gui.section.item.SectionItemView
import flipboard.model.FeedItem
import flipboard.model.Magazine
import flipboard.service.FlipboardManager
import flipboard.service.Section

/**
 * Shows the feed file named by the intent's data: the first item as the section's cover card, the
 * others below it, each in an equal share of the screen. Without data the screen stays empty.
 */
class LaunchActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        setContentView(column)

        val feedUri = intent.data ?: return
        val feed = contentResolver.openInputStream(feedUri)!!.reader().use { Gson().fromJson(it, Feed::class.java) }
        FlipboardManager.instance.magazineService.userMagazines = feed.magazines
        feed.items.forEachIndexed { index, item ->
            val itemView: ItemViewContract = if (index == 0) {
                SectionCardView(this).apply {
                    homeCarouselCover = true
                    allowAutoPlay = true
                }
            } else {
                SectionItemView(this)
            }
            itemView.bindItem(feed.section, feed.section, item)
            column.addView(itemView.getView(), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** The feed file: the section, its items and the user's magazines. */
    private class Feed {
        var section = Section()
        var items: List<FeedItem> = emptyList()
        var magazines: List<Magazine> = emptyList()
    }
}
