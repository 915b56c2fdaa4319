/*
 * Shows a row of images, each cropped to fill an equal share of the width, with the row's height
 * set by the first image's aspect ratio. setImages rebuilds the row, stores that ratio and starts
 * one background download per image. onMeasure passes the ratio to fitAspectRatio and measures the
 * row at exactly the size it returns.
 */
package flipboard.gui

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import flipboard.model.Image
import java.net.URL

/** Up to four images side by side, each loaded from its url; its height follows the first image. */
class FLMediaViewGroup(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var aspectRatio = 0f

    fun setImages(images: List<Image>, clickListener: OnClickListener, longClickListener: OnLongClickListener) {
        removeAllViews()
        val shown = images.take(MAX_IMAGES)
        // At least one image is needed, since first() throws on an empty list; the other images'
        // shapes never change the height.
        aspectRatio = shown.first().aspectRatio()
        for (image in shown) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setOnClickListener(clickListener)
            imageView.setOnLongClickListener(longClickListener)
            // Zero width with weight 1 splits the width evenly; for example, three images in 900
            // px get 300 px each.
            addView(imageView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            load(image.url, imageView)
        }
    }

    fun setMediaViewGroupForeground(drawable: Drawable?) {
        foreground = drawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = fitAspectRatio(aspectRatio, widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    private fun load(url: String, imageView: ImageView) {
        Thread {
            try {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                // decodeStream gives null for data it cannot decode. The bitmap is set through
                // post because views may only be touched on the UI thread.
                imageView.post { imageView.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                Log.w("FLMediaViewGroup", "could not load $url", e)
            }
        }.start()
    }

    private companion object {
        const val MAX_IMAGES = 4
    }
}

/**
 * The largest size of the given aspect ratio (width over height) that the specs allow; an exact
 * spec size is kept as it is, and an unknown ratio takes the whole size offered.
 */
internal fun fitAspectRatio(aspectRatio: Float, widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
    var width = View.MeasureSpec.getSize(widthMeasureSpec)
    var height = View.MeasureSpec.getSize(heightMeasureSpec)
    val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
    if (aspectRatio > 0 && heightMode != View.MeasureSpec.EXACTLY) {
        val fittedHeight = (width / aspectRatio).toInt()
        // For example, with ratio 2 and width 1000, an AT_MOST height of 800 gives 500. With a
        // limit of 300, 500 does not fit, so a width that is not exact shrinks to 600 and the
        // height stays 300.
        if (heightMode == View.MeasureSpec.UNSPECIFIED || fittedHeight <= height) {
            height = fittedHeight
        } else if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            width = (height * aspectRatio).toInt()
        }
    }
    return width to height
}
