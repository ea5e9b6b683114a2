package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet

/**
 * Every constructor call that omits defStyleAttr receives the theme's toolbarStyle attribute.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr)
