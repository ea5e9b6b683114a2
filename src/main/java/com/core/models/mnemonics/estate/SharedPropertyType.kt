/*
 * Enum of two shared property kinds, each a string key with a label resource; its companion is
 * empty.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R

/**
 * Types of shared property
 */

enum class SharedPropertyType(val key: String, @StringRes val stringRes: Int) {
    SHARED_PROPERTY("shared_property", R.string.mnemonic_shared_property),
    FLATS("flats", R.string.mnemonic_flats);

    companion object
}
