package extensions

import android.content.Context
import android.view.View
import android.widget.TextView

/** The colour the theme gives the attribute. */
fun Context.getAttrColor(attr: Int): Int {
    val values = obtainStyledAttributes(intArrayOf(attr))
    try {
        return values.getColor(0, 0)
    } finally {
        values.recycle()
    }
}

/** Shows the text, or hides the view when there is none to show. */
fun TextView.setTextAndVisibility(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}
