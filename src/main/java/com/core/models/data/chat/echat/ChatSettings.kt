package com.core.models.data.chat.echat

import androidx.annotation.StringRes
import com.core.models.R

data class ChatSettings(
    var chatId: Long,
    var mute: MuteOption,
) {
    /**
     * value is each option's numeric code, and titleRes is the string resource for its display
     * title.
     */
    enum class MuteOption(val value: Int, @StringRes val titleRes: Int) {
        ENABLE(0, R.string.shared_Included),
        DISABLE(1, R.string.shared_turned_off),
        FOR_CONTACTING_ONLY(2, R.string.shared_Included_if_contacted);
        companion object {
            val optionId = 1L

            // An unknown or missing value keeps notifications on.
            fun findByValue(settings: Int?): MuteOption = values().firstOrNull { it.value == settings } ?: ENABLE

            // Notifications are muted unless they are fully on.
            fun isMute(option: MuteOption): Boolean = option != ENABLE
        }
    }
}
