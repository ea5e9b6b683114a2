package com.veltario.uikit

import android.content.res.TypedArray

import androidx.annotation.NonNull

val CHECKED_STATE_SET = intArrayOf(
    android.R.attr.state_checked
)

/**
 * A negated attribute matches when the view is not enabled.
 */
val DISABLED_STATE_SET = intArrayOf(
    -android.R.attr.state_enabled
)

val PARTIALLY_CHECKED_STATE_SET = intArrayOf(
    R.attr.state_partially_checked
)

val ERROR_STATE_SET = intArrayOf(
    R.attr.state_error
)

@Suppress("DEPRECATION")
@NonNull
fun TypedArray.getStringCompat(
    index: Int
): String {

    // A resource reference is resolved through resources; otherwise the raw string is used, or an
    // empty string, never null.
    return  getResourceId(index, -1).let {
        if (it != -1) {
            resources.getString(it)
        } else {
            getString(index) ?: ""
        }
    }
}
