/*
 * A single Empty option whose title comes from the undefined-label string resource.
 */
package com.core.models.mnemonics.filterOptions

import androidx.annotation.StringRes
import com.core.models.R

enum class DefaultFilterOption(@StringRes override val stringRes: Int): OptionMnemonic {
    Empty(R.string.shared_undefined)
}
