package com.veltario.uikit

import android.content.Context
import android.content.res.TypedArray

import androidx.annotation.NonNull
import com.veltario.uikit.help.Offsets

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

/**
 * Reads the style at index as offsets: its android:top, bottom, left and right are dimension
 * resources (see Offsets). Without the style all sides stay -1, i.e. unchanged.
 */
fun TypedArray.getOffsets(context: Context, index: Int): Offsets {
    val style = getResourceId(index, 0)
    if (style == 0) return Offsets()
    // In ascending id order, as obtainStyledAttributes needs.
    val attrs = intArrayOf(android.R.attr.left, android.R.attr.top, android.R.attr.right, android.R.attr.bottom)
    val array = context.obtainStyledAttributes(style, attrs)
    try {
        return Offsets(
            top = array.getResourceId(1, -1),
            bottom = array.getResourceId(3, -1),
            left = array.getResourceId(0, -1),
            right = array.getResourceId(2, -1)
        )
    } finally {
        array.recycle()
    }
}
