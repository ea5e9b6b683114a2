/*
 * Builds a promo banner with two stacked background layers, an optional icon, three text lines, a
 * non-clickable button and a close control, all inflated from one layout into a ConstraintLayout.
 * During construction, styled attributes are read into text, icon and button UI records, which are
 * then applied through decorators and layout-param edits. Public setters change the same parts
 * afterwards. Icon tinting renders a tint drawable only over the icon's opaque pixels, and only
 * when the icon has a positive pixel width. After each size change, a one-shot layout listener
 * makes the button text show the slice of the first layer that lies beneath it.
 */
package com.veltario.uikit.promobanner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.string.upCase
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPaddings
import com.veltario.uikit.extensions.applySize
import com.veltario.uikit.extensions.getAreaBitmap
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.toBitmap
import com.veltario.uikit.getOffsets
import com.veltario.uikit.getStringCompat

import timber.log.Timber

class PromoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val firstLayer: ImageView
    private val secondLayer: ImageView
    private val icon: ImageView
    private val close: ImageView

    private val firstText: TextView
    private val secondText: TextView
    private val thirdText: TextView
    private val button: Button

    /**
     * Each decorator wraps one of the views above, and every text or icon change made through the
     * decorate functions goes through it.
     */
    private val iconDecorator: ImageDecorator
    private val firstTextDecorator: TextDecorator
    private val secondTextDecorator: TextDecorator
    private val thirdTextDecorator: TextDecorator
    private val buttonDecorator: TextDecorator

    /**
     * Removes itself after its first callback, so the text shader is rebuilt once per
     * registration, and onSizeChanged registers it again for the next size.
     */
    private val btnLayoutListener = object : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            setButtonTextShader()
            button.removeOnLayoutChangeListener(this)
        }
    }

    /**
     * Because build creates the view with no AttributeSet and no default style, the values read in
     * init come from the theme that styleRes adds to the wrapped context.
     */
    class Builder internal constructor(
        private val context: Context,
        private val width: Int,
        private val height: Int,
        @StyleRes
        private val styleRes: Int
    ) {

        fun build(decorator: PromoBannerView.() -> Unit): PromoBannerView {
            val view = PromoBannerView(ContextThemeWrapper(context, styleRes))
            // Fixed pixel sizes are set before the decorator runs, and the decorator runs after
            // init, so its settings override any attribute values.
            view.layoutParams = ConstraintLayout.LayoutParams(width, height)
            return view.apply(decorator)
        }
    }

    /**
     * Order matters: the layout must be inflated before the lookups, the decorators need the found
     * views, and initialize needs both.
     */
    init {
        inflate(context, R.layout.view_promo_banner, this)

        firstLayer = findViewById(R.id.promoBannerFirstLayer)
        secondLayer = findViewById(R.id.promoBannerSecondLayer)
        icon = findViewById(R.id.promoBannerIcon)
        close = findViewById(R.id.promoBannerClose)

        firstText = findViewById(R.id.promoBannerFirstText)
        secondText = findViewById(R.id.promoBannerSecondText)
        thirdText = findViewById(R.id.promoBannerThirdText)
        // With clicking turned off, the button does not consume taps itself, so only the close
        // view has a click handler here.
        button = findViewById<Button>(R.id.promoBannerButton).apply {
            isClickable = false
        }

        iconDecorator = DefaultImageDecorator(icon)
        firstTextDecorator = DefaultTextDecorator(firstText)
        secondTextDecorator = DefaultTextDecorator(secondText)
        thirdTextDecorator = DefaultTextDecorator(thirdText)
        buttonDecorator = DefaultTextDecorator(button)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.PromoBannerView,
            defStyleAttr,
            0
        )

        // Recycling in finally returns the TypedArray even when initialize throws.
        try {
            initialize(array)
        } finally {
            array.recycle()
        }
    }

    /**
     * The text shader depends on both the banner size and the button's position, so it is
     * recomputed only after the button's next layout pass rather than right here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        button.addOnLayoutChangeListener(btnLayoutListener)
    }

    fun setFirstLayerDrawable(drawableDesc: DrawableDesc) {
        firstLayer.setImageDrawable(drawableDesc.create(context))
    }

    fun setSecondLayerDrawable(drawableDesc: DrawableDesc) {
        secondLayer.setImageDrawable(drawableDesc.create(context))
    }

    /**
     * The tint is ignored when the icon's layout width is below 1 px; see applyIconWithTint.
     */
    fun setIconDrawable(desc: DrawableDesc?, tintDesc: DrawableDesc) {
        val drawable = desc?.create(context)

        applyIconWithTint(drawable, tintDesc)
    }

    fun setIconAnchor(anchor: PromoBannerIconAnchor) {
        icon.applyAnchor(anchor)
    }

    fun decorateFirstText(decorate: TextDecorator.() -> Unit) {
        firstTextDecorator.decorate()
    }

    fun decorateSecondText(decorate: TextDecorator.() -> Unit) {
        secondTextDecorator.decorate()
    }

    /**
     * Values are clamped to 0..1 before they are applied, so 1.5 becomes 1.0.
     */
    fun setFirstTextWidthPercent(percent: Float) {
        firstText.applyWidthPercent(percent)
    }

    fun setSecondTextWidthPercent(percent: Float) {
        secondText.applyWidthPercent(percent)
    }

    fun setThirdTextWidthPercent(percent: Float) {
        thirdText.applyWidthPercent(percent)
    }

    fun decorateButton(decorate: TextDecorator.() -> Unit) {
        buttonDecorator.decorate()
    }

    fun setCloseVisible(visible: Boolean) {
        close.setGone(!visible)
    }

    fun setOnCloseClickListener(action: () -> Unit) {
        close.setOnClickListener { action() }
    }

    /**
     * Background layers are applied as soon as they are read. Texts, icon and button are first
     * collected into records and then applied, with the icon's size set before its tint is
     * computed.
     */
    private fun initialize(array: TypedArray) {
        readFirstLayer(
            R.styleable.PromoBannerView_firstLayerDrawable,
            R.styleable.PromoBannerView_firstLayerColor,
            array
        )?.let {
            setFirstLayerDrawable(it)
        }

        readSecondLayer(R.styleable.PromoBannerView_secondLayerDrawable, array)?.let {
            setSecondLayerDrawable(it)
        }

        val firstTextUi = readText(
            R.styleable.PromoBannerView_firstText,
            R.styleable.PromoBannerView_firstTextAppearance,
            R.styleable.PromoBannerView_firstTextMargins,
            R.styleable.PromoBannerView_firstTextPaddings,
            R.styleable.PromoBannerView_firstTextWidthPercent,
            R.styleable.PromoBannerView_firstTextVisible,
            R.styleable.PromoBannerView_firstTextAllCaps,
            array
        )

        val secondTextUi = readText(
            R.styleable.PromoBannerView_secondText,
            R.styleable.PromoBannerView_secondTextAppearance,
            R.styleable.PromoBannerView_secondTextMargins,
            R.styleable.PromoBannerView_secondTextPaddings,
            R.styleable.PromoBannerView_secondTextWidthPercent,
            R.styleable.PromoBannerView_secondTextVisible,
            R.styleable.PromoBannerView_secondTextAllCaps,
            array
        )

        val thirdTextUi = readText(
            R.styleable.PromoBannerView_thirdText,
            R.styleable.PromoBannerView_thirdTextAppearance,
            R.styleable.PromoBannerView_thirdTextMargins,
            R.styleable.PromoBannerView_thirdTextPaddings,
            R.styleable.PromoBannerView_thirdTextWidthPercent,
            R.styleable.PromoBannerView_thirdTextVisible,
            R.styleable.PromoBannerView_thirdTextAllCaps,
            array
        )

        val iconUi = readIcon(
            R.styleable.PromoBannerView_icon,
            R.styleable.PromoBannerView_iconTint,
            R.styleable.PromoBannerView_iconTintDrawable,
            R.styleable.PromoBannerView_iconSize,
            R.styleable.PromoBannerView_iconAnchor,
            R.styleable.PromoBannerView_iconMargins,
            array
        )

        val buttonUi = readButton(
            R.styleable.PromoBannerView_bannerButtonText,
            R.styleable.PromoBannerView_buttonVisible,
            R.styleable.PromoBannerView_buttonMargins,
            array
        )

        firstText.applyTextUi(firstTextDecorator, firstTextUi)
        secondText.applyTextUi(secondTextDecorator, secondTextUi)
        thirdText.applyTextUi(thirdTextDecorator, thirdTextUi)

        applyIconUi(iconUi)
        applyButtonUi(buttonUi)
    }

    /**
     * Returns a drawable description, or null when neither attribute is set, in which case the
     * layer keeps whatever the inflated layout gave it. A drawable attribute takes precedence over
     * a color attribute.
     */
    private fun readFirstLayer(
        resFirstLayerDrawable: Int,
        resFirstLayerColor: Int,
        array: TypedArray
    ): DrawableDesc? {
        val drawable = array.getDrawableCompat(context, resFirstLayerDrawable)
        // Opaque white is 0xFFFFFFFF, which equals -1 as an Int, so presence is checked with
        // hasValue rather than by comparing against the default.
        val color = array.getColor(resFirstLayerColor, -1)
            .takeIf { array.hasValue(resFirstLayerColor) }

        return when {
            drawable != null -> DrawableDesc.Raw(drawable)
            color != null -> DrawableDesc.ColorResource(ColorDesc.Raw(color))
            else -> null
        }
    }

    /**
     * Without a drawable attribute the result is null, and the second layer is left as inflated.
     */
    private fun readSecondLayer(resSecondLayerDrawable: Int, array: TypedArray): DrawableDesc? {
        val drawable = array.getDrawableCompat(context, resSecondLayerDrawable)

        return drawable?.let { DrawableDesc.Raw(it) }
    }

    /**
     * The defaults for missing attributes are full width (1f), hidden, no caps, and the
     * Subhead_White appearance.
     */
    private fun readText(
        resText: Int,
        resAppearance: Int,
        resMargins: Int,
        resPaddings: Int,
        resWidth: Int,
        resVisibility: Int,
        resAllCaps: Int,
        array: TypedArray
    ): PromoBannerTextUi {
        val text = array.getStringCompat(resText)

        // A resource id of -1 marks the attribute as absent; takeIf turns that into null so the
        // default style can be used.
        val textAppearance = array.getResourceId(resAppearance, -1)
            .takeIf { it != -1 }

        val margins = array.getOffsets(context, resMargins)
        val paddings = array.getOffsets(context, resPaddings)

        val width = array.getFloat(resWidth, 1f)

        val isVisible = array.getBoolean(resVisibility, false)
        val allCaps = array.getBoolean(resAllCaps, false)

        // Upper-casing is applied to the string here, so the stored text is already in its final
        // form.
        val processedText = if (allCaps) text.upCase() else text

        return PromoBannerTextUi(
            text = processedText,
            textAppearanceRes = textAppearance ?: R.style.Subhead_White,
            margins = margins,
            paddings = paddings,
            widthPercent = width,
            isVisible = isVisible,
            allCaps = allCaps
        )
    }

    /**
     * The button stays hidden unless buttonVisible is set to true.
     */
    private fun readButton(
        resButtonText: Int,
        resButtonVisible: Int,
        resButtonMargins: Int,
        array: TypedArray
    ): PromoBannerButtonUi {
        val text = array.getStringCompat(resButtonText)
        val visible = array.getBoolean(resButtonVisible, false)
        val margins = array.getOffsets(context, resButtonMargins)

        return PromoBannerButtonUi(
            text = text,
            isVisible = visible,
            margins = margins
        )
    }

    /**
     * Resource ids are kept unresolved: iconRes is null when unset, the size falls back to the
     * spacing_empty dimension, and the anchor is stored as an int ordinal that byOrdinal maps
     * back, defaulting to TOP.
     */
    private fun readIcon(
        resIconDrawable: Int,
        resIconTint: Int,
        resIconTintDrawable: Int,
        resIconSize: Int,
        resIconAnchor: Int,
        resIconMargins: Int,
        array: TypedArray
    ): PromoBannerIconUi {
        val iconDrawable = array.getResourceId(resIconDrawable, -1)
            .takeIf { it != -1 }

        val iconTint = array.getResourceId(resIconTint, -1)
            .takeIf { it != -1 }
            ?.let { ColorDesc.Resource(it) }

        val iconTintDrawable = array.getResourceId(resIconTintDrawable, -1)
            .takeIf { it != -1 }
            ?.let { DrawableDesc.Resource(it) }

        val sizeRes = array.getResourceId(resIconSize, -1)
            .takeIf { it != -1 }
            ?: R.dimen.spacing_empty

        val anchorOrdinal = array.getInt(resIconAnchor, PromoBannerIconAnchor.TOP.ordinal)

        val margins = array.getOffsets(context, resIconMargins)

        return PromoBannerIconUi(
            iconRes = iconDrawable,
            sizeRes = sizeRes,
            tintDesc = iconTint,
            tintDrawableDesc = iconTintDrawable,
            anchor = PromoBannerIconAnchor.byOrdinal(anchorOrdinal),
            margins = margins
        )
    }

    /**
     * Text, appearance, visibility, margins and paddings go through the decorator. The width
     * percent goes through a ConstraintSet, because it is a layout constraint rather than a view
     * property.
     */
    private fun TextView.applyTextUi(
        decorator: TextDecorator,
        ui: PromoBannerTextUi
    ) {
        with(decorator) {
            setText(ui.text)
            setTextAppearance(ui.textAppearanceRes)
            setVisible(ui.isVisible)
            applyMargins(ui.margins)
            applyPaddings(ui.paddings)
        }

        applyWidthPercent(ui.widthPercent)
    }

    /**
     * setGone with the negated flag hides the button whenever isVisible is false.
     */
    private fun applyButtonUi(ui: PromoBannerButtonUi) {
        button.setText(ui.text)

        button.setGone(!ui.isVisible)
        button.applyMargins(ui.margins)
    }

    /**
     * The size must be applied first, because applyIconWithTint reads icon.layoutParams.width to
     * choose the bitmap size.
     */
    private fun applyIconUi(ui: PromoBannerIconUi) {
        icon.applySize(ui.sizeRes, ui.sizeRes)

        val iconDrawable = ui.iconRes?.let { res ->
            DrawableDesc.Resource(res)
                .create(context)
        }

        // A tint drawable takes precedence over a tint color. If both iconTintDrawable and
        // iconTint are set, only the drawable is used.
        val tint: DrawableDesc? = when {
            ui.tintDrawableDesc != null -> ui.tintDrawableDesc
            ui.tintDesc != null -> DrawableDesc.ColorResource(ui.tintDesc)
            else -> null
        }

        applyIconWithTint(iconDrawable, tint)

        icon.applyAnchor(ui.anchor)
        icon.applyMargins(ui.margins)
    }

    /**
     * The layout width serves as the square bitmap size. Any value below 1 px, such as 0 or the
     * negative WRAP_CONTENT (-2) and MATCH_PARENT (-1) constants, skips tinting and sets the
     * drawable as is.
     */
    private fun applyIconWithTint(drawable: Drawable?, desc: DrawableDesc?) {
        val iconSizePx = icon.layoutParams.width

        if (iconSizePx < 1) {
            icon.setImageDrawable(drawable)

            return
        }

        when (desc) {
            null -> {
                // With no tint, a null drawable clears the icon image.
                icon.setImageDrawable(drawable)
            }
            else -> {
                setIconWithTint(drawable, desc.create(context), iconSizePx)
            }
        }
    }

    // Paints the tint bitmap only over the icon's opaque pixels (SRC_IN)
    private fun setIconWithTint(
        drawable: Drawable?,
        tintDrawable: Drawable?,
        size: Int
    ) {
        // An early return here, or on a failed bitmap conversion below, leaves the icon's previous
        // image in place.
        if (drawable == null) return

        val bitmap = drawable.toBitmap(size, size) ?: return
        val tintBitmap = tintDrawable?.toBitmap(size, size) ?: return

        // The output uses ARGB_8888, so it keeps the alpha channel that SRC_IN needs.
        val outputBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(outputBitmap)
        val paint = Paint()
        val shader = BitmapShader(
            tintBitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )

        paint.shader = shader
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // The icon is drawn first as the destination. The tinted rectangle then keeps only pixels
        // where the icon has alpha: an icon pixel with alpha 0 stays transparent, and an opaque
        // one takes the tint bitmap's color at that point.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)

        icon.setImageBitmap(outputBitmap)
    }

    /**
     * Clones the current constraints of every child, changes only this view's percent width, and
     * applies the set back. Each call therefore rewrites all children's constraints from their
     * present layout params.
     */
    private fun TextView.applyWidthPercent(widthPercent: Float) {
        val constraints = ConstraintSet()
            .apply {
                clone(this@PromoBannerView)
                constrainPercentWidth(
                    this@applyWidthPercent.id,
                    widthPercent.coerceIn(0f, 1f)
                )
            }

        constraints.applyTo(this@PromoBannerView)
    }

    /**
     * Every anchor pins the icon to the parent's end. CENTER pins both top and bottom, which
     * centers it vertically, TOP drops the bottom constraint, and BOTTOM drops the top constraint.
     */
    private fun ImageView.applyAnchor(anchor: PromoBannerIconAnchor) {
        // This cast assumes the icon is a direct child of this ConstraintLayout, which holds for
        // the inflated layout.
        val params = layoutParams as LayoutParams

        when (anchor) {
            PromoBannerIconAnchor.CENTER -> {
                params.topToTop = ConstraintSet.PARENT_ID
                params.endToEnd = ConstraintSet.PARENT_ID
                params.bottomToBottom = ConstraintSet.PARENT_ID
            }
            PromoBannerIconAnchor.TOP -> {
                params.topToTop = ConstraintSet.PARENT_ID
                params.endToEnd = ConstraintSet.PARENT_ID
                params.bottomToBottom = ConstraintSet.UNSET
            }
            PromoBannerIconAnchor.BOTTOM -> {
                params.topToTop = ConstraintSet.UNSET
                params.endToEnd = ConstraintSet.PARENT_ID
                params.bottomToBottom = ConstraintSet.PARENT_ID
            }
        }

        // Reassigning the params makes the view request a new layout, so the new anchor takes
        // effect.
        layoutParams = params
    }

    // Fills the button text with the part of the first layer that lies under the button
    private fun setButtonTextShader() {
        // Before the banner has been measured there is no area to sample, so any shader set
        // earlier is left unchanged.
        if (width < 1 || height < 1) return

        // getAreaBitmap renders the first-layer drawable at the banner's size and crops the
        // rectangle at the button's x/y with the button's width and height. Any failure is logged
        // and treated as no bitmap.
        val areaBitmap = try {
            firstLayer.drawable
                ?.getAreaBitmap(
                    width = width,
                    height = height,
                    clipX = button.x.toInt(),
                    clipY = button.y.toInt(),
                    clipWidth = button.width,
                    clipHeight = button.height
                )
        } catch (e: Exception) {
            Timber.e(e)

            null
        }

        // CLAMP repeats the edge pixels wherever the text paint reaches past the cropped bitmap.
        val shader = areaBitmap
            ?.let { bitmap ->
                BitmapShader(
                    bitmap,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
            }

        // Setting null removes an earlier shader, so the text falls back to its normal color when
        // no area bitmap is available.
        button.paint.shader = shader
    }
}
