package com.veltario.uikit.placeholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What PlaceholderView.fill shows: a literal text wins over its resource; a button without text
 * is hidden.
 */
data class PlaceholderUi(
    @DrawableRes val imageRes: Int? = null,
    @StringRes val titleRes: Int? = null,
    val title: CharSequence? = null,
    @StringRes val textRes: Int? = null,
    val text: CharSequence? = null,
    @StringRes val leftButtonTextRes: Int? = null,
    val leftButtonText: CharSequence? = null,
    val leftButtonSelected: Boolean = false,
    val onLeftButtonClick: () -> Unit = {},
    @StringRes val rightButtonTextRes: Int? = null,
    val rightButtonText: CharSequence? = null,
    val rightButtonSelected: Boolean = false,
    val onRightButtonClick: () -> Unit = {},
    @StringRes val centerButtonTextRes: Int? = null,
    val centerButtonText: CharSequence? = null,
    val onCenterButtonClick: () -> Unit = {}
)
