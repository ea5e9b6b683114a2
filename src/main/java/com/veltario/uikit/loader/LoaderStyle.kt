package com.veltario.uikit.loader

import androidx.annotation.DimenRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

/**
 * Предоставляет различные стили лоадеров [LoaderView]
 *
 * @property id - цифровое значение стиля, используется для поиска в [getById].
 */
enum class LoaderStyle(
    val id: Int,
    @DimenRes val sizeRes: Int,
    val color: ColorDesc
) {

    /**
     * getById returns the first style whose id matches, so ids must stay unique; any unmatched id,
     * including negatives, yields Primary24x24.
     */
    Primary40x40(0, R.dimen.offset_40, ColorDesc.primaryNormal),

    Primary24x24(1, R.dimen.icon_size_m, ColorDesc.primaryNormal),

    Primary16x16(2, R.dimen.icon_size_l, ColorDesc.primaryNormal),

    White24x24(3, R.dimen.icon_size_m, ColorDesc.iconWhite),

    White32x32(4, R.dimen.icon_size_h, ColorDesc.iconWhite),

    Accent24x24(5, R.dimen.icon_size_m, ColorDesc.accentNormal);

    companion object {

        /**
         * Предоставляет стиль по его [id], при отсутствии – [Primary24x24]
         */
        fun getById(id: Int): LoaderStyle = values().find { it.id == id } ?: Primary24x24

    }

}
