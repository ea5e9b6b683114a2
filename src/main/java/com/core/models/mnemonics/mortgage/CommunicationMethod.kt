/*
 * Defines phone as the only contact channel, with its data key and display string, and offers no
 * lookup by key.
 */
package com.core.models.mnemonics.mortgage

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Способ связи с клиентом.
 */
enum class CommunicationMethod(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    PHONE("phone", R.string.shared_phone)
}
