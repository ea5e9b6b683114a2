/*
 * Material text input field whose context is wrapped in the EditTextTheme overlay before the
 * superclass sees it. On Meizu devices below API 28 its hint getter reads TextView's private mHint
 * field by reflection; everywhere else it uses the normal getter.
 */
package com.veltario.uikit

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.core.stuffs.string.upCase

open class TextInputEditText : com.google.android.material.textfield.TextInputEditText {

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.editTextStyle
    )

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
    ) : super(
        ContextThemeWrapper(context, R.style.EditTextTheme),
        attrs,
        defStyleAttr
    )

    override fun getHint(): CharSequence? {
        val manufacturer = Build.MANUFACTURER.upCase()
        val sdk = Build.VERSION.SDK_INT
        if (!manufacturer.contains("MEIZU") || sdk >= 28) {
            return super.getHint()
        } else {
            // Meizu devices below API 28: read the hint field directly
            return try {
                val f = TextView::class.java.getDeclaredField("mHint")
                f.isAccessible = true
                // as? yields null instead of throwing when the field holds something other than a
                // CharSequence. Any reflection failure falls back to super.getHint().
                f.get(this) as? CharSequence

            } catch (ignored: Exception) {
                super.getHint()
            }
        }
    }

}
