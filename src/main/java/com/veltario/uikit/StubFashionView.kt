/*
 * Builds a placeholder panel with an optional icon, a title, a description, an error-action button
 * and a second action button. The init block inflates the layout, finds the child views and sets a
 * default canvas background. It then sends each StubView style attribute that is present through
 * the same public setters that callers use, so XML and code configure the panel the same way.
 * fill() resets the whole panel in one call. Int.MIN_VALUE means "no tint" across the icon
 * setters, and the error button's visibility is recalculated from its text after every text
 * change.
 */
package com.veltario.uikit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

open class StubFashionView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    def: Int = R.attr.stubViewStyle,
) : ConstraintLayout(context, set, def) {

    companion object

    private val iconImg: ImageView

    private val titleTxt: TextView

    private val descriptionTxt: TextView

    private val errorActionBtn: Button

    private val actionBtn: Button

    private val desc: LinearLayout

    init {
        inflate(context, R.layout.view_stub_fashion, this)
        iconImg = findViewById(R.id.icon)
        titleTxt = findViewById(R.id.title)
        descriptionTxt = findViewById(R.id.description)
        errorActionBtn = findViewById(R.id.error_action)
        actionBtn = findViewById(R.id.action)
        desc = findViewById(R.id.desc)
        // This default is set before the attributes are read, so a StubView_background value below
        // replaces it.
        background = DrawableDesc.ColorResource(
                ColorDesc.bgCanvas
        ).create(context)
        val style = R.styleable.StubView
        // recycle() sits in finally so the TypedArray is released even if one of the setters
        // throws.
        context.obtainStyledAttributes(set, style, def, 0).apply {
            try {
                val iconAttr = R.styleable.StubView_icon
                if (hasValue(iconAttr)) {
                    // Int.MIN_VALUE is the fallback when iconTint is absent, and setIcon skips
                    // tinting for that value, so an untinted icon keeps its own colours.
                    val tint = getColor(R.styleable.StubView_iconTint, Int.MIN_VALUE)
                    setIcon(getDrawableCompat(context, iconAttr), tint)
                } else {
                    // When the icon attribute is missing, the image is cleared and the icon is
                    // hidden rather than left showing a blank space.
                    clearIcon()
                }
                val titleAttr = R.styleable.StubView_title
                if (hasValue(titleAttr)) {
                    setTitle(getString(titleAttr) ?: "")
                }
                val descriptionAttr = R.styleable.StubView_description
                if (hasValue(descriptionAttr)) {
                    setDescription(getString(descriptionAttr) ?: "")
                }
                val errorActionAttr = R.styleable.StubView_errorAction
                if (hasValue(errorActionAttr)) {
                    // An empty or blank string here hides the button through updateErrorAction.
                    setErrorActionText(getString(errorActionAttr) ?: "")
                }
                val errorActionTintAttr = R.styleable.StubView_errorActionTint
                if (hasValue(errorActionTintAttr)) {
                    val color = getColor(errorActionTintAttr, 0)
                    // A resolved colour of 0 is treated as unset, so the button keeps its own
                    // tint.
                    if (color != 0) {
                        errorActionBtn.backgroundTintList = ColorStateList.valueOf(color)
                    }
                }
                val backgroundAttr = R.styleable.StubView_background
                if (hasValue(backgroundAttr)) {
                    background = getDrawableCompat(context, backgroundAttr)
                }
                val actionAttr = R.styleable.StubView_action
                if (hasValue(actionAttr)) {
                    setActionText(getString(actionAttr) ?: "")
                }
            } finally {
                recycle()
            }
        }
        // The same spacing_h size is used on all four sides. It is applied after the attributes,
        // so it replaces any padding given in XML.
        context.resources.getDimensionPixelSize(R.dimen.spacing_h).apply {
            setPadding(this, this, this, this)
        }
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        setIcon(AppCompatResources.getDrawable(context, drawableRes))
        iconImg.setVisible()
    }

    fun setIcon(@DrawableRes drawableRes: Int?, @ColorInt tint: Int) {
        // A null resource gives a null drawable. The image is cleared but the icon view is still
        // made visible.
        setIcon(drawableRes?.let { AppCompatResources.getDrawable(context, it) }, tint)
        if (!iconImg.isVisible()) {
            iconImg.setVisible()
        }
    }

    fun fill(
        @StringRes titleRes: Int? = R.string.shared_error,
        @StringRes descriptionRes: Int? = null,
        @StringRes errorActionRes: Int? = R.string.shared_retry,
        onErrorAction: (() -> Unit)? = null,
        @DrawableRes iconRes: Int? = null,
        iconTint: ColorDesc? = null,
        keepIcon: Boolean = true,
        showAction: Boolean = false,
        actionTextRes: Int? = null,
        actionText: String? = null,
        onAction: (() -> Unit)? = null,
    ) {

        // For example, with iconRes set and iconTint null, the tint becomes Int.MIN_VALUE and no
        // tint is applied. With iconRes null and keepIcon true, the previous icon is left
        // untouched.
        iconRes?.let { setIcon(it, iconTint?.create(context) ?: Int.MIN_VALUE) }
        if (iconRes == null && !keepIcon) {
            clearIcon()
        }
        // A null title empties the text. When no argument is passed, the default shared_error
        // resource is used.
        if (titleRes == null) {
            setTitle("")
        } else {
            setTitle(titleRes)
        }
        if (descriptionRes == null) {
            setDescription("")
        } else {
            setDescription(descriptionRes)
        }
        // Without a callback, the text is emptied and the button hides. Any listener set earlier
        // stays attached.
        if (onErrorAction != null) {
            setOnErrorActionClickListener(onErrorAction)
            // A null errorActionRes keeps the button's current text, so it only shows if that text
            // is not blank.
            errorActionRes?.let { setErrorActionText(it) }
        } else {
            setErrorActionText("")
        }
        if (showAction) {
            showAction()
            // actionTextRes takes priority over actionText. If both are null, the previous action
            // text stays.
            if (actionTextRes != null) {
                setActionText(actionTextRes)
            } else if (actionText != null) {
                setActionText(actionText)
            }
            if (onAction != null) {
                setOnActionListener(onAction)
            }
        } else {
            hideAction()
        }
    }

    fun setOnErrorActionClickListener(action: () -> Unit) {
        // Each call replaces the earlier click listener.
        errorActionBtn.setOnClickListener { action() }
    }

    fun setIcon(
        icon: Drawable?,
        @ColorInt tint: Int = Int.MIN_VALUE,
    ) {
        iconImg.setImageDrawable(icon)
        // The tint is applied to the drawable after it is set. Int.MIN_VALUE is skipped as the "no
        // tint" marker.
        if (tint != Int.MIN_VALUE) {
            iconImg.drawable?.applyTint(tint)
        }
        if (!iconImg.isVisible()) {
            iconImg.setVisible()
        }
    }

    fun setIconTint(@ColorInt tint: Int) {
        // Nothing happens when the image has no drawable.
        iconImg.drawable?.applyTint(tint)
    }

    fun clearIcon() {
        iconImg.setImageDrawable(null)
        iconImg.setGone()
    }

    fun setTitle(@StringRes textId: Int) {
        titleTxt.setText(textId)
    }

    fun setTitle(text: String) {
        titleTxt.text = text
    }


    fun setDescription(@StringRes textId: Int) {
        descriptionTxt.setText(textId)
    }

    fun setDescription(text: String) {
        descriptionTxt.text = text
    }

    fun setErrorActionText(@StringRes textId: Int) {
        errorActionBtn.setText(textId)
        updateErrorAction()
    }

    fun setErrorActionText(text: String) {
        errorActionBtn.text = text
        updateErrorAction()
    }

    fun showAction() {
        actionBtn.setVisible()
    }

    fun hideAction() {
        actionBtn.setVisible(false)
    }

    fun setActionText(@StringRes textId: Int) {
        actionBtn.setText(textId)
    }

    fun setActionText(text: String) {
        actionBtn.text = text
    }

    fun setOnActionListener(action: () -> Unit) {
        actionBtn.setOnClickListener {
            action()
        }
    }

    private fun updateErrorAction() {
        // Text that is empty or only whitespace hides the button, so changing the text is what
        // shows or hides it.
        errorActionBtn.setGone(errorActionBtn.text.isBlank())
    }
}
