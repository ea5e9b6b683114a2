/*
 * Applies the EditTextTheme overlay by wrapping the context before AppCompatEditText is built,
 * with editTextStyle as the default style attribute.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText

open class EditText : AppCompatEditText {
	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
		super(ContextThemeWrapper(context, R.style.EditTextTheme), attrs, defStyleAttr)
}
