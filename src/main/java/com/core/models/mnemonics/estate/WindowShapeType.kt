/*
 * Two window shapes each pair a stored key with a label resource; get maps a key back to its
 * shape.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class WindowShapeType(override val key: String, @StringRes override val stringRes: Int) : Mnemonic {
    ORDINARY("simple", R.string.shared_ordinary),
    PANORAMIC("panoramic", R.string.shared_panoramic);

    companion object {
        // Falls back to the first entry when the key is unknown
        fun get(key: String): WindowShapeType {
            val entries = WindowShapeType.values()
            // Any key other than "simple" or "panoramic" yields ORDINARY, since it is declared
            // first.
            return entries.firstOrNull { it.key == key } ?: entries.first()
        }
    }
}
