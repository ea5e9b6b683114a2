/*
 * Maps five weights onto two font resources: BLACK, BOLD and MEDIUM use semibold, LIGHT and
 * REGULAR use regular. createTypeFace loads the chosen font.
 */
package com.veltario.uikit.text

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.veltario.uikit.R

enum class Font(val res: Int) {
    BLACK(R.font.proxima_nova_semibold),
    BOLD(R.font.proxima_nova_semibold),
    LIGHT(R.font.proxima_nova_regular),
    MEDIUM(R.font.proxima_nova_semibold),
    REGULAR(R.font.proxima_nova_regular)
}

fun Context.createTypeFace(font: Font): Typeface {
    return ResourcesCompat.getFont(this, font.res)!!
}
