package flipboard.gui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.util.Locale

/** Text laid out once per measure pass, whose top lines can leave a corner free. */
class FLStaticTextView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    enum class Corner { TOP_RIGHT }

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var text: CharSequence = ""
        private set
    private var exclusionWidth = 0
    private var exclusionHeight = 0
    private var textLayout: StaticLayout? = null

    init {
        // android:textSize and android:textColor, in the ascending order obtainStyledAttributes needs.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
        paint.textSize = values.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        paint.color = values.getColor(1, Color.BLACK)
        values.recycle()
    }

    /** Shows the text, shaped and broken into lines by the rules of its language. */
    fun setTextWithLanguage(text: CharSequence, language: String?) {
        this.text = text
        paint.textLocale = if (language.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(language)
        requestLayout()
        invalidate()
    }

    /**
     * Lines within the top [height] px are limited to the first [width] px of the text width, so the
     * rest of their row, at the [corner], stays clear for a view laid over it.
     */
    fun setExclusion(corner: Corner, width: Int, height: Int) {
        if (width == exclusionWidth && height == exclusionHeight) return
        exclusionWidth = width
        exclusionHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val textWidth = maxOf(0, width - paddingLeft - paddingRight)
        val lineHeight = paint.getFontMetricsInt(null)
        val excludedLines = if (lineHeight > 0) (exclusionHeight + lineHeight - 1) / lineHeight else 0
        // The last indent applies to every line after the array, so the array ends with a 0.
        val rightIndents = IntArray(excludedLines + 1) { if (it < excludedLines) maxOf(0, textWidth - exclusionWidth) else 0 }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, textWidth).setIndents(null, rightIndents).build()
        textLayout = layout
        setMeasuredDimension(width, resolveSize(layout.height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val layout = textLayout ?: return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }
}
