/*
 * Exercises SectionItemView, the view for every item after the first, by launching the app with an
 * empty cover item ahead of each test's items. The tests cover binding: layout direction from the
 * item's language, title, excerpt with source domain, image attribution and the flip button. They
 * also cover the share menu, title size and image placement against the cell's size, and wrapping
 * of an excerpt beside an image. The rest cover end margins right to left, full-bleed and one-up
 * layouts, and button listeners. The 800x1280 dp mdpi config makes one pixel one dp, so the
 * numbers in the tests hold in both units.
 */
package flipboard.gui.section.item

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.Host
import app.LaunchActivity
import app.child
import app.feedFile
import app.item
import app.measureAndLayout
import app.resources.R
import flipboard.gui.FLStaticTextView
import flipboard.service.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class SectionItemViewTest {
    private lateinit var activity: LaunchActivity

    /** The item views the start shows for the given items, after a cover item. */
    private fun start(vararg items: String): List<SectionItemView> {
        // The leading {} becomes the cover card; drop(1) removes it, so index 0 is the first item
        // the test gave.
        activity = Host.start(feedFile("""{"section": {}, "items": [{}, ${items.joinToString()}]}"""))
        return Host.shownViews(activity).drop(1).map { it as SectionItemView }
    }

    private fun SectionItemView.excerpt() = child<FLStaticTextView>(R.id.item_excerpt).text.toString()

    /**
     * A 3:1 landscape image (600x200) and a 1:2 portrait one (200x400); the layout cases below
     * depend on these ratios.
     */
    private val landscape = """"images": [{"url": "file:///i.png", "original_width": 600, "original_height": 200}]"""
    private val portrait = """"images": [{"url": "file:///i.png", "original_width": 200, "original_height": 400}]"""

    @Test
    fun bindShowsTheItemFromTheStart() {
        val (arabic, shared, unshared) = start(
            """{"title": "السوق", "language": "ar", "excerptText": "نص"}""",
            """{"title": "Skyline", "excerptText": "Dusk.", "sourceDomain": "photo.example", "imageAttribution": "photo: jo",
                "canShareLink": true, $landscape}""",
            """{"title": "Pier", "canShareLink": false}""",
        )

        // An item whose language is Arabic lays out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.layoutDirection)
        assertEquals(View.LAYOUT_DIRECTION_LTR, shared.layoutDirection)
        assertEquals("Skyline", shared.child<TextView>(R.id.item_title).text.toString())
        // The source domain and the excerpt are joined with a bullet, and the image attribution
        // below is upper-cased.
        assertEquals("photo.example • Dusk.", shared.excerpt())
        assertEquals("PHOTO: JO", shared.child<TextView>(R.id.item_image_attribution).text.toString())
        assertTrue(shared.child<View>(R.id.item_image).visibility == View.VISIBLE)
        assertTrue(shared.child<View>(R.id.item_flip_button).visibility == View.VISIBLE)
        // The flip button shows only with canShareLink true; the Arabic item, which leaves it
        // unset, hides it too.
        assertTrue(unshared.child<View>(R.id.item_flip_button).visibility == View.GONE)
        assertTrue(arabic.child<View>(R.id.item_flip_button).visibility == View.GONE)
    }

    @Test
    fun theOverflowButtonSharesTheItemsTitleAndLink() {
        val (view) = start("""{"title": "Pier", "sourceURL": "https://news.example/pier"}""")
        view.child<View>(R.id.item_overflow_button).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals("Share", menu.getItem(0).title)
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)

        // Share starts a chooser wrapping a send intent, with the link as its text and the title
        // as its subject.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://news.example/pier", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Pier", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun theExcerptFallsBackToThePlainTextAndHidesWhenBlank() {
        val views = start(
            """{"plainText": "Plain.", "sourceDomain": "src"}""",
            """{"primaryItem": {"plainText": "Wrapped."}}""",
            """{"excerptText": "Own.", "plainText": "Plain."}""",
            """{"excerptText": " ", "sourceDomain": "src"}""",
        )

        // Without an excerpt of its own, an item uses its plainText or its primaryItem's
        // plainText. Its own excerpt wins over plainText, and the source domain is prefixed only
        // when one is given.
        assertEquals(listOf("src • Plain.", "Wrapped.", "Own."), views.take(3).map { it.excerpt() })
        // A blank excerpt hides the view even when a source domain is set, so the domain never
        // shows alone.
        assertTrue(views[3].child<View>(R.id.item_excerpt).visibility == View.GONE)
    }

    @Test
    fun theTitleSizeFollowsTheAreaAndTheTitleLength() {
        // At mdpi a pixel is a dp; the padding is 12 on each side.
        val (short, long60, long101) = start("""{"title": "Short"}""", """{"title": "${"x".repeat(60)}"}""", """{"title": "${"x".repeat(101)}"}""")
        fun size(view: SectionItemView, widthDp: Int, heightDp: Int): Int {
            // Adds 24 for the 12 padding on each side, so widthDp and heightDp are the inner area.
            view.measureAndLayout(widthDp + 24, heightDp + 24)
            return view.child<TextView>(R.id.item_title).textSize.toInt()
        }
        val res = activity.resources
        val small = res.getDimensionPixelSize(R.dimen.title_text_size_small)
        val medium = res.getDimensionPixelSize(R.dimen.title_text_size_medium)
        val large = res.getDimensionPixelSize(R.dimen.title_text_size_large)

        // Traced by the cases: under 300 wide or up to 270 high gives small, 300x271 through 500
        // wide gives medium, and 501x272 gives large. At 600x400, a 60-character title gets medium
        // and a 101-character one small.
        assertEquals(small, size(short, 299, 400))
        assertEquals(small, size(short, 600, 270))
        assertEquals(medium, size(short, 300, 271))
        assertEquals(medium, size(short, 500, 400))
        assertEquals(large, size(short, 501, 272))
        assertEquals(medium, size(long60, 600, 400))
        assertEquals(small, size(long101, 600, 400))
    }

    @Test
    fun theImageLayoutFollowsTheCellAndTheImage() {
        val (wide, tall, none) = start("""{"title": "Wide", $landscape}""", """{"title": "Tall", $portrait}""", """{"title": "None"}""")
        val image = { view: SectionItemView -> view.child<View>(R.id.item_image) }
        val title = { view: SectionItemView -> view.child<View>(R.id.item_title) }

        // NO_IMAGE: the title starts the cell.
        none.measureAndLayout(800, 300)
        // 12 is the top padding.
        assertEquals(12, title(none).top)
        // IMAGE_TOP: over 240 dp left below a landscape image scaled to the width.
        wide.measureAndLayout(800, 700)
        // The inner area is 776x676, and a 3:1 image 776 wide is about 259 high, leaving about 417
        // below it.
        assertEquals(12, image(wide).top)
        assertTrue(title(wide).top >= image(wide).bottom)
        // IMAGE_RIGHT: below the title, at the end, fitted to half the width.
        wide.measureAndLayout(800, 300)
        assertTrue(image(wide).top > title(wide).top)
        // 788 is 800 less the 12 padding, so the image ends at the inner edge.
        assertEquals(788, image(wide).right)
        // Inner width 776 less the 8 gap is 768; half of that gives 384 wide, and a third of 384
        // gives 128 high for the 3:1 image.
        assertEquals((776 - 8) / 2, image(wide).width)
        assertEquals((776 - 8) / 2 / 3, image(wide).height)
        // IMAGE_RIGHT_FULL_HEIGHT: the cell is over twice as wide for its height as the image.
        tall.measureAndLayout(800, 300)
        // The tall image starts at the top padding against the end edge, while the title keeps the
        // start padding.
        assertEquals(12, image(tall).top)
        assertEquals(788, image(tall).right)
        assertEquals(12, title(tall).left)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anExcerptBesideAnImageOnTheRightWrapsShorterLines() {
        // 150 words make an excerpt long enough to wrap over many lines at 800 wide.
        val excerpt = "word ".repeat(150)
        val (beside, alone) = start("""{"excerptText": "$excerpt", $landscape}""", """{"excerptText": "$excerpt"}""")
        val height = { view: SectionItemView ->
            view.measureAndLayout(800, 320)
            view.child<View>(R.id.item_excerpt).height
        }

        // Narrower lines beside the image force more lines, so the excerpt grows taller.
        assertTrue(height(beside) > height(alone))
        // Rebound to an item without an image, the excerpt no longer keeps the corner clear.
        beside.bindItem(null, Section(), item("""{"excerptText": "$excerpt"}"""))
        assertEquals(height(alone), height(beside))
    }

    @Test
    fun endMarginsFollowTheItemsLayoutDirection() {
        // IMAGE_RIGHT_FULL_HEIGHT keeps the buttons a gap (8) in from the end edge (788 or 12).
        val (ltr, rtl) = start("""{"title": "T", $portrait}""", """{"title": "ت", "language": "ar", $portrait}""")
        ltr.measureAndLayout(800, 300)
        rtl.measureAndLayout(800, 300)

        // Left to right, the end edge 788 less the gap 8 gives 780; right to left, 12 plus 8 gives
        // 20.
        assertEquals(780, ltr.child<View>(R.id.item_buttons_container).right)
        assertEquals(20, rtl.child<View>(R.id.item_buttons_container).left)
    }

    @Test
    fun fullBleedLayoutsCoverTheTopAndOneUpKeepsTheTitleBelowTheImage() {
        val (view) = start("""{"title": "Wide", $landscape}""")
        val image = view.child<View>(R.id.item_image)
        val title = view.child<TextView>(R.id.item_title)
        // Set before measuring so the next pass lays out full bleed.
        view.mustFullBleed = true

        view.measureAndLayout(800, 700)
        // Full bleed places the image at the view's corner across all 800 pixels, inside no
        // padding, with the title over the image in the inverted colour.
        assertEquals(listOf(0, 0, 800), listOf(image.left, image.top, image.width))
        assertTrue(title.bottom <= image.bottom)
        assertEquals(activity.getColor(R.color.title_inverted), title.currentTextColor)

        // One-up keeps the full-width image but moves the title below it and drops the inverted
        // colour.
        view.setOneUp(true)
        view.measureAndLayout(800, 700)
        assertEquals(listOf(0, 0, 800), listOf(image.left, image.top, image.width))
        assertTrue(title.top >= image.bottom)
        assertFalse(title.currentTextColor == activity.getColor(R.color.title_inverted))
    }

    @Test
    fun anImageRightFittedUnder120PixelsWideIsHidden() {
        // 63x250 in a cell under twice as wide for its height: IMAGE_RIGHT, fitted to the height.
        val (view) = start("""{"title": "T", "images": [{"url": "file:///i.png", "original_width": 63, "original_height": 250}]}""")
        val image = view.child<View>(R.id.item_image)

        // Inner area 600x1200: fitted to the height, the 63x250 image is at least 120 wide and
        // under (600 - 8) / 2 = 296.
        view.measureAndLayout(624, 1224)
        assertTrue(image.visibility == View.VISIBLE && image.width in 120 until (600 - 8) / 2)
        // Inner area 200x400: fitted to the height, the image falls under 120 wide and is hidden.
        view.measureAndLayout(224, 424)
        assertTrue(image.visibility == View.GONE)
    }

    @Test
    fun onlyButtonZeroTakesAClickListener() {
        val (view) = start("""{"canShareLink": true}""")
        val clicks = mutableListOf<Int>()
        view.setButtonClickListener(0) { clicks += 0 }
        view.setButtonClickListener(1) { clicks += 1 }
        view.child<View>(R.id.item_flip_button).performClick()
        view.child<View>(R.id.item_overflow_button).performClick()

        // Across both clicks, only the listener set for button 0 fires; the one for button 1 never
        // records.
        assertEquals(listOf(0), clicks)
    }
}
