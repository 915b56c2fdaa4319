/*
 * Checks what LaunchActivity builds from a feed file. The first item becomes a SectionCardView and
 * the rest become SectionItemViews of one shared nonzero size. The feed's magazines are registered
 * with the magazine service. Without a data URI, nothing is shown.
 */
package app

import flipboard.gui.section.item.SectionCardView
import flipboard.gui.section.item.SectionItemView
import flipboard.service.FlipboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun showsTheFirstItemAsCardAndTheOthersAsItemViewsInEqualShares() {
        val activity = Host.start(feedFile("""{"section": {"title": "News"}, "magazines": [{"magazineTarget": "m1", "title": "Mine"}],
            "items": [{"title": "One"}, {"title": "Two"}, {"title": "Three"}]}"""))

        val views = Host.shownViews(activity)
        assertEquals(listOf(SectionCardView::class, SectionItemView::class, SectionItemView::class), views.map { it::class })
        // Titles are read from each view's bound item, so this also checks that the views follow
        // the feed's item order.
        assertEquals(listOf("One", "Two", "Three"), views.map { (it as flipboard.gui.section.item.ItemViewContract).getItem().strippedTitle })
        // Every view must match the first view's width and height, and the height must be above
        // zero.
        assertTrue(views.all { it.height > 0 && it.height == views[0].height && it.width == views[0].width })
        assertEquals("Mine", FlipboardManager.instance.magazineService.getMagazine("m1")?.title)
    }

    @Test
    fun withoutADataUriTheScreenStaysEmpty() {
        // Built directly rather than through Host.start, so the intent carries no data URI.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        assertEquals(0, Host.shownViews(activity).size)
    }
}
