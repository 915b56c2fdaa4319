package flipboard.gui

import android.view.View
import android.view.ViewGroup
import ui.colorOf

/** Finds the child view the first time it is read. */
fun <T : View> View.bindView(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id)!! }

/** A dimension resource in whole pixels, read the first time it is used. */
fun View.bindDimen(id: Int): Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(id) }

fun View.color(id: Int): Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { colorOf(context, id) }

/** Sets the margins by start and end, on the sides they fall on in the params' layout direction. */
fun ViewGroup.MarginLayoutParams.applyMargins(start: Int, top: Int, end: Int, bottom: Int) {
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    setMargins(if (rtl) end else start, top, if (rtl) start else end, bottom)
}
