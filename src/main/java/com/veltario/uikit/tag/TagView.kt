/*
 * A small label view: one line of text with an optional leading image on a rounded, colored
 * background, set up from XML attributes or a style resource. The init block inflates view_tag,
 * finds the text and image children and wraps them in decorators. It then reads attributes, fixes
 * the height and sets the text margins. readAttrs is the single place that applies attributes, and
 * it is used both at construction and by fillByStyle. changeMargins runs after readAttrs and after
 * every decorateText call, because the margins depend on whether the image is showing.
 */
package com.veltario.uikit.tag

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.core.content.res.use
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyMaxLines
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.ProximaTextView

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val textView: ProximaTextView
    private val imageView: ImageView

    private val imageDecorator: ImageDecorator
    private val textDecorator: TextDecorator

    init {
        // The layout must be inflated before the findViewById calls, since both children come from
        // view_tag.
        inflate(context, R.layout.view_tag, this)

        textView = findViewById(R.id.tagViewText)
        imageView = findViewById(R.id.tagViewImage)

        imageDecorator = DefaultImageDecorator(imageView)
        textDecorator = DefaultTextDecorator(textView)

        textView.applyMaxLines(1)

        // readAttrs calls decorateText, so the decorators above must already exist. The image
        // visibility it sets decides the margins chosen next.
        context.obtainStyledAttributes(attrs, R.styleable.TagView, defStyleAttr, defStyleRes).use {
            readAttrs(it)
        }

        val heightTag = context.resources.getDimensionPixelSize(R.dimen.item_height_16)

        // The width wraps its content, while the height is the item_height_16 dimension, the same
        // whatever text or image is set.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightTag)

        changeMargins()
    }

    /**
     * Re-applies every attribute from the style. If the style has no image, the image is hidden.
     * If it has no background, uiTag is used. If it has no text color, the current color is kept.
     */
    fun fillByStyle(@StyleRes style: Int) {
        context.obtainStyledAttributes(style, R.styleable.TagView).use {
            readAttrs(it)
        }
        changeMargins()
    }

    fun setBackgroundColor(colorDesc: ColorDesc) {
        // The same corner_radius_m value is passed for both radius arguments.
        val corner = context.resources.getDimensionPixelSize(R.dimen.corner_radius_m).toFloat()
        background = context.createRoundedDrawable(colorDesc, corner, corner)
    }

    /**
     * The block runs with the text decorator as receiver; margins are recomputed afterwards.
     */
    fun decorateText(decorate: TextDecorator.() -> Unit) {
        textDecorator.decorate()
        changeMargins()
    }

    private fun changeMargins() {
        // The start margin is offset_20 when the image is visible and spacing_m otherwise; the end
        // margin is spacing_m either way.
        if (imageView.isVisible()) {
            textView.applyMargins(start = R.dimen.offset_20, end = R.dimen.spacing_m)
        } else {
            textView.applyMargins(start = R.dimen.spacing_m, end = R.dimen.spacing_m)
        }
    }

    private fun readAttrs(a: TypedArray) {
        textView.text = a.getStringCompat(R.styleable.TagView_text)

        a.getDrawableCompat(context, R.styleable.TagView_image)?.let { image ->
            imageView.setImageDrawable(image)
            imageView.setVisible()
        } ?: kotlin.run {
            imageView.setGone()
        }

        val defBackgroundColor = a.getColorDesc(R.styleable.TagView_backgroundColor) ?: ColorDesc.uiTag
        setBackgroundColor(defBackgroundColor)

        val textColor = a.getColorDesc(R.styleable.TagView_textColor)

        // The color is applied only when the attribute is present, so a previously set text color
        // survives a style without one.
        textColor?.let { color ->
            decorateText { setTextColor(color) }
        }
    }

    companion object {
        /**
         * The style goes in as defStyleRes with defStyleAttr 0, so init reads it through
         * obtainStyledAttributes; the decorator block then runs on the finished view.
         */
        fun make(context: Context, @StyleRes style: Int, decorator: TagView.() -> Unit = {}): TagView {
            return TagView(context, defStyleRes = style).also { it.decorator() }
        }
    }
}
