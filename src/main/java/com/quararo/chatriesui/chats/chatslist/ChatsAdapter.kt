/*
 * Shows chat previews in a paging list. EasyPaginationAdapter gets a single delegate,
 * ChatPreviewDelegate, which binds each ChatPreviewUi to a MessageCardView. diffItemCallback
 * decides which rows are kept or rebound when a new list arrives, and card taps go to the Listener
 * passed in.
 */
package com.quararo.chatriesui.chats.chatslist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.core.models.data.chat.ChatPreviewUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.date.DateFormatVariables
import com.core.stuffs.date.FastDateConverter
import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter
import com.veltario.uikit.message.card.MessageCardView
import com.veltario.uikit.message.card.MessageType
import com.quararo.chatriesui.chats.adapter.delegates.MessageCardDelegate.MessageCardHolder

/**
 * The chats of a chats tab, one card per ChatPreviewUi in the order given: the consultant, the last
 * message (own or not) with its time, and the unread count. A tap gives the chat's id.
 */
class ChatsAdapter(listener: Listener) : EasyPaginationAdapter(ChatPreviewDelegate(listener)) {

    interface Listener {
        fun onChatClick(chatId: Long)
    }

    override val diffItemCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        // Previews are matched by id, so a chat whose last message changed keeps its row and is
        // only rebound; any other items are matched by equality.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is ChatPreviewUi && newItem is ChatPreviewUi) oldItem.id == newItem.id
            else oldItem == newItem

        // A row is rebound whenever equals reports a difference between the old and the new item.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    private class ChatPreviewDelegate(private val listener: Listener) :
        EasyDelegate<Any, ChatPreviewUi, MessageCardHolder>() {

        override fun isForViewType(item: Any): Boolean = item is ChatPreviewUi

        override fun onCreateViewHolder(parent: ViewGroup): MessageCardHolder =
            MessageCardHolder(MessageCardView.make(parent.context, R.style.MessageCardStyle))

        override fun onBindViewHolder(item: ChatPreviewUi, holder: MessageCardHolder, payloads: List<Any>) {
            holder.view.apply {
                setName(item.consultantId)
                decorateMessageAvatar { setAvatar(item.consultantPhoto, item.consultantId) }
                // A null lastMessage gives null text. myLastMessage is nullable, and only true
                // gives the OWN style, while false or null give SIMPLE.
                setMessage(
                    data = item.lastMessage?.asText(resources),
                    type = if (item.myLastMessage == true) MessageType.OWN else MessageType.SIMPLE,
                    sender = null
                )
                // No time is shown when lastMessageTime is null; otherwise a new FastDateConverter
                // is built on every bind.
                setTime(item.lastMessageTime?.let {
                    FastDateConverter(ResourceManager(context)).convert(date = it, format = DateFormatVariables.WEEK_OR_DAY)
                })
                setMessagesCount(item.unreadMessages)
                // Setting the listener on each bind replaces the one left from the recycled row's
                // previous chat, so a tap reports this item's id.
                setOnClickListener { listener.onChatClick(item.id) }
            }
        }
    }
}
