/*
 * Helpers that drive the app under Robolectric. They register a fake H.264 decoder, launch
 * LaunchActivity with a VIEW intent on a JSON feed file, and read back the views it shows. Feed
 * files, items and sections come from JSON: feeds are written to temp files, and items and
 * sections are parsed with Gson into the app's model types. Tests call addH264Decoder before
 * start, so the codec list already holds the decoder while the activity sets up.
 */
package app

import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import flipboard.model.FeedItem
import flipboard.service.Section
import org.robolectric.Robolectric
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.File

/** The host's part: the device's H.264 decoder, and the start of the app on a feed file. */
object Host {
    /**
     * Each call adds another entry to the shadow codec list: an AVC decoder at 1920x1080 with the
     * flexible YUV 4:2:0 colour format.
     */
    fun addH264Decoder() {
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("h264.decoder").setCapabilities(capabilities).build())
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so the
     * returned activity has already read the file URI from its intent. The absolute path keeps the
     * URI independent of the working directory.
     */
    fun start(feed: File): LaunchActivity =
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(feed.absoluteFile))).setup().get()

    /** The views the app shows, one per feed item. */
    fun shownViews(activity: LaunchActivity): List<ViewGroup> {
        // Assumes the content frame's first child is a ViewGroup holding one child per shown item;
        // any other layout throws ClassCastException here.
        val column = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (0 until column.childCount).map { column.getChildAt(it) as ViewGroup }
    }
}

/**
 * Each call writes a new temp file, which is removed when the JVM exits.
 */
fun feedFile(json: String): File = File.createTempFile("feed", ".json").apply {
    writeText(json)
    deleteOnExit()
}

fun item(json: String): FeedItem = Gson().fromJson(json, FeedItem::class.java)

fun section(json: String): Section = Gson().fromJson(json, Section::class.java)

/**
 * Throws NullPointerException if no view with that id is in the subtree, so a missing view fails
 * the test at the lookup.
 */
fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!

/**
 * forceLayout makes measure run again even when the specs are unchanged, and EXACTLY pins the size
 * for both measure and layout.
 */
fun View.measureAndLayout(width: Int, height: Int) {
    forceLayout()
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}
