/*
 * Lists bathroom kinds, each with the key sent to or read from requests and its label resource.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class Bathroom(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    SEPARATE("separate",  R.string.shared_separated),
    UNITE("unite", R.string.shared_combined),
    SHOWER("shower", R.string.bathroom_shower),
    BATH("bath", R.string.bathroom_bath),
    SITTING_BATH("sit_bath", R.string.bathroom_sitting_bath),
    ONE_ON_FLOOR("one_on_floor", R.string.bathroom_one_on_floor);

    companion object {
        /**
         * An unknown key falls back to SEPARATE, the first constant, so putting another constant
         * first changes the fallback.
         */
        fun get(key: String) = values().firstOrNull { it.key == key } ?: values().first()
    }
}
