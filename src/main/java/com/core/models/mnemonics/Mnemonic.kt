package com.core.models.mnemonics

import androidx.annotation.StringRes

/**
 * A catalog value: the key the server knows it by and the string resource that names it.
 */
interface Mnemonic {
    val key: String

    @get:StringRes
    val stringRes: Int
}
