/*
 * Material input layout that reads three extra XML attributes after construction: it can drop the
 * error icon, mark the hint as required and set helper text. setHintRequired applies the required
 * marking at runtime.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.withStyledAttributes
import com.veltario.uikit.extensions.concatWithRequired

open class TextInputLayout : com.google.android.material.textfield.TextInputLayout {

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, R.attr.textInputStyle)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.textInputStyle
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // No defStyleAttr is passed here, so these attributes are read from the XML and theme
        // only, not from the textInputStyle default style.
        context.withStyledAttributes(attrs, R.styleable.TextInputLayout) {
            // The error icon is removed only when withErrorIcon is explicitly false; a missing
            // attribute keeps the default icon.
            if (hasValue(R.styleable.TextInputLayout_withErrorIcon) &&
                !getBoolean(R.styleable.TextInputLayout_withErrorIcon, false)
            ) {
                hideErrorIconDrawable()
            }
            getStringCompat(R.styleable.TextInputLayout_hintRequired).takeIf { it.isNotEmpty() }
                ?.run {
                    hint = concatWithRequired(context)
                }
            if (hasValue(com.google.android.material.R.styleable.TextInputLayout_helperText)) {
                helperText = getStringCompat(com.google.android.material.R.styleable.TextInputLayout_helperText)
            }
        }
    }

    fun setHintRequired() {
        // A null hint stays null.
        hint = getHint()?.concatWithRequired(context)
    }

    private fun hideErrorIconDrawable() {
        setErrorIconDrawable(null)
    }

}
