package com.quararo.chatriesui.chats.adapter

import androidx.recyclerview.widget.DiffUtil
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter
import com.quararo.chatriesui.chats.adapter.delegates.MessageCardDelegate
import com.quararo.chatriesui.chats.adapter.delegates.PlaceholderDelegate
import com.quararo.chatriesui.chats.adapter.delegates.SpacingDelegate
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement

class ChatsAdapter(listener: Listener) : EasyPaginationAdapter(
    SpacingDelegate(),
    MessageCardDelegate(listener),
    PlaceholderDelegate()
){
    interface Listener : MessageCardDelegate.Listener

    override val diffItemCallback: DiffUtil.ItemCallback<Any> =
        object : DiffUtil.ItemCallback<Any>() {
            // Chat cards keep their identity by id, so an edited card updates in place; other rows
            // are the same item only when they are equal.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is MessageCardElement && newItem is MessageCardElement) oldItem.id == newItem.id
                else oldItem == newItem

            // Non-card rows never count as unchanged, so spacing and placeholder rows are rebound
            // whenever the diff matches them.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is MessageCardElement && newItem is MessageCardElement)
                    return oldItem == newItem
                return false
            }

            // Checks run in order and only the first match is returned; a message change together
            // with an online or mute change yields no payload. A changed title, name or date yields no payload and
            // forces a full bind. These strings must match the ones MessageCardDelegate looks for.
            override fun getChangePayload(oldItem: Any, newItem: Any): Any? {

                // проверка на изменения message внутри MessageCardElement при неизменных title, messageName, date
                if (oldItem is MessageCardElement && newItem is MessageCardElement && (oldItem isNoNameAndTitlePayloads newItem) &&
                    (oldItem.message != newItem.message ||
                        oldItem.messageCount != newItem.messageCount ||
                        oldItem.messageStatus != newItem.messageStatus ||
                        oldItem.chatUsers != newItem.chatUsers)
                ) return if (oldItem.isOnline == newItem.isOnline && oldItem.muteOption == newItem.muteOption) "CHANGE_MESSAGE_TEXT" else null

                //проверка на изменения online статуса
                if (oldItem is MessageCardElement && newItem is MessageCardElement && (oldItem isNoNameAndTitlePayloads newItem) &&
                    oldItem.isOnline != newItem.isOnline) return "CHANGE_ONLINE_STATUS"

                //проверка на изменения статуса уведомлений
                if (oldItem is MessageCardElement && newItem is MessageCardElement && (oldItem isNoNameAndTitlePayloads newItem) &&
                    oldItem.muteOption != newItem.muteOption) return "CHANGE_NOTIFICATION_STATUS"

                // Falls back to the default, which gives no payload and so a full rebind.
                return super.getChangePayload(oldItem, newItem)
            }
        }

    // проверка на изменение title, messageName, date
    private infix fun MessageCardElement.isNoNameAndTitlePayloads(newItem: MessageCardElement): Boolean =
        title == newItem.title && messageName == newItem.messageName && date == newItem.date
}
