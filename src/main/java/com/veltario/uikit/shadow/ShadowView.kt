package com.veltario.uikit.shadow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that casts a small shadow under its content (the elevation the style gives, else 2dp).
 */
open class ShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        if (elevation == 0f) elevation = 2 * resources.displayMetrics.density
    }
}
