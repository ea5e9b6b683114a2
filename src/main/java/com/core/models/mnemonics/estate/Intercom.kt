/*
 * Lists intercom kinds with their data keys and display strings; Intercom["videodomofon"] gives
 * VIDEO_DOOR_PHONE, while an unmatched or differently cased key such as "Domofon" gives INTERCOM.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class Intercom(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    INTERCOM("domofon", R.string.estate_stuff_intercom),
    VIDEO_DOOR_PHONE("videodomofon", R.string.intercom_video_door_phone);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Intercom =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
