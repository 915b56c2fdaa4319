package flipboard.gui.section

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.resources.R
import extensions.getAttrColor
import flipboard.model.FeedItem
import flipboard.service.Section
import ui.colorOf

/** Who an item is from: its author. */
class AttributionTablet(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    /** Set while the attribution is drawn over an image: the text turns light. */
    var inverted = false
        set(value) {
            field = value
            setTextColor(if (value) colorOf(context, R.color.title_inverted) else context.getAttrColor(R.attr.title_color))
        }

    fun bind(section: Section, item: FeedItem) {
        text = item.authorDisplayName
    }

    /** Whether the bound item names whom it is from. */
    fun hasAttribution(): Boolean = !text.isNullOrBlank()
}

/** What goes before an item's excerpt: the source it was published by. */
fun getAttributionPrefix(section: Section, item: FeedItem): String? = item.sourceDomain
