/*
 * Pairs a label string resource with the key used in requests.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.stuffs.string.empty

open class BaseProperty(
    @StringRes val resId: Int,
    val requestType: String = String.empty()
)
