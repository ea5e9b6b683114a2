/*
 * A square tile that stacks an image, a one-line caption, a tag, a counter, a dimming overlay, an
 * error icon, a loader, a border and two shadowed corner icons inside one rounded frame. Each
 * content setter (setIcon, setImage, loadImage, setFileExtension) first resets the content layers
 * through clear and then shows its own content. setState stores a SquareBoxState that switches the
 * overlay, loader, error icon and bottom-right check icon, and the Glide target applies that
 * stored state again when a load finishes. The companion sizes tiles for a grid of spanCount
 * columns and supplies an ItemDecoration whose gaps add up to the same total width that the sizing
 * subtracts.
 */
package com.veltario.uikit.image.square

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.ImageViewTarget
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.GlideRequest
import com.veltario.uikit.PlaceholderDrawable
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.applyMaxLines
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setDrawable
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTintColor
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.extensions.updateLayoutParams
import com.veltario.uikit.indicators.counter.CounterStyle
import com.veltario.uikit.indicators.counter.CounterView
import com.veltario.uikit.loader.LoaderStyle
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.rounded.RoundedCornersFrameLayout
import com.veltario.uikit.shadow.ShadowView
import com.veltario.uikit.tag.TagView
import com.veltario.uikit.text.ProximaTextView

class SquareBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RoundedCornersFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Pixel sizes read once at construction: iconSize for the error icon and the inner corner
     * icons, largeIconSize for the shadow frames around them.
     */
    private val iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
    private val largeIconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_h)
    /**
     * Margin that keeps the tag and the counter away from the tile edges.
     */
    private val offsetSP = context.resources.getDimensionPixelSize(R.dimen.offset_6)

    /**
     * The main content layer; it fills the whole tile and is cropped to stay square.
     */
    private val image: ImageView = AppCompatImageView(context)
        .apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

    /**
     * Caption used for file extensions, centered in the tile, cut to one upper-case line with an
     * ellipsis at the end.
     */
    private val text = ProximaTextView(context)
        .apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            applyTextAppearance(R.style.Title2_White)
            applyMaxLines(1)

            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_HORIZONTAL
            isAllCaps = true
        }

    /**
     * Full-size tint layer drawn above the content; its color comes from the overlayColor
     * attribute.
     */
    private val overlay = View(context)
        .apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    private val errorIcon = AppCompatImageView(context)
        .apply {
            layoutParams = FrameLayout.LayoutParams(iconSize, iconSize)
            setDrawable(DrawableDesc.Resource(R.drawable.ic_error_outline))
            setTintColor(ColorDesc.iconWhite)
        }

    private  val loader = LoaderView.make(context, LoaderStyle.White24x24)

    private val tag = TagView.make(context, R.style.Tag)

    private val counter = CounterView.make(context, CounterStyle.Normal24Accent)

    /**
     * A largeIconSize shadow frame that holds an iconSize image. The cast on the next line relies
     * on createIconWithShadow adding that image as child 0.
     */
    private val topRightIconContainer: ViewGroup = createIconWithShadow(largeIconSize, iconSize)

    private val topRightIcon = topRightIconContainer.getChildAt(0) as ImageView

    /**
     * Given to callers through decorateTopRightIcon, so they style the icon without direct access
     * to it.
     */
    private val topRightIconDecorator: ImageDecorator = DefaultImageDecorator(topRightIcon)

    private val bottomRightIconContainer = createIconWithShadow(largeIconSize, iconSize)

    /**
     * The check icon is set once here; updateState makes it visible only in the UPLOAD state.
     */
    private val bottomRightIcon = (bottomRightIconContainer.getChildAt(0) as ImageView)
        .apply {
            setDrawable(DrawableDesc.Resource(R.drawable.ic_check_circle_filled_success))
        }

    /**
     * Full-size layer that carries the stroked rounded drawable built in setBorderStyle.
     */
    private val border = View(context)
        .apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    private var topRightIconEnabled = false
    private var bottomRightIconEnabled = false
    private var placeholderImageRes = defaultPlaceholderImageRes
    private var placeholderImageSize = defaultPlaceholderImageSize
    private var state = SquareBoxState.USUAL
    /**
     * Holds a dimension resource id, not pixels; setBorderStyle converts it each time it runs.
     */
    private var borderRadius = defaultBorderRadius

    init {

        // Add order sets the drawing order. Later views draw on top, so the overlay covers the
        // image, caption, tag and counter, and the border and corner icons stay above the overlay
        // and loader.
        addView(image)
        addView(text)
        addView(tag)
        addView(counter)
        addView(overlay)
        addView(errorIcon)
        addView(loader)
        addView(border)
        addView(topRightIconContainer)
        addView(bottomRightIconContainer)

        // Every layer starts hidden; setters and state changes turn on only what they need.
        forEach {
            it.setGone()
        }

        text.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
        }

        tag.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.TOP or Gravity.LEFT
            topMargin = offsetSP
            leftMargin = offsetSP
            rightMargin = offsetSP
        }

        counter.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.RIGHT or Gravity.BOTTOM
            bottomMargin = offsetSP
            rightMargin = offsetSP
        }

        errorIcon.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
        }

        loader.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
        }

        topRightIconContainer.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.RIGHT or Gravity.TOP
        }

        bottomRightIconContainer.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.RIGHT or Gravity.BOTTOM
        }

        // placeholderImageSize and borderRadius are read with getResourceId, so these attributes
        // must point at dimen resources. borderRadius has to be read before setBorderStyle runs,
        // because that call converts it to pixels.
        context.obtainStyledAttributes(attrs, R.styleable.SquareBoxView, defStyleAttr, defStyleRes).apply {
            try {
                placeholderImageRes = getResourceId(
                    R.styleable.SquareBoxView_placeholderImage,
                    defaultPlaceholderImageRes
                )

                placeholderImageSize = getResourceId(
                    R.styleable.SquareBoxView_placeholderImageSize,
                    defaultPlaceholderImageSize
                )

                borderRadius = getResourceId(
                    R.styleable.SquareBoxView_cornerRadius,
                    defaultBorderRadius
                )

                // A missing attribute gives 0 and so GREY; any other value gives BLUE.
                setBorderStyle(
                    when (getInt(R.styleable.SquareBoxView_borderStyle, 0)) {
                        0 -> BorderStyle.GREY
                        else -> BorderStyle.BLUE
                    }
                )

                setOverlayColor(
                    getColorDesc(R.styleable.SquareBoxView_overlayColor)
                        ?: ColorDesc.overlayImagebox
                )

            } finally {
                // Inside finally, so the TypedArray is recycled even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Replaces the border drawable using the current borderRadius and the style's thickness. It
     * does not change visibility; the border stays gone until setBorderVisibility(true).
     */
    fun setBorderStyle(borderStyle: BorderStyle) {
        border.background = context.createRoundedDrawable(
            borderStyle.color,
            context.resources.getDimensionPixelSize(borderRadius).toFloat(),
            Paint.Style.STROKE,
            context.resources.getDimensionPixelSize(borderStyle.borderThickness).toFloat()
        )
    }

    /**
     * Shows a resource through the same placeholder drawable and size used for failed loads,
     * instead of setting the raw image.
     */
    fun setIcon(res: Int) {
        clear()
        image.setImageDrawable(makePlaceholderImage(res, placeholderImageSize))
        image.setVisible()
    }

    fun setImage(drawableDesc: DrawableDesc) {
        clear()
        this.image.setImageDrawable(drawableDesc.create(context))
        this.image.setVisible()
    }

    fun loadImage(uri: Uri?) {
        loadImageByRequest(
            VeltarioGlide.with(context).load(uri)
        )
    }

    fun loadImage(url: String?) {
        loadImageByRequest(
            VeltarioGlide.with(context).load(url)
        )
    }

    /**
     * Uses the text after the last dot: "report.final.pdf" gives "pdf" and ".bashrc" gives
     * "bashrc". A name without a dot, such as "archive", gives "file".
     */
    fun setFilename(filename: String) {
        setFileExtension(
            if (filename.contains('.')) filename.split('.').last() else "file"
        )
    }

    /**
     * clear hides the image, so the caption is the only content left on the tile.
     */
    fun setFileExtension(extension: String) {
        clear()
        text.text = extension
        text.setVisible()
    }

    /**
     * Builds a transparent ShadowView of frameSize with the ShadowIcon style. It holds exactly one
     * centered imageSize child, which the icon fields read back by index.
     */
    private fun createIconWithShadow(frameSize: Int, imageSize: Int): ShadowView {
        return ShadowView(
            context,
            null,
            0,
            R.style.ShadowIcon
        ).apply {
            layoutParams = FrameLayout.LayoutParams(frameSize, frameSize)

            val icon = AppCompatImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
            }

            addView(icon)

            setBackgroundColor(ColorDesc.transparent)

            icon.updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.CENTER
            }
        }
    }

    /**
     * The state stays stored, so a later Glide success or failure applies it again through
     * updateState.
     */
    fun setState(state: SquareBoxState) {
        this.state = state
        updateState()
    }

    fun setTagVisible(visible: Boolean) = tag.setGone(visible.not())

    fun setTagByStyle(@StyleRes style: Int) = tag.fillByStyle(style)

    fun setTagElevation(elevation: Float) = tag.setElevation(elevation)

    fun setTagTextRes(@StringRes tagText: Int) = tag.decorateText { setText(tagText) }

    /**
     * A null count only hides the counter and keeps the last number set; any other value updates
     * the number and shows the counter.
     */
    fun setCounter(count: Int?) {
        count?.let { counter.setNumber(it) }
        counter.setGone(count == null)
    }

    fun setTopRightIconEnabled(enabled: Boolean) {
        topRightIconEnabled = enabled
        updateTopRightIconEnabled()
    }

    fun decorateTopRightIcon(decorator: (ImageDecorator) -> Unit) = decorator.invoke(topRightIconDecorator)

    /**
     * The listener is set on the whole shadow frame, so the touch area is largeIconSize rather
     * than the smaller icon.
     */
    fun setOnTopRightIconClickListener(listener: (View) -> Unit) {
        topRightIconContainer.setOnClickListener(listener)
    }

    fun setBottomRightIconEnabled(enabled: Boolean) {
        bottomRightIconEnabled = enabled
        updateBottomRightIconEnabled()
    }

    fun setBorderVisibility(visible: Boolean) {
        border.setGone(visible.not())
    }

    private fun setOverlayColor(color: ColorDesc) {
        overlay.setBackgroundColor(color)
    }

    private fun updateTopRightIconEnabled() {
        topRightIconContainer.setGone(topRightIconEnabled.not())
    }

    private fun updateBottomRightIconEnabled() {
        bottomRightIconContainer.setGone(bottomRightIconEnabled.not())
    }

    /**
     * ERROR, LOADING and USUAL each turn the bottom-right icon off, which overrides an earlier
     * setBottomRightIconEnabled(true). SIMPLE_OVERLAY leaves the error icon and bottom-right icon
     * as they were, and other values change nothing.
     */
    private fun updateState() {
        when (state) {
            SquareBoxState.ERROR -> {
                overlay.setVisible()
                hideLoader()
                errorIcon.setVisible()
                setBottomRightIconEnabled(false)
            }

            SquareBoxState.LOADING -> {
                overlay.setVisible()
                showLoader()
                errorIcon.setGone()
                setBottomRightIconEnabled(false)
            }

            SquareBoxState.UPLOAD -> {
                overlay.setGone()
                hideLoader()
                errorIcon.setGone()
                setBottomRightIconEnabled(true)
            }

            SquareBoxState.USUAL -> {
                overlay.setGone()
                hideLoader()
                errorIcon.setGone()
                setBottomRightIconEnabled(false)
            }

            SquareBoxState.SIMPLE_OVERLAY -> {
                overlay.setVisible()
                hideLoader()
            }

            else -> {}
        }
    }

    /**
     * Loader changes are posted and run in the order they were posted. The last posted show or
     * hide decides the final visibility, even after clear has hidden the loader directly.
     */
    private fun showLoader() = post { loader.setVisible() }

    private fun hideLoader() = post { loader.setGone() }

    /**
     * Resets only the content layers and the overlay, error icon and loader. The tag, counter,
     * border, corner icons and stored state keep their values.
     */
    private fun clear() {
        text.text = null
        text.setVisible()
        image.setImageDrawable(null)
        image.setGone()
        overlay.setGone()
        errorIcon.setGone()
        loader.setGone()
    }

    /**
     * After clear, Glide shows the loader as the load starts. The image, or the error placeholder,
     * is then made visible and the stored state decides the rest. With USUAL the loader is hidden
     * again; with LOADING it stays; with ERROR the overlay and error icon come back over the new
     * image.
     */
    private fun loadImageByRequest(request: GlideRequest<Drawable>) {
        clear()

        request.error(makePlaceholderImage(placeholderImageRes, placeholderImageSize))
            .into(object : ImageViewTarget<Drawable>(image) {

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    showLoader()
                }

                // Does not call super; the error drawable is set here directly, then the state is
                // applied again.
                override fun onLoadFailed(errorDrawable: Drawable?) {

                    image.setImageDrawable(errorDrawable)
                    image.setVisible()

                    updateState()
                }

                // Replaces ImageViewTarget's own drawing so that showing the result and applying
                // the state always happen together.
                override fun setResource(resource: Drawable?) {
                    image.setImageDrawable(resource)
                    image.setVisible()

                    updateState()
                }
            })
    }

    /**
     * Both size arguments are dimen resource ids, such as defaultPlaceholderImageSize, not pixel
     * values.
     */
    private fun makePlaceholderImage(res: Int, placeholderImageSize: Int): Drawable {
        return PlaceholderDrawable(
            context,
            RectShape(),
            DrawableDesc.Resource(res),
            ColorDesc.iconWhite,
            ColorDesc.iconNormal,
            placeholderImageSize
        )
    }

    companion object {

        /**
         * These defaults are resource ids and apply when the matching XML attributes are absent.
         */
        private val defaultPlaceholderImageRes = R.drawable.ic_broken_image
        private val defaultPlaceholderImageSize = R.dimen.offset_40
        private val defaultBorderRadius = R.dimen.spacing_xm

        fun getSpaceSize(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.spacing_m)
        }

        // Screen width minus the gaps between columns and at both edges, split across the columns.
        fun getItemSize(context: Context, spanCount: Int = 4, spaceSize: Int = getSpaceSize(context)): Int {
            // For widthPixels 1080, spaceSize 24 and spanCount 4, the gaps take 24 * 5 = 120, so
            // each item is (1080 - 120) / 4 = 240. Integer division drops any leftover pixels.
            return (context.resources.displayMetrics.widthPixels - spaceSize * (spanCount - 1 + 2)) / spanCount
        }

        /**
         * Sizes the tile with getItemSize using its defaults, which means a four-column grid.
         */
        fun make(
            context: Context,
            defStyleRes: Int,
            decorator: (SquareBoxView) -> Unit = {}
        ): SquareBoxView {
            return make(context, defStyleRes, getItemSize(context), decorator)
        }

        fun make(
            context: Context,
            defStyleRes: Int,
            itemSize: Int,
            decorator: (SquareBoxView) -> Unit = {}
        ): SquareBoxView {
            return SquareBoxView(
                context,
                null,
                0,
                defStyleRes
            ).apply {
                // Square layout params are set before the decorator runs, so a decorator can still
                // replace them.
                layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
                decorator(this)
            }
        }

        /**
         * Each item gets a share of spaceSize on each side. A right offset of (c+1)*s/n plus the
         * next column's left offset of s - (c+1)*s/n always makes one full gap s, and both outer
         * edges get s. That gives (spanCount + 1) gaps, matching getItemSize.
         */
        fun getItemGridDecoration(
            context: Context,
            spanCount: Int = 4,
            spaceSize: Int = getSpaceSize(context)
        ): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount
                // With spanCount 4 and spaceSize 24, the left/right pairs are 24/6, 18/12, 12/18
                // and 6/24 for columns 0 to 3. Multiplying before dividing keeps these exact when
                // spaceSize is a multiple of spanCount.
                outRect.left = spaceSize - column * spaceSize / spanCount
                outRect.right = (column + 1) * spaceSize / spanCount
                // Only the first row gets a top offset. Every item gets a bottom offset, which
                // also serves as the top gap of the next row.
                outRect.top = if (position < spanCount) spaceSize else 0
                outRect.bottom = spaceSize
            }
        }
    }

}
