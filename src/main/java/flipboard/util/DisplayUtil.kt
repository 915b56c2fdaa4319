package flipboard.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import flipboard.gui.FLChameleonImageView
import java.util.Locale

object DisplayUtil {
    private const val SELECTED_COLOR = 0xFF1E88E5.toInt()

    /** Right to left for a right-to-left language, else left to right. */
    fun getLayoutDirection(language: String?): Int =
        if (language == null) View.LAYOUT_DIRECTION_LTR else TextUtils.getLayoutDirectionFromLocale(Locale.forLanguageTag(language))

    /** Tints the icon to stand out: blue when selected, white over an image, else dark grey. */
    fun applyChameleonColors(view: FLChameleonImageView, inverted: Boolean, selected: Boolean) {
        val color = when {
            selected -> SELECTED_COLOR
            inverted -> Color.WHITE
            else -> Color.DKGRAY
        }
        view.imageTintList = ColorStateList.valueOf(color)
    }
}
