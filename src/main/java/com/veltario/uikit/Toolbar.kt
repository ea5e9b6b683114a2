package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet

/**
 * Every constructor call that omits defStyleAttr receives R.style.Toolbar.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Toolbar,
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr)
