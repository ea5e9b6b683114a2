/*
 * Builds a banner with an icon, a title, body text and a button from one inflated layout, and
 * reads the icon, tint, text appearances, strings and button colour from styled attributes in
 * init. Each setter rewires ConstraintLayout constraints and margins so the layout matches
 * whatever content is present. setText decides where the title ends. setButtonText hangs the
 * button below the text or the title, depending on the text view's visibility, so setText has to
 * run before it. changeMarginsByIcon switches margins by whether the icon is gone, and make builds
 * an instance from a style resource and then applies a caller block.
 */
package com.veltario.uikit.banner.banneradditional

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.compat.getColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.isDarkMode
import com.veltario.uikit.extensions.isGone
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.ProximaTextView

/**
 * Only the four-argument constructor exists; make supplies null attrs, zero defStyleAttr and the
 * style resource as defStyleRes, so every attribute then resolves from that style.
 */
class BannerAdditionalView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflation must come before the property initializers below: Kotlin runs init blocks and
     * initializers in declaration order, and findViewById would otherwise return null.
     */
    init {
        inflate(context, R.layout.view_banner_additional, this)
    }

    private val titleView = findViewById<ProximaTextView>(R.id.bannerTitle)
    private val textView = findViewById<ProximaTextView>(R.id.bannerText)
    private val iconView = findViewById<ImageView>(R.id.bannerIcon)
    private val buttonView = findViewById<ButtonView>(R.id.bannerButton)

    /**
     * The icon attribute in init and decorateIcon both reach the icon through this one decorator
     * wrapping iconView.
     */
    private val iconDecorator = DefaultImageDecorator(iconView)

    /**
     * Runs after the views are bound; the finally block recycles the TypedArray even if reading an
     * attribute throws.
     */
    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.BannerAdditionalView, defStyleAttr, defStyleRes)
        try {
            // -1 is the default for a missing reference, so takeIf turns an absent icon into null
            // and the layout's own icon state is kept.
            val iconRes = attributes.getResourceId(R.styleable.BannerAdditionalView_icon, -1).takeIf {
                it != -1
            }
            // Read outside the icon branch because the button text colour choice below also uses
            // it.
            val iconTint = attributes.getColorDesc(R.styleable.BannerAdditionalView_iconTint)
            iconRes?.also {
                iconDecorator.setDrawable(it, iconTint)
                iconDecorator.setVisible(true)
            }
            attributes.getResourceId(R.styleable.BannerAdditionalView_titleAppearance, -1).takeIf {
                it != -1
            }?.also {
                titleView.applyTextAppearance(it)
            }
            attributes.getResourceId(R.styleable.BannerAdditionalView_textAppearance, -1).takeIf {
                it != -1
            }?.also {
                textView.applyTextAppearance(it)
            }

            // setText must run before setButtonText, because setButtonText checks textView
            // visibility, which setText has just set from the text attribute.
            setTitle(attributes.getStringCompat(R.styleable.BannerAdditionalView_title))
            setText(attributes.getStringCompat(R.styleable.BannerAdditionalView_text))
            setButtonText(attributes.getStringCompat(R.styleable.BannerAdditionalView_textButton))

            val buttonTextColor = attributes.getColorDesc(R.styleable.BannerAdditionalView_buttonTextColor)
            // Without a button text colour the button keeps its own styling and the icon tint is
            // not applied to it.
            if (buttonTextColor != null) {
                buttonView.decorateTextButton {
                    // В темной теме или без цвета иконки берем цвет текста кнопки, иначе - цвет иконки
                    val resultColor = if (context.isDarkMode() || iconTint == null) buttonTextColor else iconTint
                    setTextColor(resultColor)
                }
            }
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Null or blank text hides the body and ties the title's end and bottom to the parent.
     * Non-blank text shows the body, switches the title to Headline and places the title's bottom
     * above the text with a spacing_m gap.
     */
    fun setText(text: CharSequence?) {
        textView.text = text
        if (text.isNullOrBlank()) {
            textView.setGone()
            titleView.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                this.applyMargins(R.dimen.spacing_h)
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // Assigning the mutated params back to the view makes it pick up the changed
                // constraints.
                this.layoutParams = this.layoutParams
            }
        } else {
            textView.setVisible()
            titleView.apply {
                applyTextAppearance(R.style.Headline)
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomToTop = R.id.bannerText
                layoutParams.bottomMargin =
                    this@BannerAdditionalView.context.resources.getDimensionPixelSize(R.dimen.spacing_m)
                this.layoutParams = this.layoutParams
            }
        }
        // Runs last, so the icon-dependent margins replace the spacing_h margins set in the blank
        // branch.
        changeMarginsByIcon()
    }

    /**
     * Clicks go through setMonkeyOnClickListener, and the listener receives no view argument.
     */
    fun setOnButtonClickListener(listener: () -> Unit) {
        buttonView.setMonkeyOnClickListener { listener() }
    }

    /**
     * Re-applies the icon-dependent margins but leaves constraints as they are.
     */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
        changeMarginsByIcon()
    }

    /**
     * Makes the icon visible before handing over the decorator; margins switch to the icon values
     * only on the next setTitle or setText call.
     */
    fun decorateIcon(decorate: (ImageDecorator) -> Unit) {
        iconView.setVisible()
        decorate(iconDecorator)
    }

    /**
     * An empty string hides the button. Otherwise the button gets spacing_h margins and is shown.
     */
    fun setButtonText(buttonText: CharSequence) {
        if (buttonText.isNotEmpty()) {
            buttonView.setText(buttonText)
            buttonView.apply {
                // Если текст есть - кнопку ставим с верху к текстовой вью
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                this.applyMargins(R.dimen.spacing_h)
                // For example, after setText("") the text view is gone, so the button's top is
                // tied to bannerTitle instead of bannerText.
                layoutParams.topToBottom = if (textView.isVisible()) R.id.bannerText else R.id.bannerTitle
                this.layoutParams = this.layoutParams
            }
            // Если текста нет, придется на основе текстовой вью менять конечное положение кнопки
            if (textView.isGone()) {
                titleView.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // Chains the title's bottom to the button's top, so the title ends above the
                    // button.
                    layoutParams.bottomToTop = R.id.bannerButton
                    this.layoutParams = this.layoutParams
                }
            }
            buttonView.setVisible()
        } else {
            buttonView.setGone()
        }
    }

    /**
     * With no icon, title and text both use spacing_h; with an icon, the title uses spacing_m and
     * the text spacing_xxxh.
     */
    private fun changeMarginsByIcon() {
        titleView.applyMargins(
            if (iconView.isGone()) {
                R.dimen.spacing_h
            } else {
                R.dimen.spacing_m
            },
        )
        textView.applyMargins(
            if (iconView.isGone()) {
                R.dimen.spacing_h
            } else {
                R.dimen.spacing_xxxh
            },
        )
    }

    companion object {
        /**
         * The layout params fill the parent's width and wrap the height. The decorator block runs
         * last, so it can override anything the style set.
         */
        fun make(
            context: Context,
            style: BannerAdditionalStyle,
            decorator: BannerAdditionalView.() -> Unit = { },
        ): BannerAdditionalView {
            return BannerAdditionalView(
                context = context,
                attrs = null,
                defStyleAttr = 0,
                defStyleRes = style.styleRes,
            ).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                decorator(this)
            }
        }
    }
}
