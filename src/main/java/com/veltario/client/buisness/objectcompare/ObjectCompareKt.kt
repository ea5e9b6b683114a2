/*
 * Helpers turning nullable values into display text: missing values render as "-", booleans as
 * localized yes/no strings, and floats through a format resource.
 */
@file:JvmName("ObjectCompareKt")

package com.veltario.client.buisness.objectcompare

import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R

/**
 * Zero is treated like null and also prints "-".
 */
internal fun Long?.toString() = if (this.isNullOrZero()) "-" else this!!.toString()
internal fun Boolean?.toString(manager: ResourceManager) = when {
    this == true -> manager.getString(R.string.shared_yes)
    this == false -> manager.getString(R.string.shared_no)
    else -> "-"
}

internal fun Float?.toString(resId: Int, manager: ResourceManager) = this?.let { manager.getString(resId, it) } ?: "-"
