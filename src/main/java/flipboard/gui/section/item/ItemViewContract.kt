package flipboard.gui.section.item

import android.view.View
import flipboard.model.FeedItem
import flipboard.service.Section

/**
 * What a section shows for one feed item. bindItem does nothing without a fallback section and an
 * item; the explicit section, when given, is the one the view styles itself for.
 */
interface ItemViewContract {
    fun getView(): View

    fun getItem(): FeedItem

    val isFullBleed: Boolean

    fun bindItem(section: Section?, fallbackSection: Section?, feedItem: FeedItem?)

    fun setButtonClickListener(index: Int, clickListener: View.OnClickListener)

    fun isChildEnabled(id: Int): Boolean = false

    fun canHandleAction(keyCode: Int): Boolean = false

    fun isSwipeable(): Boolean = false
}
