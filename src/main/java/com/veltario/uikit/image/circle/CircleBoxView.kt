/*
 * Shows one image that fills this ConstraintLayout and lets at most one extra view be tracked in
 * each of four corners. Each corner view is either an image icon or a NotificationView. Corner
 * views come from XML style references read in init, or from setIcon and setNotification at
 * runtime. Every path ends in addViewInCorner, which records the view in a map keyed by corner and
 * pins it to two parent edges with margins. removeViewInCorner uses the same map to find and drop
 * a corner's current view, and Builder and make create instances in code at a fixed pixel size.
 */
package com.veltario.uikit.image.circle

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.makeImageView
import com.veltario.uikit.indicators.notification.NotificationView

// Этот класс отображает картинку в круге. Что-то типо аватара/логотипа
class CircleBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds one view per corner. Putting a view into an occupied corner only overwrites the map
     * entry and leaves the old view in the layout, which is why setIcon and setNotification call
     * removeViewInCorner first.
     */
    private val views: MutableMap<CircleBoxCorner, View> = mutableMapOf()
    /**
     * The main image view is created and added in the property initializer, so it is the first
     * child. With default drawing order it sits beneath the corner views, which are added later.
     */
    private val imageDecorator: ImageDecorator =
        DefaultImageDecorator(AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(this)
        })

    init {
        // Resource ids default to -1, which marks an unset attribute, so a missing image or tint
        // becomes null. The cast holds because imageDecorator is always built as a
        // DefaultImageDecorator.
        context.obtainStyledAttributes(attrs, R.styleable.CircleBoxView, defStyleAttr, 0).apply {
            try {
                val image = getResourceId(R.styleable.CircleBoxView_image, -1)
                    .takeIf { it != -1 }
                    ?.let(DrawableDesc::Resource)
                val tint = getResourceId(R.styleable.CircleBoxView_imageTint, -1)
                    .takeIf { it != -1 }
                    ?.let { ColorDesc.Resource(it) }
                (imageDecorator as DefaultImageDecorator).setDrawable(image, tint)

                // Each corner attribute is an optional style reference. readChild returns at once
                // for -1, so that corner stays empty.
                readChild(
                    CircleBoxCorner.TOP_LEFT,
                    getResourceId(R.styleable.CircleBoxView_topLeftStyle, -1)
                )
                readChild(
                    CircleBoxCorner.TOP_RIGHT,
                    getResourceId(R.styleable.CircleBoxView_topRightStyle, -1)
                )
                readChild(
                    CircleBoxCorner.BOTTOM_LEFT,
                    getResourceId(R.styleable.CircleBoxView_bottomLeftStyle, -1)
                )
                readChild(
                    CircleBoxCorner.BOTTOM_RIGHT,
                    getResourceId(R.styleable.CircleBoxView_bottomRightStyle, -1)
                )
            } finally {
                // The recycle call sits in finally so the TypedArray is released even if reading
                // an attribute throws.
                recycle()
            }
        }
    }

    private fun readChild(corner: CircleBoxCorner, styleId: Int) {
        if (styleId == -1) return
        // Attributes are read straight from the referenced style, not from this view's attrs.
        val array = context.theme.obtainStyledAttributes(styleId, R.styleable.ImageBoxChild)
        val type = array.getInt(R.styleable.ImageBoxChild_imageBoxChildType, -1)
        // Type 0 picks the icon defaults and type 1 the notification defaults. Any other value
        // gives a null view, so nothing is added. For example, type 1 with no size attribute falls
        // back to offset_8.
        val (sizeRes, cornerRes, view) = when (type) {
            // 0 — иконка, 1 — уведомление
            0 -> Triple(
                DEFAULT_ICON_SIZE_RES,
                DEFAULT_ICON_CORNER_MARGIN_RES,
                array.readIcon(R.styleable.ImageBoxChild_imageBoxChildIconAppearance)
            )
            1 -> Triple(
                DEFAULT_NOTIFICATION_SIZE_RES,
                DEFAULT_NOTIFICATION_CORNER_MARGIN_RES,
                array.readNotification(R.styleable.ImageBoxChild_imageBoxChildNotificationAppearance)
            )
            else -> Triple(-1, -1, null)
        }
        // Size and margin attributes override the type defaults. The -1 defaults of an unknown
        // type are never resolved, because the view is then null.
        val size = array.getResourceId(R.styleable.ImageBoxChild_imageBoxChildSize, sizeRes)
        val cornerMargin = array.getResourceId(R.styleable.ImageBoxChild_imageBoxChildCornerMargin, cornerRes)
        // The array is recycled before sizing, because only the plain ids read above are still
        // needed.
        array.recycle()
        view?.let {
            // The dimension is resolved through the child's own context, which may be a
            // ContextThemeWrapper. Width and height are set equal, so the child is square.
            val sizePx = it.context.resources.getDimensionPixelSize(size)
            it.layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
            addViewInCorner(corner, it, cornerMargin)
        }
    }

    /**
     * The size resource is converted to pixels here, while the margin stays a resource id for
     * applyMargins.
     */
    fun setIcon(
        corner: CircleBoxCorner, image: DrawableDesc, tint: ColorDesc?,
        @DimenRes sizeRes: Int, @DimenRes cornerMarginRes: Int
    ) {
        removeViewInCorner(corner)
        makeImageView(
            context, image, tint, context.resources.getDimensionPixelSize(sizeRes)
        ).also { addViewInCorner(corner, it, cornerMarginRes) }
    }

    /**
     * After construction, this is the only way callers can change the main image.
     */
    fun decorateImage(decorate: (ImageDecorator) -> Unit) {
        decorate(imageDecorator)
    }

    /**
     * Wraps a raw drawable id in DrawableDesc.Resource and delegates to the overload above.
     */
    fun setIcon(
        corner: CircleBoxCorner, @DrawableRes image: Int, tint: ColorDesc?,
        @DimenRes sizeRes: Int, @DimenRes cornerMarginRes: Int
    ) = setIcon(corner, DrawableDesc.Resource(image), tint, sizeRes, cornerMarginRes)

    /**
     * When needBorder is true, drawBorder runs before the view is added. The function returns the
     * Unit result of removeViewInCorner.
     */
    fun setNotification(
        corner: CircleBoxCorner, color: ColorDesc = ColorDesc.primaryNormal,
        @DimenRes size: Int = DEFAULT_NOTIFICATION_SIZE_RES,
        @DimenRes cornerMargin: Int = DEFAULT_NOTIFICATION_CORNER_MARGIN_RES,
        needBorder: Boolean = false
    ) = removeViewInCorner(corner).also {
        NotificationView.make(context, color, size)
            .apply { if (needBorder) drawBorder() }
            .also { addViewInCorner(corner, it, cornerMargin) }
    }

    /**
     * Does nothing if the corner holds no view.
     */
    fun removeViewInCorner(corner: CircleBoxCorner) {
        views.remove(corner)?.also(::removeView)
    }

    private fun addViewInCorner(corner: CircleBoxCorner, view: View, cornerMarginRes: Int) {
        // addView must run before the cast below. ConstraintLayout replaces plain
        // ViewGroup.LayoutParams, such as those set in readChild, with its own type only when the
        // view is added.
        views[corner] = view
        addView(view)
        (view.layoutParams as LayoutParams).apply {
            // Each corner constrains the two matching parent edges and applies the margin resource
            // on those two sides.
            when (corner) {
                CircleBoxCorner.TOP_LEFT -> {
                    topToTop = LayoutParams.PARENT_ID
                    leftToLeft = LayoutParams.PARENT_ID
                    view.applyMargins(cornerMarginRes, cornerMarginRes)
                }
                CircleBoxCorner.TOP_RIGHT -> {
                    topToTop = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                    view.applyMargins(end = cornerMarginRes, top = cornerMarginRes)
                }
                CircleBoxCorner.BOTTOM_LEFT -> {
                    bottomToBottom = LayoutParams.PARENT_ID
                    leftToLeft = LayoutParams.PARENT_ID
                    view.applyMargins(start = cornerMarginRes, bottom = cornerMarginRes)
                }
                CircleBoxCorner.BOTTOM_RIGHT -> {
                    bottomToBottom = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                    view.applyMargins(end = cornerMarginRes, bottom = cornerMarginRes)
                }
            }
        }
    }

    private fun TypedArray.readNotification(appearanceId: Int): NotificationView =
        NotificationView(getViewContext(appearanceId))

    private fun TypedArray.readIcon(appearanceId: Int): AppCompatImageView =
        AppCompatImageView(getViewContext(appearanceId))

    /**
     * The appearance attribute is applied as a theme overlay. When it is unset (-1), the view gets
     * this view's own context.
     */
    private fun TypedArray.getViewContext(appearanceId: Int): Context =
        getResourceId(appearanceId, -1)
            .let { res ->
                if (res == -1) context
                else ContextThemeWrapper(context, res)
            }

    /**
     * Width and height are pixel values, and height defaults to width, which gives a square view.
     */
    class Builder(
        private val context: Context,
        private val width: Int,
        private val height: Int = width
    ) {

        fun build(decorator: (CircleBoxView) -> Unit): CircleBoxView {
            return CircleBoxView(context).apply {
                // Layout params are set before the decorator runs, so the callback already sees
                // the final size.
                layoutParams = ConstraintLayout.LayoutParams(this@Builder.width, this@Builder.height)
                decorator(this)
            }
        }
    }

    companion object {

        /**
         * The icon defaults are internal, while the notification defaults stay private to this
         * class.
         */
        internal val DEFAULT_ICON_SIZE_RES = R.dimen.offset_12
        private val DEFAULT_NOTIFICATION_SIZE_RES = R.dimen.offset_8

        internal val DEFAULT_ICON_CORNER_MARGIN_RES = R.dimen.spacing_empty
        private val DEFAULT_NOTIFICATION_CORNER_MARGIN_RES = R.dimen.spacing_xl

        /**
         * Resolves sizeRes to pixels for both sides, then sets the main image and tint (either may
         * be null).
         */
        fun make(
            context: Context, @DimenRes sizeRes: Int, image: DrawableDesc?, tint: ColorDesc? = null,
            decorator: (CircleBoxView) -> Unit = {}
        ): CircleBoxView = Builder(context, context.resources.getDimensionPixelSize(sizeRes))
            .build { view ->
                view.decorateImage { imageDecorator ->
                    (imageDecorator as DefaultImageDecorator).setDrawable(image, tint)
                }
                // The caller's decorator runs last, so it can override the image that was just
                // set.
                decorator(view)
            }
    }
}
