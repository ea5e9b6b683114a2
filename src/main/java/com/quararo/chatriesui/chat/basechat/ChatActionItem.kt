package com.quararo.chatriesui.chat.basechat

import androidx.annotation.StringRes
import com.quararo.chatriesui.R
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem

/**
 * The attach sheet's rows, in the order they are shown; onSelectChatAction reads them by index.
 */
enum class ChatActionItem(@StringRes val textRes: Int) {
    LOAD_FROM_GALLERY(R.string.chat_action_load_from_gallery),
    TAKE_PHOTO(R.string.chat_action_take_photo),
    SELECT_FILE(R.string.chat_action_select_file),
    SHARE_LOCATION(R.string.chat_action_share_location);

    fun toSheetItem() = SheetSelectorParamsItem(textRes = textRes)
}
