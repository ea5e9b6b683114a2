package com.veltario.uikit.label

import androidx.annotation.StyleRes
import com.veltario.uikit.R

/**
 * Looks of [LabelView]: the style holds its text appearance, colours and paddings.
 */
enum class LabelStyle(@StyleRes val resId: Int) {
    RoundSmall(R.style.LabelRound_Small)
}
