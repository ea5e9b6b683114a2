/*
 * Describes one mini header button: icon, text resource and click action.
 */
package com.veltario.objectsui.cardobjectheader

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MiniButtonUi(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    val clickListener: () -> Unit
)
