package com.veltario.coreandroid.recycler.screensconstructor.element

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Информационный баннер для вывода
 * @property key ключ
 * @property titleRes вставляемый текст заголовка
 * @property textRes вставляемый текст
 */
data class InfoBannerElement(
    override val key: ScreenElementKey? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val textRes: Int? = null,
    @DrawableRes val iconRes: Int? = null,
) : ScreenElement {
    /**
     * Compares every constructor field, key included, so any change to title, text or icon counts
     * as changed content.
     */
    fun areContentTheSame(other: InfoBannerElement) = this == other
}
