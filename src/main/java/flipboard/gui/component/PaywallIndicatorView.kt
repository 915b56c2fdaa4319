package flipboard.gui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import app.resources.R
import extensions.getAttrColor

/** A label that marks an item behind a paywall. */
class PaywallIndicatorView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    /** Over an image the label is white on a dark band, else in the theme's title colour. */
    fun setOverlay(overlay: Boolean) {
        setTextColor(if (overlay) Color.WHITE else context.getAttrColor(R.attr.title_color))
        setBackgroundColor(if (overlay) OVERLAY_BACKGROUND else Color.TRANSPARENT)
    }

    fun setUseSmallVariant(small: Boolean) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (small) SMALL_TEXT_SIZE else TEXT_SIZE)
    }

    private companion object {
        const val OVERLAY_BACKGROUND = 0x99000000.toInt()
        const val SMALL_TEXT_SIZE = 11f
        const val TEXT_SIZE = 14f
    }
}
