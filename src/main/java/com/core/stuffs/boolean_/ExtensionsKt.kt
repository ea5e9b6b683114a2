/*
 * Maps booleans to yes/no string resource ids, to 1/0 as Int or String, and to lowercase
 * "yes"/"no"; a null nullable value counts as false.
 */
package com.core.stuffs.boolean_

import androidx.annotation.StringRes
import com.core.stuffs.R

@StringRes
fun Boolean.toYesOrNoRes(): Int {
    return if (this) R.string.shared_yes else R.string.shared_no
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

fun Boolean.toOneOrZero(): String {
    return if (this) "1" else "0"
}

fun Boolean.toYesOrNo(): String {
    return if (this) "yes" else "no"
}
