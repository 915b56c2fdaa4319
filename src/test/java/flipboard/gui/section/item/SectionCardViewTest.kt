/*
 * Exercises SectionCardView, the card shown for a feed's first item, by launching the app on small
 * feeds and rebinding the card with bindItem(section, fallback section, item). The tests cover
 * what a bind shows: title, duration, attribution, paywall badge, and image versus video. They
 * cover how a measure pass decides full bleed and the visibility of the excerpt and video icon.
 * They also cover the icon, visibility and click behaviour of the actions button for each kind of
 * section. Passing decoder = true registers the H.264 decoder before the start; with it a video
 * item shows its video, without it the item's image.
 */
package flipboard.gui.section.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import app.Host
import app.LaunchActivity
import app.child
import app.feedFile
import app.item
import app.measureAndLayout
import app.resources.R
import app.section
import flipboard.gui.FLFlippableVideoView
import flipboard.service.FlipboardManager
import flipboard.service.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class SectionCardViewTest {
    /**
     * Set by startCard so tests can reach the activity's resources and display metrics.
     */
    private lateinit var activity: LaunchActivity

    private fun startCard(feed: String, decoder: Boolean = false): SectionCardView {
        if (decoder) Host.addH264Decoder()
        activity = Host.start(feedFile(feed))
        // The card must be the first shown view, or the cast throws ClassCastException.
        return Host.shownViews(activity)[0] as SectionCardView
    }

    private fun plainCard() = startCard("""{"section": {"title": "S"}, "items": [{"title": "Cover"}]}""")

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
     */
    private fun View.shown(id: Int) = child<View>(id).visibility == View.VISIBLE

    private fun View.text(id: Int) = child<TextView>(id).text.toString()

    @Test
    fun bindShowsTheCoverItemFromTheStart() {
        val card = startCard("""{"section": {"title": "S"}, "items": [{"type": "video", "title": "Storm <b>now</b>",
            "excerptText": "Rain.", "authorDisplayName": "Kim", "h264URL": "file:///v.mp4", "duration": 65, "paywall": true}]}""", decoder = true)

        // HTML tags in the title are stripped, and a duration of 65 seconds formats as 01:05.
        assertEquals("Storm now", card.text(R.id.section_card_title))
        assertEquals("01:05", card.text(R.id.section_card_playback_duration))
        assertEquals("Kim", card.text(R.id.section_card_attribution))
        assertTrue(card.shown(R.id.section_card_attribution) && card.shown(R.id.section_card_video) && card.shown(R.id.section_card_video_icon))
        assertTrue(card.shown(R.id.section_card_paywall_indicator))
        // With the decoder present, the video takes the place of the image.
        assertFalse(card.shown(R.id.section_card_image))
    }

    @Test
    fun aNullFallbackSectionOrItemLeavesTheViewsAsTheyWere() {
        val card = plainCard()
        // A null fallback section in this bind and a null item in the next each leave the cover
        // item's title in place.
        card.bindItem(Section(), null, item("""{"title": "Other"}"""))
        card.bindItem(Section(), Section(), null)

        assertEquals("Cover", card.text(R.id.section_card_title))
    }

    /**
     * The 800x400 image has a 2:1 ratio, which the autoplay test relies on for the video's height.
     */
    private val video = """{"type": "video", "h264URL": "file:///v.mp4", "images": [{"url": "file:///i.png", "original_width": 800, "original_height": 400}]}"""

    @Test
    fun withoutAutoplayAVideoItemShowsItsImage() {
        val card = startCard("""{"section": {}, "items": [$video]}""")

        // Without a decoder, the still image stands in and the icon still marks the item as a
        // video.
        assertTrue(card.shown(R.id.section_card_image) && card.shown(R.id.section_card_video_icon))
        assertFalse(card.shown(R.id.section_card_video))
    }

    @Test
    fun withAutoplayAVideoItemShowsTheVideoElseNoMedia() {
        val card = startCard("""{"section": {}, "items": [$video]}""", decoder = true)
        assertTrue(card.shown(R.id.section_card_video))
        assertFalse(card.shown(R.id.section_card_image))
        // Without a size of its own, the video takes the image's: 800x400 at 400 wide is 200 high.
        val videoView = card.child<FLFlippableVideoView>(R.id.section_card_video)
        // An UNSPECIFIED height lets the view derive its own height from the exact width and the
        // ratio.
        videoView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(200, videoView.measuredHeight)

        // Rebinding to a text-only item hides the image, the video and the icon alike.
        card.bindItem(null, Section(), item("""{"title": "Text only"}"""))
        assertFalse(card.shown(R.id.section_card_video) || card.shown(R.id.section_card_image) || card.shown(R.id.section_card_video_icon))
    }

    @Test
    fun aCardOverHalfTheScreenWidthIsFullBleed() {
        val card = plainCard()
        // Half the screen width in pixels is the boundary: half + 1 gives full bleed, and exactly
        // half does not.
        val half = activity.resources.displayMetrics.widthPixels / 2

        card.measureAndLayout(half + 1, 400)
        assertTrue(card.isFullBleed)
        assertFalse(card.shown(R.id.section_card_excerpt))

        card.bindItem(null, Section(), item("""{"title": "Cover", "excerptText": "More."}"""))
        card.measureAndLayout(half, 400)
        assertFalse(card.isFullBleed)
        // IMAGE_TOP with no media: the excerpt shows below the title.
        assertTrue(card.shown(R.id.section_card_excerpt))
        // An excerpt top at or below the title's bottom means the excerpt sits under the title
        // rather than beside it.
        assertTrue(card.child<View>(R.id.section_card_excerpt).top >= card.child<View>(R.id.section_card_title).bottom)

        // A storyboard title keeps its own typeface through the measure pass.
        card.bindItem(null, Section(), item("""{"type": "storyboard", "title": "Parts"}"""))
        // Back over half the width, so the storyboard typeface must survive the pass that makes
        // the card full bleed.
        card.measureAndLayout(half + 1, 400)
        assertEquals(FlipboardManager.instance.storyboardTypeface, card.child<TextView>(R.id.section_card_title).typeface)
    }

    @Test
    fun aVideoIconOverEightTenthsOfTheMediaIsHidden() {
        val video = item("""{"type": "video", "h264URL": "file:///v.mp4"}""")
        val card = startCard("""{"section": {}, "items": [{"title": "Cover"}]}""", decoder = true)
        val icon = card.child<View>(R.id.section_card_video_icon)
        card.bindItem(null, Section(), video)
        card.measureAndLayout(card.width, 400)
        // The card height serves as the media height here. If the icon measures 40 px high,
        // ceil(40 / 0.8) = 50 is the smallest height that keeps it: at 50 the icon is exactly 0.8
        // of it and shows, and at 49 it is over and hides.
        val smallestMedia = Math.ceil(icon.measuredHeight / 0.8).toInt()

        card.measureAndLayout(card.width, smallestMedia)
        assertTrue(icon.visibility == View.VISIBLE)
        card.measureAndLayout(card.width, smallestMedia - 1)
        assertTrue(icon.visibility == View.GONE)
    }

    @Test
    fun thePaywallBadgeShowsUnlessAnAdIsOnTheItemOrItsGroup() {
        val card = plainCard()
        // Each call rebinds the same card, so the badge reflects only the latest item.
        fun badgeFor(json: String): Boolean {
            card.bindItem(null, Section(), item(json))
            return card.shown(R.id.section_card_paywall_indicator)
        }

        assertTrue(badgeFor("""{"paywall": true}"""))
        assertFalse(badgeFor("""{"paywall": false}"""))
        // Any flintAd on the item, even an empty object, removes the badge; a flintAd string on
        // the parent group does the same.
        assertFalse(badgeFor("""{"paywall": true, "flintAd": {}}"""))
        assertFalse(badgeFor("""{"paywall": true, "parentGroup": {"flintAd": "ad"}}"""))
    }

    @Test
    fun theActionsIconFollowsTheSectionsKind() {
        val card = plainCard()
        val button = card.child<ImageView>(R.id.section_card_actions_button)
        fun iconFor(json: String): Int {
            card.bindItem(section(json), Section(), item("{}"))
            // createdFromResId tells which drawable resource the button's current icon came from.
            return shadowOf(button.drawable).createdFromResId
        }

        // An editable, followable or subscribable section gets the more icon. isCover turns a
        // subscribable section to share but not an editable one, and a section with no flags also
        // gets share.
        assertEquals(R.drawable.icon_group_more_gray, iconFor("""{"isEditable": true, "isCover": true}"""))
        assertEquals(R.drawable.icon_group_more_gray, iconFor("""{"isFollowable": true}"""))
        assertEquals(R.drawable.icon_group_more_gray, iconFor("""{"isSubscribable": true}"""))
        assertEquals(R.drawable.icon_share, iconFor("""{"isSubscribable": true, "isCover": true}"""))
        assertEquals(R.drawable.icon_share, iconFor("{}"))
    }

    @Test
    fun theActionsButtonShowsOnAFollowedDynamicOrActionableMagazineCover() {
        // The feed registers the magazine "mine", so a magazine section targeting it shows the
        // button and one targeting "theirs" does not.
        val card = startCard("""{"section": {}, "magazines": [{"magazineTarget": "mine"}], "items": [{"title": "Cover"}]}""")
        fun shownFor(json: String): Boolean {
            card.bindItem(section(json), Section(), item("{}"))
            card.measureAndLayout(card.width, 400)
            return card.shown(R.id.section_card_actions_button)
        }

        assertTrue(shownFor("""{"isFollowed": true}"""))
        assertTrue(shownFor("""{"meta": {"dynamicFeed": true}}"""))
        assertTrue(shownFor("""{"isMagazine": true, "meta": {"magazineTarget": "mine"}}"""))
        assertFalse(shownFor("""{"isMagazine": true, "meta": {"magazineTarget": "theirs"}}"""))
        // Being followable without being followed leaves the button hidden.
        assertFalse(shownFor("""{"isFollowable": true}"""))
    }

    @Test
    fun theActionsButtonActsByTheSectionsKind() {
        val card = startCard("""{"section": {"title": "S"}, "magazines": [{"magazineTarget": "m", "title": "Mag"}], "items": [{}]}""")
        // The log is cleared before the click, so the result holds only the Usage messages this
        // click wrote, joined with ", ".
        fun click(section: Section): String {
            card.bindItem(section, Section(), item("{}"))
            ShadowLog.clear()
            card.child<View>(R.id.section_card_actions_button).performClick()
            return ShadowLog.getLogsForTag("Usage").joinToString { it.msg }
        }

        val dynamic = section("""{"meta": {"dynamicFeed": true}, "isMagazine": true}""")
        // A dynamic feed logs no usage and opens a popup menu instead, even though it is also
        // flagged as a magazine.
        assertEquals("", click(dynamic))
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals("Hide section", menu.getItem(0).title)
        // Choosing Hide section marks that section object itself as hidden.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        assertTrue(dynamic.isHidden)

        // A magazine cover whose target was registered logs a usage line starting with the
        // magazine's title, Mag.
        assertTrue(click(section("""{"isMagazine": true, "isCover": true, "meta": {"magazineTarget": "m"}}""")).startsWith("magazine=Mag"))
        // A cover logs "cover" even when it is also followable.
        assertTrue(click(section("""{"isCover": true, "isFollowable": true}""")).startsWith("cover"))
        val followable = section("""{"isFollowable": true}""")
        click(followable)
        // Clicking on a followable section marks it followed.
        assertTrue(followable.isFollowed)
        // A section with no flags logs nothing.
        assertTrue(click(section("{}")).isEmpty())
    }

    @Test
    fun theAttributionOpensTheItemMenuAndImageTapsActAsTapsOnTheCard() {
        val card = startCard("""{"section": {}, "items": [{"authorDisplayName": "Kim",
            "images": [{"url": "file:///i.png", "original_width": 4, "original_height": 3}]}]}""")
        val taps = mutableListOf<String>()
        card.setOnClickListener { taps += "tap" }
        card.setOnLongClickListener { taps += "long"; true }
        val image = card.child<ViewGroup>(R.id.section_card_image).getChildAt(0)
        // A click and a long click on the image's first child reach the card's own listeners, in
        // that order.
        image.performClick()
        image.performLongClick()
        assertEquals(listOf("tap", "long"), taps)

        // No popup exists before the attribution click, so the menu read afterwards comes from
        // that click.
        assertNull(ShadowPopupMenu.getLatestPopupMenu())
        card.child<View>(R.id.section_card_attribution).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Share", menu.menu.getItem(0).title)
    }
}
