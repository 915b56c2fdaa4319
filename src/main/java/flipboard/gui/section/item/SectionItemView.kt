/*
 * Shows one feed item as a card: bindItem fills the title, excerpt, images, attribution and
 * buttons from a FeedItem, then onMeasure picks one of six image arrangements and sizes the
 * children for it. onMeasure stores that choice in imageLayout, and onLayout reads it to place the
 * children, so the two must stay in step for every mode. onMeasure reads feedItem, so bindItem
 * must have accepted an item before the first measure pass. mustFullBleed and oneUp are set from
 * outside and only steer the choice of arrangement. Taps and long presses on the image are passed
 * on to the card itself.
 */
package flipboard.gui.section.item

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import extensions.getAttrColor
import extensions.setTextAndVisibility
import flipboard.gui.BaseItemLayout
import flipboard.gui.FLChameleonImageView
import flipboard.gui.FLMediaViewGroup
import flipboard.gui.FLStaticTextView
import flipboard.gui.applyMargins
import flipboard.gui.bindView
import flipboard.gui.color
import flipboard.gui.bindDimen
import flipboard.gui.section.AttributionTablet
import flipboard.gui.section.ItemMenuHelper
import flipboard.gui.section.getAttributionPrefix
import flipboard.model.FeedItem
import flipboard.model.Image
import flipboard.service.Section
import flipboard.util.DisplayUtil
import tools.activityOf
import app.resources.R

class SectionItemView(context: Context) : BaseItemLayout(context), ItemViewContract {

    /**
     * Child views are looked up by id in the layout that init inflates into this view.
     */
    private val excerptTextView by bindView<FLStaticTextView>(R.id.item_excerpt)
    private val imageView by bindView<FLMediaViewGroup>(R.id.item_image)
    private val imageAttributionTextView by bindView<TextView>(R.id.item_image_attribution)
    private val titleTextView by bindView<TextView>(R.id.item_title)
    private val buttonsContainerView by bindView<ViewGroup>(R.id.item_buttons_container)
    private val flipButton by bindView<FLChameleonImageView>(R.id.item_flip_button)
    private val overflowButton by bindView<FLChameleonImageView>(R.id.item_overflow_button)
    private val attributionView by bindView<AttributionTablet>(R.id.item_attribution)

    /**
     * Spacing between the text and image columns, also used as the margin around the buttons and
     * text in several modes.
     */
    private val gap by bindDimen(R.dimen.item_gap)
    /**
     * The title colour comes from a theme attribute. The inverted colour is used only in
     * FULL_BLEED, where the title sits on top of the image.
     */
    private val colorTitle = context.getAttrColor(R.attr.title_color)
    private val colorTitleInverted by color(R.color.title_inverted)

    /**
     * onMeasure picks the value for each pass, and onLayout places the children by the same value.
     */
    private enum class ImageLayout {
        NO_IMAGE, FULL_BLEED, FULL_BLEED_ONE_UP,
        IMAGE_TOP, IMAGE_RIGHT, IMAGE_RIGHT_FULL_HEIGHT
    }

    /**
     * When this is true and the image is usable, onMeasure takes a full-bleed mode whatever the
     * proportions of the image and the cell. The same value is reported through isFullBleed.
     */
    var mustFullBleed: Boolean = false
    /**
     * Read only when mustFullBleed is true. It picks FULL_BLEED_ONE_UP over FULL_BLEED.
     */
    private var oneUp: Boolean = false

    /**
     * lateinit, so getItem and onMeasure throw UninitializedPropertyAccessException until bindItem
     * has received a non-null item and section.
     */
    private lateinit var feedItem: FeedItem
    /**
     * Starts as NO_IMAGE and is rewritten on every measure pass.
     */
    private var imageLayout = ImageLayout.NO_IMAGE

    override fun getItem(): FeedItem = feedItem

    override val isFullBleed: Boolean
        get() = mustFullBleed

    init {
        // The two-argument inflate with a non-null root attaches the layout's children directly to
        // this view.
        LayoutInflater.from(context).inflate(R.layout.section_item_view, this)

        // The same padding goes on all four sides. clipToPadding is off because FULL_BLEED and
        // FULL_BLEED_ONE_UP lay the image out from 0,0 at the full parent width, reaching into the
        // padding.
        val sectionItemPadding = resources.getDimensionPixelSize(R.dimen.item_padding)
        setPadding(sectionItemPadding, sectionItemPadding, sectionItemPadding, sectionItemPadding)
        clipToPadding = false
    }

    /**
     * Returns false for every key code.
     */
    override fun canHandleAction(keyCode: Int) = false

    /**
     * Given to the image group in bindItem, so a tap on the image runs this card's own
     * performClick and reaches whatever click listener the card has.
     */
    private val clickListener = View.OnClickListener { this.handleClick(it) }

    private fun handleClick(view: View) {
        performClick()
    }

    private val longClickListener = View.OnLongClickListener { this.handleLongClick(it) }

    /**
     * Returns the result of performLongClick, so the image reports the press as consumed only when
     * the card does.
     */
    private fun handleLongClick(view: View): Boolean {
        return performLongClick()
    }

    private fun showOverflowMenu(item: FeedItem, section: Section, view: View) {
        ItemMenuHelper.showItemMenu(activityOf(this),
                overflowButton, item, section,
                fromOverflowButton = true)
    }

    /**
     * Index 0 is the flip button. Any other index gives null, so setButtonClickListener does
     * nothing for it.
     */
    fun getViewAt(index: Int): View? {
        when (index) {
            0 -> return flipButton
            else -> return null
        }
    }

    /**
     * The cast throws ClassCastException if a child's layout params are not MarginLayoutParams.
     */
    private fun marginParams(view: View) = view.layoutParams as ViewGroup.MarginLayoutParams

    override fun setButtonClickListener(index: Int, clickListener: View.OnClickListener) {
        getViewAt(index)?.setOnClickListener(clickListener)
    }

    /**
     * When section or item is null, the method returns early and the views keep their previous
     * binding.
     */
    override fun bindItem(previousSection: Section?, section: Section?, item: FeedItem?) {
        if (section == null || item == null) return

        feedItem = item

        // The direction for the item's language goes on the card and on both text views, so the
        // title and excerpt follow it.
        val direction = DisplayUtil.getLayoutDirection(item.language)
        layoutDirection = direction
        titleTextView.layoutDirection = direction
        excerptTextView.layoutDirection = direction

        titleTextView.setTextAndVisibility(item.strippedTitle)

        // Falls back to the primary item's plain text when there is no stripped excerpt.
        var excerptText = item.strippedExcerptText ?: item.primaryItem.plainText

        if (excerptText.isNullOrBlank()) {
            excerptTextView.visibility = View.GONE
        } else {
            // The prefix is added only to a non-blank excerpt. For example, prefix "Source" and
            // excerpt "Text" become "Source • Text", while a blank prefix leaves the excerpt as it
            // is.
            val attribution = getAttributionPrefix(section, item)
            if (!attribution.isNullOrBlank()) {
                excerptText = "$attribution • $excerptText"
            }

            excerptTextView.setTextWithLanguage(excerptText, item.language)
            excerptTextView.visibility = View.VISIBLE
        }

        // Load images
        val image: Image? = item.getAvailableImage()
        if (image != null) {
            // Uses the croppable images when there are any. Otherwise the single available image
            // is wrapped in a one-element list.
            val croppableImages: List<Image> = item.getCroppableImages(4)
            val images = if (croppableImages.isEmpty()) {
                listOf(image)
            } else {
                croppableImages
            }
            imageView.setImages(images, clickListener, longClickListener)
            imageView.visibility = View.VISIBLE

            // Upper-cased with the default locale. A null attribution stays null.
            val imageAttribution = item.imageAttribution?.toUpperCase()
            imageAttributionTextView.setTextAndVisibility(imageAttribution)
        } else {
            imageView.visibility = View.GONE
            imageAttributionTextView.visibility = View.GONE
        }

        attributionView.bind(section, item)

        // canShareLink is a nullable Boolean, so null hides the flip button the same way false
        // does.
        flipButton.visibility = if (item.canShareLink == true) View.VISIBLE else View.GONE

        // The listener is replaced on every bind and captures this item and section, so the menu
        // always matches the latest binding.
        overflowButton.setOnClickListener { v ->
            showOverflowMenu(
                    item,
                    section,
                    v)
        }
    }

    override fun getView() = this

    /**
     * The new value is only stored. It takes effect on the next measure pass.
     */
    fun setOneUp(oneUp: Boolean) {
        this.oneUp = oneUp
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are used whatever the spec mode. An UNSPECIFIED spec can give 0 here,
        // which leads to NO_IMAGE below.
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        val maxWidth = parentWidth - paddingLeft - paddingRight
        val maxHeight = parentHeight - paddingTop - paddingBottom

        // Converts the inner size to dp, for example 900 px at density 3 is 300 dp.
        val density = resources.displayMetrics.density
        val widthDp = maxWidth.toFloat() / density
        val heightDp = maxHeight.toFloat() / density

        // Adjust title font size based on available area
        val titleLength = titleTextView.text.length
        val titleFontSize: Int
        // Example: a 320 dp by 400 dp area with an 80-character title gets medium, and 600 by 400
        // with a 50-character title gets large. A title over 100 characters always gets small.
        if (widthDp < 300 || heightDp < 271 || titleLength > 100) {
            titleFontSize = R.dimen.title_text_size_small
        } else if (widthDp > 500 && heightDp > 271 && titleLength < 60) {
            titleFontSize = R.dimen.title_text_size_large
        } else {
            titleFontSize = R.dimen.title_text_size_medium
        }
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(titleFontSize).toFloat())

        // Determine layout
        val image: Image? = feedItem.getAvailableImage()
        // The inner area must be positive and the image must report positive original dimensions.
        // Otherwise the mode is NO_IMAGE.
        if (maxWidth > 0 && maxHeight > 0 && image != null && image.original_width > 0 && image.original_height > 0) {
            imageLayout =
                    if (mustFullBleed) {
                        if (oneUp) {
                            ImageLayout.FULL_BLEED_ONE_UP
                        } else {
                            ImageLayout.FULL_BLEED
                        }
                    } else {
                        val imageWidth = image.original_width
                        val imageHeight = image.original_height
                        // Compares the cell's aspect ratio with the image's. A 1000×300 cell
                        // (3.33) holding a 400×300 image (1.33) gives 2.5, which is over 2, so the
                        // cell counts as extremely horizontal.
                        val isExtremelyHorizontalCell = maxWidth.toFloat() / maxHeight.toFloat() / (imageWidth.toFloat() / imageHeight) > 2
                        // Height left over after scaling the image to the full inner width. For a
                        // 900×1800 area and a 1200×600 image, the scaled height is 450, which
                        // leaves 1350 px, or 450 dp at density 3. That is over 240, and the image
                        // is wide and larger than a third of the width, so the mode becomes
                        // IMAGE_TOP.
                        val whiteSpaceHeightDp = (maxHeight.toFloat() - imageHeight * maxWidth / imageWidth.toFloat()) / density
                        if (whiteSpaceHeightDp > 240 && imageWidth > imageHeight && imageWidth.toFloat() > maxWidth.toFloat() / 3) {
                            ImageLayout.IMAGE_TOP
                        } else if (isExtremelyHorizontalCell) {
                            ImageLayout.IMAGE_RIGHT_FULL_HEIGHT
                        } else {
                            ImageLayout.IMAGE_RIGHT
                        }
                    }
        } else {
            imageLayout = ImageLayout.NO_IMAGE
        }

        // Layout params persist between passes and each mode sets different margins, so all three
        // are reset before the chosen branch applies its own.
        marginParams(titleTextView).apply {
            setMargins(0, 0, 0, 0)
        }
        marginParams(excerptTextView).apply {
            setMargins(0, 0, 0, 0)
        }
        marginParams(buttonsContainerView).apply {
            setMargins(0, 0, 0, 0)
        }
        // Only IMAGE_RIGHT sets the excerpt's corner exclusion, so the other modes clear it.
        if (imageLayout != ImageLayout.IMAGE_RIGHT) excerptTextView.setExclusion(FLStaticTextView.Corner.TOP_RIGHT, 0, 0)
        // An image that an earlier IMAGE_RIGHT pass hid as too small gets another chance here.
        if (imageLayout != ImageLayout.NO_IMAGE) {
            imageView.visibility = View.VISIBLE
            // The attribution is shown only when it has text.
            imageAttributionTextView.visibility = if (imageAttributionTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        when (imageLayout) {
            // The buttons are measured first, so the title gets the width left beside them. The
            // excerpt gets the height left under the taller of the title and buttons plus the
            // attribution.
            ImageLayout.NO_IMAGE -> {
                attributionView.inverted = false
                DisplayUtil.applyChameleonColors(flipButton, false, false)
                DisplayUtil.applyChameleonColors(overflowButton, false, false)
                titleTextView.setTextColor(colorTitle)
                marginParams(buttonsContainerView).applyMargins(gap, 0, 0, 0)
                measureChildView(buttonsContainerView, widthMeasureSpec, heightMeasureSpec)
                measureChildWithMargins(titleTextView, widthMeasureSpec, widthWithMargins(buttonsContainerView), heightMeasureSpec, 0)
                measureChildView(attributionView, widthMeasureSpec, heightMeasureSpec)
                val usedHeight = Math.max(heightWithMargins(buttonsContainerView), heightWithMargins(titleTextView)) + heightWithMargins(attributionView)
                measureChildWithMargins(excerptTextView, widthMeasureSpec, 0, heightMeasureSpec, usedHeight)
            }
            ImageLayout.FULL_BLEED -> {
                // The image spans the whole parent width, padding included, up to four fifths of
                // the parent height. The title and attribution are laid over it in inverted
                // colours, with this foreground drawable set on the image.
                imageView.setMediaViewGroupForeground(ContextCompat.getDrawable(context, R.color.image_foreground))
                attributionView.inverted = true
                DisplayUtil.applyChameleonColors(flipButton, true, false)
                DisplayUtil.applyChameleonColors(overflowButton, true, false)
                titleTextView.setTextColor(colorTitleInverted)
                marginParams(excerptTextView).topMargin = gap
                marginParams(buttonsContainerView).applyMargins(gap, 0, 0, gap)
                BaseItemLayout.measureView(
                        imageView,
                        MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(parentHeight * 4 / 5, MeasureSpec.AT_MOST))
                measureChildView(imageAttributionTextView, widthMeasureSpec, heightMeasureSpec)
                // The image and its attribution are taken as height already used when the excerpt
                // is measured. paddingBottom is added because the image starts at 0 and not inside
                // the top padding.
                val topImageHeight = heightWithMargins(imageView) + heightWithMargins(imageAttributionTextView)
                BaseItemLayout.measureViewWithMargins(
                        excerptTextView,
                        MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), 0,
                        MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST),
                        topImageHeight + paddingBottom)
                measureChildView(buttonsContainerView, widthMeasureSpec, heightMeasureSpec)
                // The attribution shares the bottom row of the image with the buttons, so it gets
                // the width the buttons leave.
                measureChildWithMargins(attributionView, widthMeasureSpec, widthWithMargins(buttonsContainerView), heightMeasureSpec, 0)
                measureChildView(titleTextView, widthMeasureSpec, heightMeasureSpec)
            }
            ImageLayout.FULL_BLEED_ONE_UP -> {
                imageView.setMediaViewGroupForeground(ContextCompat.getDrawable(context, R.color.image_foreground))
                attributionView.inverted = false
                DisplayUtil.applyChameleonColors(flipButton, true, false)
                DisplayUtil.applyChameleonColors(overflowButton, true, false)
                titleTextView.setTextColor(colorTitle)
                marginParams(titleTextView).topMargin = gap
                marginParams(excerptTextView).topMargin = gap
                marginParams(buttonsContainerView).bottomMargin = gap
                measureChildView(buttonsContainerView, widthMeasureSpec, heightMeasureSpec)
                // Text columns take half of the available width
                val halfWidthSpec = MeasureSpec.makeMeasureSpec((maxWidth - gap) / 2, MeasureSpec.EXACTLY)
                BaseItemLayout.measureView(attributionView, halfWidthSpec, heightMeasureSpec)
                var h = heightWithMargins(attributionView)
                // The height of the attribution is passed as height already used, and h then grows
                // by the title. The image is measured with both taken as used, so it leaves room
                // for them.
                BaseItemLayout.measureViewWithMargins(titleTextView, halfWidthSpec, 0, heightMeasureSpec, h)
                h += heightWithMargins(titleTextView)
                BaseItemLayout.measureViewWithMargins(
                        imageView,
                        MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY), 0,
                        heightMeasureSpec, h)
                // The image attribution and excerpt share the height that remains under the image,
                // less the bottom padding.
                val remainingHeightSpec = MeasureSpec.makeMeasureSpec(
                        parentHeight - heightWithMargins(imageView) - paddingBottom, MeasureSpec.AT_MOST)
                BaseItemLayout.measureView(imageAttributionTextView, halfWidthSpec, remainingHeightSpec)
                BaseItemLayout.measureViewWithMargins(excerptTextView, halfWidthSpec, 0, remainingHeightSpec,
                        heightWithMargins(imageAttributionTextView))
            }
            ImageLayout.IMAGE_TOP -> {
                imageView.setMediaViewGroupForeground(null)
                attributionView.inverted = false
                DisplayUtil.applyChameleonColors(flipButton, false, false)
                DisplayUtil.applyChameleonColors(overflowButton, false, false)
                titleTextView.setTextColor(colorTitle)
                marginParams(titleTextView).topMargin = gap
                marginParams(buttonsContainerView).applyMargins(gap, gap, 0, 0)
                // The image fills the inner width exactly, up to three fifths of the inner height.
                // The attribution, title row and excerpt are then measured with the height used so
                // far collected in h.
                BaseItemLayout.measureView(
                        imageView,
                        MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(maxHeight * 3 / 5, MeasureSpec.AT_MOST))
                measureChildView(imageAttributionTextView, widthMeasureSpec, heightMeasureSpec)
                var h = heightWithMargins(imageView) + heightWithMargins(imageAttributionTextView)
                measureChildWithMargins(attributionView, widthMeasureSpec, 0, heightMeasureSpec, h)
                h += heightWithMargins(attributionView)
                measureChildView(buttonsContainerView, widthMeasureSpec, heightMeasureSpec)
                measureChildWithMargins(titleTextView, widthMeasureSpec, widthWithMargins(buttonsContainerView), heightMeasureSpec, h)
                // The title and buttons sit on one row, so only the taller of the two adds to h.
                h += Math.max(heightWithMargins(buttonsContainerView), heightWithMargins(titleTextView))
                measureChildWithMargins(excerptTextView, widthMeasureSpec, 0, heightMeasureSpec, h)
            }
            ImageLayout.IMAGE_RIGHT -> {
                imageView.setMediaViewGroupForeground(null)
                attributionView.inverted = false
                DisplayUtil.applyChameleonColors(flipButton, false, false)
                DisplayUtil.applyChameleonColors(overflowButton, false, false)
                titleTextView.setTextColor(colorTitle)
                marginParams(buttonsContainerView).applyMargins(gap, 0, 0, 0)
                measureChildView(buttonsContainerView, widthMeasureSpec, heightMeasureSpec)
                measureChildView(attributionView, widthMeasureSpec, heightMeasureSpec)
                var h = heightWithMargins(attributionView)
                measureChildWithMargins(titleTextView, widthMeasureSpec, widthWithMargins(buttonsContainerView), heightMeasureSpec, h)
                h += Math.max(heightWithMargins(buttonsContainerView), heightWithMargins(titleTextView))
                // The image box is half of the width left after the gap, with the height that
                // remains under the title row and attribution. Example: maxWidth 1000, gap 20 and
                // maxHeight 800 with h 200 give a 490×600 box, a ratio of about 0.82.
                var imageWidth = (maxWidth - gap) / 2
                var imageHeight = maxHeight - h

                val imageRatio = imageWidth / imageHeight.toFloat()
                // image cannot be null here, because IMAGE_RIGHT is chosen only when image was
                // non-null earlier in this same pass. aspectRatio is treated as width over height,
                // as the fit-to-width line shows.
                val aspectRatio = image!!.aspectRatio()
                if (aspectRatio >= imageRatio) {
                    // Fit to width
                    imageHeight = (imageWidth / aspectRatio).toInt()
                } else {
                    // In the 490×600 box, an image with aspect 1.5 fits to width with a height of
                    // 326. An aspect of 0.5 gives a width of 300. An aspect of 0.15 gives a width
                    // of 90, which is under 120, so the image is hidden.
                    imageWidth = (aspectRatio * imageHeight).toInt()
                    if (imageWidth < 120) {
                        // Preview is too small; don't show an image at all
                        imageView.visibility = View.GONE
                        imageAttributionTextView.visibility = View.GONE
                    }
                }
                // The image is measured exactly at the computed size even when it was just hidden.
                BaseItemLayout.measureView(
                        imageView,
                        MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY))

                val imageActualWidth = widthWithMargins(imageView)
                val imageActualHeight = heightWithMargins(imageView)
                BaseItemLayout.measureViewWithMargins(
                        imageAttributionTextView,
                        MeasureSpec.makeMeasureSpec(imageActualWidth, MeasureSpec.AT_MOST), 0,
                        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST),
                        h + imageActualHeight)
                // Keep the excerpt text clear of the image area in the top right corner
                excerptTextView.setExclusion(FLStaticTextView.Corner.TOP_RIGHT,
                        maxWidth - (gap + imageActualWidth),
                        imageActualHeight + heightWithMargins(imageAttributionTextView))
                // The excerpt gets the full width below h. The exclusion set above keeps its text
                // out of the image corner.
                measureChildWithMargins(
                        excerptTextView, widthMeasureSpec, 0, heightMeasureSpec, h
                )
            }
            ImageLayout.IMAGE_RIGHT_FULL_HEIGHT -> {
                // The image column is at most half the width after the gap. The buttons sit over
                // the top of the image, so they get inverted chameleon colours and top and right
                // margins.
                imageView.setMediaViewGroupForeground(ContextCompat.getDrawable(context, R.color.image_foreground))
                attributionView.inverted = false
                DisplayUtil.applyChameleonColors(flipButton, true, false)
                DisplayUtil.applyChameleonColors(overflowButton, true, false)
                titleTextView.setTextColor(colorTitle)
                marginParams(buttonsContainerView).applyMargins(0, gap, gap, 0)
                measureChildView(buttonsContainerView, widthMeasureSpec, heightMeasureSpec)
                val imageContainerWidth = MeasureSpec.makeMeasureSpec((maxWidth - gap) / 2, MeasureSpec.AT_MOST)
                val imageContainerHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                // The attribution is measured first so its height can be reserved below the image.
                // It is measured again at the image's actual width once that is known.
                BaseItemLayout.measureView(imageAttributionTextView, imageContainerWidth, imageContainerHeight)
                BaseItemLayout.measureViewWithMargins(imageView, imageContainerWidth, 0, imageContainerHeight,
                        heightWithMargins(imageAttributionTextView))
                val imageWidthSpec = MeasureSpec.makeMeasureSpec(widthWithMargins(imageView), MeasureSpec.AT_MOST)
                BaseItemLayout.measureView(imageAttributionTextView, imageWidthSpec, imageContainerHeight)
                // The image column plus the gap is passed as width already used, so the
                // attribution, title and excerpt stack in the remaining column.
                val imageColumnWidth = widthWithMargins(imageView) + gap
                measureChildWithMargins(attributionView, widthMeasureSpec, imageColumnWidth, heightMeasureSpec, 0)
                var h = heightWithMargins(attributionView)
                measureChildWithMargins(titleTextView, widthMeasureSpec, imageColumnWidth, heightMeasureSpec, h)
                h += heightWithMargins(titleTextView)
                measureChildWithMargins(excerptTextView, widthMeasureSpec, imageColumnWidth, heightMeasureSpec, h)
            }
        }
        // The card always takes the full size of both specs, whatever its children measured.
        setMeasuredDimension(parentWidth, parentHeight)
    }

    /**
     * Coordinates are relative to this view. right and bottom are the inner edges inside the
     * padding. Each layoutFromTop or layoutFromBottom result is added to h as the height that
     * child took.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val top = paddingTop
        val right = r - l - paddingRight
        val bottom = b - t - paddingBottom

        when (imageLayout) {
            ImageLayout.NO_IMAGE -> {
                var h = top
                // The title and buttons start on the same line, and the next row starts below the
                // taller of the two.
                h += Math.max(
                        BaseItemLayout.layoutFromTop(
                                titleTextView, h, left, right,
                                Gravity.START),
                        BaseItemLayout.layoutFromTop(
                                buttonsContainerView, h, left, right,
                                Gravity.END))
                h += BaseItemLayout.layoutFromTop(attributionView, h, left, right, Gravity.CENTER_HORIZONTAL)
                BaseItemLayout.layoutFromTop(
                        excerptTextView, h, left, right,
                        Gravity.CENTER_HORIZONTAL)
            }
            ImageLayout.FULL_BLEED -> {
                val imageHeight = imageView.measuredHeight
                // The image is placed at 0,0 with its measured size, ignoring padding.
                imageView.layout(0, 0, imageView.measuredWidth, imageHeight)
                var h = imageHeight
                // The attribution and buttons are placed upward from the image's bottom edge, and
                // the title goes above the taller of them, so all three overlay the image.
                val bottomRowHeight = Math.max(
                        BaseItemLayout.layoutFromBottom(attributionView, h, left, right, Gravity.START),
                        BaseItemLayout.layoutFromBottom(buttonsContainerView, h, left, right, Gravity.END))
                BaseItemLayout.layoutFromBottom(titleTextView, h - bottomRowHeight, left, right, Gravity.START)
                // The image attribution and excerpt continue below the image.
                h += BaseItemLayout.layoutFromTop(
                        imageAttributionTextView, h, left, right,
                        Gravity.END)
                BaseItemLayout.layoutFromTop(
                        excerptTextView, h, left, right,
                        Gravity.CENTER_HORIZONTAL)
            }
            ImageLayout.FULL_BLEED_ONE_UP -> {
                val imageHeight = imageView.measuredHeight
                imageView.layout(0, 0, imageView.measuredWidth, imageHeight)
                // The buttons sit at the bottom end of the image. The title and attribution stack
                // in the start column under the image.
                BaseItemLayout.layoutFromBottom(buttonsContainerView, imageHeight, left, right, Gravity.END)
                var h = imageHeight
                h += BaseItemLayout.layoutFromTop(
                        titleTextView, imageHeight, left, right,
                        Gravity.START)
                BaseItemLayout.layoutFromTop(
                        attributionView, h, left, right,
                        Gravity.START)
                // The end column starts under the image too, with the image attribution first and
                // the excerpt below it.
                var excerptTop = imageHeight
                excerptTop += BaseItemLayout.layoutFromTop(
                        imageAttributionTextView, imageHeight, left, right,
                        Gravity.END)
                BaseItemLayout.layoutFromTop(
                        excerptTextView, excerptTop, left, right,
                        Gravity.END)
            }
            ImageLayout.IMAGE_TOP -> {
                var h = top
                h += BaseItemLayout.layoutFromTop(
                        imageView, h, left, right,
                        Gravity.CENTER_HORIZONTAL)
                h += BaseItemLayout.layoutFromTop(
                        imageAttributionTextView, h, left, right,
                        Gravity.END)
                // This follows the measure pass: the image, then its attribution, then the title
                // and buttons row, then the attribution and excerpt.
                h += Math.max(
                        BaseItemLayout.layoutFromTop(
                                titleTextView, h, left, right,
                                Gravity.START),
                        BaseItemLayout.layoutFromTop(
                                buttonsContainerView, h, left, right,
                                Gravity.END))
                h += BaseItemLayout.layoutFromTop(
                        attributionView, h, left, right,
                        Gravity.CENTER_HORIZONTAL)
                BaseItemLayout.layoutFromTop(
                        excerptTextView, h, left, right,
                        Gravity.CENTER_HORIZONTAL)
            }
            ImageLayout.IMAGE_RIGHT -> {
                var h = top
                h += Math.max(
                        BaseItemLayout.layoutFromTop(
                                titleTextView, h, left, right,
                                Gravity.START),
                        BaseItemLayout.layoutFromTop(
                                buttonsContainerView, h, left, right,
                                Gravity.END))
                h += BaseItemLayout.layoutFromTop(
                        attributionView, h, left, right,
                        Gravity.CENTER_HORIZONTAL)
                BaseItemLayout.layoutFromTop(
                        excerptTextView, h, left, right,
                        Gravity.CENTER_HORIZONTAL)

                // The image starts at the same h as the excerpt, aligned to the end, and its
                // attribution follows below it.
                h += BaseItemLayout.layoutFromTop(
                        imageView, h, left, right,
                        Gravity.END)
                BaseItemLayout.layoutFromTop(
                        imageAttributionTextView, h, left, right,
                        Gravity.END)
            }
            ImageLayout.IMAGE_RIGHT_FULL_HEIGHT -> {
                var h = top
                h += BaseItemLayout.layoutFromTop(
                        titleTextView, h, left, right,
                        Gravity.START)

                h += BaseItemLayout.layoutFromTop(
                        attributionView, h, left, right,
                        Gravity.START)

                BaseItemLayout.layoutFromTop(excerptTextView, h, left, right,
                        Gravity.START)

                // The image is pinned to the top end, its attribution to the bottom end, and the
                // buttons to the top end over the image.
                BaseItemLayout.layoutFromTop(imageView, top, left, right,
                        Gravity.END)
                BaseItemLayout.layoutFromBottom(imageAttributionTextView, bottom, left, right,
                        Gravity.END)
                BaseItemLayout.layoutFromTop(
                        buttonsContainerView, top, left, right,
                        Gravity.END)
            }
        }
    }
}
