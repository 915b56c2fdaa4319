package flipboard.service

import android.graphics.Typeface

/** The app's shared services, and the typefaces the item views draw titles in. */
class FlipboardManager {
    val magazineService = MagazineService()
    val defaultTypeface: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    val fullBleedTypeface: Typeface = Typeface.create("sans-serif", Typeface.BOLD)
    val storyboardTypeface: Typeface = Typeface.create("serif", Typeface.BOLD)

    companion object {
        val instance = FlipboardManager()
    }
}
