package com.veltario.uikit.cell.internal

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.veltario.uikit.R

/**
 * The tappable area around a cell's icon or control: NONE keeps the bare icon size, SIZE_48 gives
 * a 48dp square with a round highlight.
 */
enum class TouchTarget(
    val id: Int,
    @DimenRes val size: Int?,
    @DrawableRes val drawableRes: Int?
) {
    NONE(0, null, null),
    SIZE_48(1, R.dimen.item_height_m, R.drawable.highlight_round_48x48);

    companion object {
        fun getById(id: Int): TouchTarget = values().firstOrNull { it.id == id } ?: NONE
    }
}
