package flipboard.gui

import android.content.Context
import android.view.View
import android.widget.PopupMenu

/** A pop-up list of actions, anchored on a view. */
class OverflowMenu(context: Context, anchor: View) {
    private val popupMenu = PopupMenu(context, anchor)

    fun addItem(titleRes: Int, action: () -> Unit) {
        popupMenu.menu.add(titleRes).setOnMenuItemClickListener {
            action()
            true
        }
    }

    fun show() {
        popupMenu.show()
    }
}
