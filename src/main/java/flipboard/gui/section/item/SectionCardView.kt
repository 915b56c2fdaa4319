/*
 * Shows one feed item as a card with a title, excerpt, image or autoplaying video, video icon with
 * duration, attribution, paywall indicator and a section actions button. bindItem fills the
 * children from a FeedItem and its Section and stores both. Each onMeasure picks a LayoutStyle
 * from the card's width, restyles the children through setLayout, and then measures them. onLayout
 * places them according to that style. bindItem must succeed before the first measure, because
 * setLayout and onMeasure read the stored item and section.
 */
package flipboard.gui.section.item

import android.content.Context
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import flipboard.gui.BaseItemLayout
import flipboard.gui.FLFlippableVideoView
import flipboard.gui.FLMediaViewGroup
import flipboard.gui.FLStaticTextView
import flipboard.gui.OverflowMenu
import flipboard.gui.bindDimen
import flipboard.gui.bindView
import flipboard.gui.component.PaywallIndicatorView
import flipboard.gui.section.AttributionTablet
import flipboard.io.FeedActions
import flipboard.model.FeedItem
import flipboard.service.FlipboardManager
import flipboard.service.Section
import flipboard.toolbox.usage.UsageEvent
import flipboard.util.DeviceUtils
import actions.MagazineUsageLogger
import actions.SectionActions
import actions.SectionUsageLogger
import ui.ScreenUtils
import ui.colorOf
import extensions.getAttrColor
import extensions.setTextAndVisibility
import rx.ResultSubscriber
import tools.activityOf
import flipboard.gui.section.ItemMenuHelper

class SectionCardView(
    context: Context,
) : BaseItemLayout(context), ItemViewContract {
    private val paywallIndicatorView: PaywallIndicatorView by bindView(R.id.section_card_paywall_indicator)

    private val titleView: TextView by bindView(R.id.section_card_title)

    private val excerptView: FLStaticTextView by bindView(R.id.section_card_excerpt)

    private val imageView: FLMediaViewGroup by bindView(R.id.section_card_image)

    private val videoView: FLFlippableVideoView by bindView(R.id.section_card_video)

    private val videoIconView: ImageView by bindView(R.id.section_card_video_icon)

    private val playbackDurationTextView: TextView by bindView(R.id.section_card_playback_duration)

    private val smallAttributionView: AttributionTablet by bindView(R.id.section_card_attribution)

    private val logoView: View by bindView(R.id.section_card_logo)

    private val sectionActionsButton: ImageView by bindView(R.id.section_card_actions_button)

    /**
     * Pixel inset used on the media's top and sides in image-top style, and as the duration
     * label's right (and, in image-top, bottom) margin.
     */
    private val margin: Int by bindDimen(R.dimen.section_card_margin)

    /**
     * When true, bindItem passes 4 to getCroppableImages instead of showing the single available
     * image.
     */
    private var useCroppedImages = false

    /**
     * Assigned only in bindItem; setLayout always reads item, so measuring before a successful
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mainSection: Section
    private lateinit var item: FeedItem

    /**
     * Written only by setLayout during onMeasure, so onLayout and isFullBleed reflect the most
     * recent measure pass.
     */
    private var layoutStyle = LayoutStyle.IMAGE_TOP

    enum class LayoutStyle {
        IMAGE_TOP,
        FULL_BLEED,
    }

    /**
     * The stored flag is combined with the device check on every read, so setting it true on a
     * device that cannot autoplay still reads false, and bindItem then shows the image instead of
     * the video.
     */
    var allowAutoPlay = false
        get() = field && DeviceUtils.canAutoPlayVideo()

    /**
     * Gates both the actions button in setLayout and the logo in onMeasure; when false, neither is
     * shown.
     */
    var homeCarouselCover = false

    /**
     * Falls back to imageView whenever the video is not visible, even if the image is GONE too, so
     * checking this view's visibility tells whether any media is shown.
     */
    private val imageOrVideoView
        get() = if (videoView.visibility == View.VISIBLE) videoView else imageView

    override fun isChildEnabled(id: Int): Boolean = false

    override fun isSwipeable(): Boolean = false

    override fun getView() = this

    override fun getItem(): FeedItem = item

    override val isFullBleed: Boolean
        get() = layoutStyle == LayoutStyle.FULL_BLEED

    override fun setButtonClickListener(id: Int, onClickListener: OnClickListener) {
        findChildView(id)?.setOnClickListener(onClickListener)
    }

    fun findChildView(id: Int): View? = null

    /**
     * Called from every onMeasure before children are measured, because it rewrites margins and
     * widths in the children's layout params that measureChildWithMargins then reads.
     */
    private fun setLayout(layoutStyle: LayoutStyle) {
        this.layoutStyle = layoutStyle
        val isFullBleed = layoutStyle == LayoutStyle.FULL_BLEED
        // Inverting is only applied to an attribution that bindItem left visible.
        if (smallAttributionView.visibility != View.GONE) {
            smallAttributionView.inverted = isFullBleed
        }
        // The params objects are changed in place; these casts require every one of these children
        // to carry MarginLayoutParams.
        val imageViewParams = imageOrVideoView.layoutParams as MarginLayoutParams
        val durationViewParams = playbackDurationTextView.layoutParams as MarginLayoutParams
        val paywallIndicatorParams = paywallIndicatorView.layoutParams as MarginLayoutParams
        if (isFullBleed) {
            // With no media behind the text the card gets a solid color; with media, the card
            // background is cleared and foreground drawables are placed over both image and video.
            if (imageOrVideoView.visibility == View.GONE) {
                setBackgroundColor(colorOf(context, R.color.section_card_background))
            } else {
                background = null
                imageView.setMediaViewGroupForeground(ResourcesCompat.getDrawable(resources, R.color.section_card_image_foreground, null))
                videoView.setForeground(ResourcesCompat.getDrawable(resources, R.color.section_card_video_foreground, null))
            }
            // Full bleed runs the media edge to edge and keeps only a right inset on the duration
            // label.
            imageViewParams.setMargins(0, 0, 0, 0)
            durationViewParams.setMargins(0, 0, margin, 0)
            paywallIndicatorParams.width = LayoutParams.WRAP_CONTENT
        } else {
            background = null
            // Image-top insets the media by margin on top and both sides with no bottom margin,
            // for example 16, 16, 16, 0 when margin is 16.
            imageViewParams.setMargins(margin, margin, margin, 0)
            durationViewParams.setMargins(0, 0, margin, margin)
            paywallIndicatorParams.width = LayoutParams.MATCH_PARENT
        }
        // Example: carousel cover, full bleed, section not followed but a dynamic feed gives
        // VISIBLE. A card that is not a carousel cover is always GONE, and mainSection is not read
        // at all in that case.
        val showActionsButton =
            homeCarouselCover &&
                isFullBleed &&
                (
                    mainSection.isFollowed ||
                        (mainSection.meta.dynamicFeed || FlipboardManager.instance.magazineService.isActionable(mainSection))
                )
        sectionActionsButton.visibility = if (showActionsButton) View.VISIBLE else View.GONE
        paywallIndicatorView.setOverlay(isFullBleed)
        paywallIndicatorView.setUseSmallVariant(!isFullBleed)
        if (isFullBleed) {
            titleView.setTextColor(colorOf(context, R.color.section_card_title_full_bleed))
        } else {
            titleView.setTextColor(context.getAttrColor(R.attr.title_color))
        }
        // A storyboard item keeps the typeface bindItem gave it, whatever the layout.
        val typeface = if (item.isStoryboardSection) FlipboardManager.instance.storyboardTypeface else if (isFullBleed) FlipboardManager.instance.fullBleedTypeface else FlipboardManager.instance.defaultTypeface
        titleView.setTypeface(typeface)
        // The dimension is applied as raw pixels so the text size matches getDimensionPixelSize
        // exactly.
        val fontSize = if (isFullBleed) R.dimen.section_card_title_size_full_bleed else R.dimen.section_card_title_size
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(fontSize).toFloat())

        // In image-top style onMeasure may still override this, hiding the excerpt whenever media
        // is shown.
        excerptView.visibility = if (isFullBleed) View.GONE else View.VISIBLE
    }

    /**
     * Must run after both the media and the icon have been measured. Example: media 100x60 and
     * icon 50x50 gives 50 > 48, so the icon is hidden. It never re-shows the icon; only the next
     * bindItem sets it visible again.
     */
    private fun hideOversizedVideoIcon() {
        if (videoIconView.visibility == View.GONE) return

        val imageOrVideoWidth = imageOrVideoView.measuredWidth
        val imageOrVideoHeight = imageOrVideoView.measuredHeight
        val iconWidth = videoIconView.measuredWidth
        val iconHeight = videoIconView.measuredHeight

        if (iconWidth > 0.8F * imageOrVideoWidth || iconHeight > 0.8F * imageOrVideoHeight) {
            videoIconView.visibility = View.GONE
        }
    }

    /**
     * A null fallbackSection or feedItem returns before anything is stored, leaving the previous
     * binding in place. mainSection prefers section, while attribution and its menu always use
     * fallbackSection.
     */
    override fun bindItem(section: Section?, fallbackSection: Section?, feedItem: FeedItem?) {
        if (fallbackSection == null || feedItem == null) return

        mainSection = section ?: fallbackSection
        item = feedItem

        smallAttributionView.bind(fallbackSection, feedItem)
        smallAttributionView.visibility = if (smallAttributionView.hasAttribution()) View.VISIBLE else View.GONE
        smallAttributionView.setOnClickListener {
            ItemMenuHelper.showItemMenu(activityOf(this), smallAttributionView, feedItem, fallbackSection, false)
        }
        // The storyboard typeface set here is reapplied by setLayout on every measure, so both
        // places must agree.
        val title = feedItem.strippedTitle
        if (!title.isNullOrBlank()) {
            titleView.text = title
            if (feedItem.isStoryboardSection) {
                titleView.setTypeface(FlipboardManager.instance.storyboardTypeface)
            }
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }

        val excerpt = feedItem.strippedExcerptText
        if (!excerpt.isNullOrBlank()) {
            excerptView.setTextWithLanguage(excerpt, feedItem.language)
            excerptView.visibility = View.VISIBLE
        } else {
            excerptView.visibility = View.GONE
        }

        // Video is shown only for an inline H264 item when autoplay is allowed; every other item
        // falls through to the image branch.
        val videoItem = feedItem.inlineH264VideoItem
        if (videoItem != null && allowAutoPlay) {
            imageView.visibility = View.GONE
            videoView.apply {
                visibility = View.VISIBLE
                // Prefers the clip URL and falls back to the full H264 URL.
                setVideoUrl(videoItem.videoClipURL ?: videoItem.h264URL)
                // Uses the video's own size only when both dimensions are nonzero, otherwise the
                // available image's original size. If there is no image either, no size is set.
                if (videoItem.width != 0 && videoItem.height != 0) {
                    setVideoSize(videoItem.width, videoItem.height)
                } else {
                    feedItem.availableImage?.let { setVideoSize(it.original_width, it.original_height) }
                }
                setAutoPlay(allowAutoPlay)
            }
        } else {
            videoView.visibility = View.GONE
            val availableImage = feedItem.availableImage
            if (availableImage != null) {
                imageView.visibility = View.VISIBLE
                // An empty croppable list leaves setImages uncalled.
                val images = if (useCroppedImages) feedItem.getCroppableImages(4) else listOf(availableImage)
                if (images.isNotEmpty()) {
                    imageView.setImages(images, imageClickListener, imageLongClickListener)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

        // Chosen independently of the media branch, so the icon can appear over an image or over
        // the playing video, subject to hideOversizedVideoIcon.
        val videoIconItem = feedItem.inlineH264OrYoutubeVideoItem ?: if (feedItem.isVideo) feedItem else null
        if (videoIconItem != null) {
            videoIconView.visibility = View.VISIBLE
            // Only a positive duration is formatted, for example 125 becomes 02:05. Zero or
            // negative values pass null text.
            val durationText = videoIconItem.duration.takeIf { it > 0 }?.let { DateUtils.formatElapsedTime(it) }
            playbackDurationTextView.setTextAndVisibility(durationText)
        } else {
            videoIconView.visibility = View.GONE
            playbackDurationTextView.visibility = View.GONE
        }

        when {  // determines the appropriate icon to show for the cover action button
            // Branch order matters: editable wins over followable, and followable over
            // subscribable. Only a subscribable cover or a section matching none of these gets the
            // share icon, and those branches leave the background unchanged.
            mainSection.isEditable -> {
                sectionActionsButton.setImageResource(R.drawable.icon_group_more_gray)
                sectionActionsButton.setBackgroundResource(R.drawable.round_button_background_on_white)
            }
            mainSection.isFollowable -> {
                sectionActionsButton.setImageResource(R.drawable.icon_group_more_gray)
                sectionActionsButton.setBackgroundResource(R.drawable.round_button_background_on_white)
            }
            mainSection.isSubscribable ->
                if (!mainSection.isCover) {
                    sectionActionsButton.setImageResource(R.drawable.icon_group_more_gray)
                    sectionActionsButton.setBackgroundResource(R.drawable.round_button_background_on_white)
                } else {
                    sectionActionsButton.setImageResource(R.drawable.icon_share)
                }
            else -> sectionActionsButton.setImageResource(R.drawable.icon_share)
        }

        // mainSection is read when the click happens, so the button acts on the latest bound
        // section. Checks run in order: dynamic feed, magazine, cover, then an action only for
        // editable, followable or subscribable sections.
        sectionActionsButton.setOnClickListener { view ->
            if (mainSection.meta.dynamicFeed) {
                val overflowMenu = OverflowMenu(context, view)
                overflowMenu.addItem(R.string.hide_section) {
                    FeedActions.hideSection(mainSection).subscribe(ResultSubscriber<Any>())
                }
                overflowMenu.show()
            } else if (mainSection.isMagazine) {
                // The magazine is looked up by the section's target and passed to the usage logger
                // with the carousel origin.
                val magazine = FlipboardManager.instance.magazineService.getMagazine(mainSection.meta.magazineTarget)
                MagazineUsageLogger.logMagazineEvent(activityOf(this), mainSection, magazine, UsageEvent.MethodEventData.overflow_menu, "home_carousel")
            } else if (mainSection.isCover) {
                SectionUsageLogger.logCoverEvent(activityOf(this), mainSection, UsageEvent.MethodEventData.cover, "home_carousel")
            } else {
                if (!(mainSection.isEditable || mainSection.isFollowable || mainSection.isSubscribable)) {
                    return@setOnClickListener
                }
                SectionActions.performAction(activityOf(this), mainSection, UsageEvent.MethodEventData.cover, "home_carousel")
            }
        }

        // The paywall badge shows only for a paywalled item that has no flint ad on itself or on
        // its parent group.
        val hasFlintAd = feedItem.flintAd != null || feedItem.parentGroup?.flintAd != null
        paywallIndicatorView.visibility =
            if (!hasFlintAd && feedItem.paywall) View.VISIBLE else View.GONE
    }

    /**
     * parentRight and parentBottom are the card's full width and height, not reduced by padding,
     * while the left and top edges do use padding.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentLeft = paddingLeft
        val parentTop = paddingTop
        val parentRight = r - l
        val parentBottom = b - t

        // In either layout, the image (or video) is laid out at the top
        var currentChildBottom = parentTop + layoutFromTop(imageOrVideoView, parentTop, parentLeft, parentRight, Gravity.LEFT)

        // The video icon (which may be hidden if it's over 80% of the video view) is placed over the
        // image or video view.
        layoutBox(videoIconView, imageOrVideoView.left, imageOrVideoView.top, imageOrVideoView.right, imageOrVideoView.bottom)

        // in either layout, position attribution at bottom of view
        val attributionTop = parentBottom - layoutFromBottom(smallAttributionView, parentBottom, parentLeft, parentRight, Gravity.LEFT)

        // Reads the style chosen in the last onMeasure, so children are positioned with the same
        // margins and visibilities they were measured with.
        when (layoutStyle) {
            // In full-bleed style, the logo & actions button sit in the top corners, while the title, paywall
            // indicator and video duration sit above the attribution
            LayoutStyle.FULL_BLEED -> {
                layoutTopStart(logoView, parentLeft, parentTop, parentBottom, Gravity.TOP)
                layoutTopEnd(sectionActionsButton, parentRight, parentTop, parentBottom, Gravity.TOP)

                layoutFromBottom(titleView, attributionTop, parentLeft, parentRight, Gravity.LEFT)
                layoutFromBottom(playbackDurationTextView, attributionTop, parentLeft, parentRight, Gravity.RIGHT)

                // The paywall indicator sits right above the title, including the title's top margin
                layoutFromBottom(
                    paywallIndicatorView,
                    titleView.top - ((titleView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0),
                    parentLeft,
                    parentRight,
                    Gravity.LEFT
                )
            }

            // In default style, the video duration sits at the bottom end of the image (or video), followed
            // below by the paywall indicator, the title and the excerpt
            else -> {
                // Gravity.END aligns the duration to the media's trailing edge, inside the media's
                // own bounds rather than the card's.
                layoutFromBottom(playbackDurationTextView, imageOrVideoView.bottom, imageOrVideoView.left, imageOrVideoView.right, Gravity.END)

                // The paywall's height is added to currentChildBottom so the title starts directly
                // below it; the excerpt then starts at the title's bottom.
                currentChildBottom += layoutFromTop(paywallIndicatorView, currentChildBottom, parentLeft, parentRight, Gravity.CENTER)
                layoutFromTop(titleView, currentChildBottom, parentLeft, parentRight, Gravity.LEFT)
                layoutFromTop(excerptView, titleView.bottom, parentLeft, parentRight, Gravity.LEFT)
            }
        }
    }

    /**
     * Both spec sizes are taken as given regardless of mode. Example: on a 1080 px screen, a 600
     * px card exceeds 540 and is full bleed, while a 500 px card uses image-top.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(parentWidth, parentHeight)
        val screenWidth = ScreenUtils.screenWidth()
        setLayout(if (parentWidth > screenWidth / 2) LayoutStyle.FULL_BLEED else LayoutStyle.IMAGE_TOP)
        // childTop counts height already claimed by measured children, not a position, so the
        // measuring order can differ from the layout order.
        var childTop = 0

        // Measured first so hideOversizedVideoIcon has the icon's size when it runs after the
        // media.
        measureView(videoIconView, widthMeasureSpec, heightMeasureSpec)

        // in either layout, position attribution at bottom of view
        measureView(smallAttributionView, widthMeasureSpec, heightMeasureSpec)
        childTop += heightWithMargins(smallAttributionView)

        when (layoutStyle) {
            LayoutStyle.FULL_BLEED -> {
                // The logo appears only on an editable section's carousel cover in full bleed.
                logoView.visibility = if (homeCarouselCover && mainSection.isEditable) View.VISIBLE else View.GONE
                measureView(logoView, widthMeasureSpec, heightMeasureSpec)
                measureView(sectionActionsButton, widthMeasureSpec, heightMeasureSpec)
                measureView(paywallIndicatorView, widthMeasureSpec, heightMeasureSpec)
                // The media gets the whole height with nothing used, because in full bleed the
                // text sits over it.
                measureChildWithMargins(imageOrVideoView, widthMeasureSpec, 0, heightMeasureSpec, 0)
                hideOversizedVideoIcon()
                measureView(playbackDurationTextView, widthMeasureSpec, heightMeasureSpec)
                // The title's width is reduced by the duration label's width because both sit on
                // the row just above the attribution.
                val durationWidth = widthWithMargins(playbackDurationTextView)
                measureChildWithMargins(titleView, widthMeasureSpec, durationWidth, heightMeasureSpec, childTop)
            }

            else -> {
                logoView.visibility = View.GONE
                // The paywall is measured with only the attribution's height already claimed.
                measureChildWithMargins(paywallIndicatorView, widthMeasureSpec, 0, heightMeasureSpec, childTop)

                childTop += heightWithMargins(paywallIndicatorView)
                if (imageOrVideoView.visibility == View.VISIBLE) {
                    // The title is capped at two lines so the media, measured next, keeps the
                    // remaining height.
                    titleView.maxLines = 2

                    measureChildWithMargins(titleView, widthMeasureSpec, 0, heightMeasureSpec, childTop)

                    childTop += heightWithMargins(titleView)

                    // The media receives whatever height the attribution, paywall and title left
                    // over.
                    measureChildWithMargins(imageOrVideoView, widthMeasureSpec, 0, heightMeasureSpec, childTop)
                    hideOversizedVideoIcon()
                    measureView(playbackDurationTextView, widthMeasureSpec, heightMeasureSpec)

                    // No excerpt view when we have an imageOrVideoView region.
                    excerptView.visibility = View.GONE
                } else {
                    // There is no imageOrVideoView region, so there is room for the excerpt.
                    measureChildWithMargins(titleView, widthMeasureSpec, 0, heightMeasureSpec, childTop)

                    // The title's height is added so the excerpt only gets the space left below
                    // it.
                    childTop += heightWithMargins(titleView)

                    // No video duration view when we have no imageOrVideoView region.
                    playbackDurationTextView.visibility = View.GONE

                    // There is an excerpt, and we need to make sure that we lay out the excerpt
                    // after the title.
                    excerptView.visibility = View.VISIBLE
                    // The excerpt is measured with the attribution, paywall and title heights
                    // already claimed.
                    measureChildWithMargins(excerptView, widthMeasureSpec, 0, heightMeasureSpec, childTop)
                }
            }
        }
    }

    /**
     * Taps on the image are forwarded to the card's own click handling, so the image and the card
     * respond the same way.
     */
    private val imageClickListener: OnClickListener =
        OnClickListener {
            performClick()
        }

    /**
     * Long presses on the image are forwarded the same way, to the card's own long-click handling.
     */
    private val imageLongClickListener: OnLongClickListener =
        OnLongClickListener {
            performLongClick()
        }

    /**
     * Inflates the card layout into this view, which creates the child views that the bound
     * properties look up by id.
     */
    init {
        inflate(context, R.layout.section_card_view, this)
    }
}
