package flipboard.gui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView

/** A video played in place, sized by the video's aspect ratio within what it is offered. */
class FLFlippableVideoView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val videoView = VideoView(context)
    private var aspectRatio = 0f

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setVideoUrl(url: String) {
        videoView.setVideoURI(Uri.parse(url))
    }

    fun setVideoSize(width: Int, height: Int) {
        aspectRatio = if (width > 0 && height > 0) width / height.toFloat() else 0f
        requestLayout()
    }

    /** Starts playback, as soon as the video is ready, when [autoPlay] is set. */
    fun setAutoPlay(autoPlay: Boolean) {
        if (autoPlay) videoView.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = fitAspectRatio(aspectRatio, widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
