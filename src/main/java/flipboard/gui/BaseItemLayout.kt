package flipboard.gui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * A ViewGroup whose children carry MarginLayoutParams and are measured and placed by hand. The
 * layout helpers skip GONE views and return the height they used, margins included.
 */
abstract class BaseItemLayout(context: Context) : ViewGroup(context) {

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    /** Measures a child against this view's spec, less its padding and the child's margins. */
    fun measureChildView(view: View, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (view.visibility != View.GONE) {
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
    }

    companion object {
        fun measureView(view: View, widthMeasureSpec: Int, heightMeasureSpec: Int) {
            measureViewWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }

        /** Measures a view against the given specs as they are, less its margins and the space used. */
        fun measureViewWithMargins(view: View, widthMeasureSpec: Int, widthUsed: Int, heightMeasureSpec: Int, heightUsed: Int) {
            if (view.visibility == View.GONE) return
            val params = view.layoutParams as MarginLayoutParams
            view.measure(
                getChildMeasureSpec(widthMeasureSpec, params.leftMargin + params.rightMargin + widthUsed, params.width),
                getChildMeasureSpec(heightMeasureSpec, params.topMargin + params.bottomMargin + heightUsed, params.height),
            )
        }

        fun widthWithMargins(view: View): Int {
            if (view.visibility == View.GONE) return 0
            val params = view.layoutParams as MarginLayoutParams
            return view.measuredWidth + params.leftMargin + params.rightMargin
        }

        fun heightWithMargins(view: View): Int {
            if (view.visibility == View.GONE) return 0
            val params = view.layoutParams as MarginLayoutParams
            return view.measuredHeight + params.topMargin + params.bottomMargin
        }

        /** Places the view below [top], within [left] and [right] by the gravity's horizontal part. */
        fun layoutFromTop(view: View, top: Int, left: Int, right: Int, gravity: Int): Int {
            if (view.visibility == View.GONE) return 0
            val params = view.layoutParams as MarginLayoutParams
            val viewTop = top + params.topMargin
            place(view, gravity, left + params.leftMargin, viewTop, right - params.rightMargin, viewTop + view.measuredHeight)
            return heightWithMargins(view)
        }

        /** Places the view above [bottom], within [left] and [right] by the gravity's horizontal part. */
        fun layoutFromBottom(view: View, bottom: Int, left: Int, right: Int, gravity: Int): Int {
            if (view.visibility == View.GONE) return 0
            val params = view.layoutParams as MarginLayoutParams
            val viewBottom = bottom - params.bottomMargin
            place(view, gravity, left + params.leftMargin, viewBottom - view.measuredHeight, right - params.rightMargin, viewBottom)
            return heightWithMargins(view)
        }

        /** Centres the view in the box. */
        fun layoutBox(view: View, left: Int, top: Int, right: Int, bottom: Int) {
            if (view.visibility == View.GONE) return
            place(view, Gravity.CENTER, left, top, right, bottom)
        }

        /** Places the view with its left edge at [left], between [top] and [bottom] by the gravity. */
        fun layoutTopStart(view: View, left: Int, top: Int, bottom: Int, gravity: Int) {
            if (view.visibility == View.GONE) return
            val params = view.layoutParams as MarginLayoutParams
            val viewLeft = left + params.leftMargin
            place(view, gravity, viewLeft, top + params.topMargin, viewLeft + view.measuredWidth, bottom - params.bottomMargin)
        }

        /** Places the view with its right edge at [right], between [top] and [bottom] by the gravity. */
        fun layoutTopEnd(view: View, right: Int, top: Int, bottom: Int, gravity: Int) {
            if (view.visibility == View.GONE) return
            val params = view.layoutParams as MarginLayoutParams
            val viewRight = right - params.rightMargin
            place(view, gravity, viewRight - view.measuredWidth, top + params.topMargin, viewRight, bottom - params.bottomMargin)
        }

        private fun place(view: View, gravity: Int, left: Int, top: Int, right: Int, bottom: Int) {
            val frame = Rect()
            Gravity.apply(gravity, view.measuredWidth, view.measuredHeight, Rect(left, top, right, bottom), frame, view.layoutDirection)
            view.layout(frame.left, frame.top, frame.right, frame.bottom)
        }
    }
}
