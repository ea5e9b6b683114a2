/*
 * Enum of warning levels, each with a key and a label resource.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R

enum class WarningLevel (val key: String, @StringRes val stringRes: Int) {
    NORMAL ("normal", R.string.shared_no),
    MAJOR ("major", R.string.shared_no),
    CRITICAL ("critical", R.string.shared_no),
    ;
    /**
     * True only for NORMAL; all three levels share one label resource, so only the key tells them
     * apart.
     */
    val isNormal: Boolean
        get() = this == NORMAL

    companion object
}
