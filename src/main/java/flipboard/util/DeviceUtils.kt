package flipboard.util

import android.media.MediaCodecList
import android.media.MediaFormat

object DeviceUtils {
    /** Whether this device has an H.264 decoder, so inline videos can play in place. */
    fun canAutoPlayVideo(): Boolean = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
        !info.isEncoder && info.supportedTypes.any { it.equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true) }
    }
}
