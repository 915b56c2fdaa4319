package app

import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.File

/** The host's part: the device's H.264 decoder, and the start of the app on a feed file. */
object Host {
    fun addH264Decoder() {
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("h264.decoder").setCapabilities(capabilities).build())
    }

    fun start(feed: File): LaunchActivity =
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(feed.absoluteFile))).setup().get()

    /** The views the app shows, one per feed item. */
    fun shownViews(activity: LaunchActivity): List<ViewGroup> {
        val column = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (0 until column.childCount).map { column.getChildAt(it) as ViewGroup }
    }
}
