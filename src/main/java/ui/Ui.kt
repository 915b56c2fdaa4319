/*
 * Colour resources read through a context, and the screen width in pixels.
 */
package ui

import android.content.Context
import android.content.res.Resources

fun colorOf(context: Context, id: Int): Int = context.getColor(id)

object ScreenUtils {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
