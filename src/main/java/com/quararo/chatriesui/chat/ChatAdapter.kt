/*
 * Shows the first chat message list. Each row is an IdentifiedItem wrapping one of seven item
 * kinds, and each kind is drawn by its own delegate. The listeners passed in go to the delegates
 * that need them, and the quick response and rating listeners may be null. The diff callback lets
 * list updates keep rows of the same kind and id and rebind only what changed.
 */
package com.quararo.chatriesui.chat

import androidx.recyclerview.widget.DiffUtil

import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.EasyAdapter
import com.quararo.chatriesui.chat.delegates.DateDelegate
import com.quararo.chatriesui.chat.delegates.DocumentChatDelegate
import com.quararo.chatriesui.chat.delegates.PhotoChatDelegate
import com.quararo.chatriesui.chat.delegates.QuickResponseDelegate
import com.quararo.chatriesui.chat.delegates.RatingMessageDelegate
import com.quararo.chatriesui.chat.delegates.SpecialistMessageDelegate
import com.quararo.chatriesui.chat.delegates.UserMessageDelegate
import com.quararo.chatriesui.chat.elements.DateItem
import com.quararo.chatriesui.chat.elements.DocumentChatItem
import com.quararo.chatriesui.chat.elements.PhotoChatItem
import com.quararo.chatriesui.chat.elements.QuickResponseItem
import com.quararo.chatriesui.chat.elements.RatingMessageItem
import com.quararo.chatriesui.chat.elements.SpecialistMessageItem
import com.quararo.chatriesui.chat.elements.UserMessageItem

/**
 * The general Listener goes to the specialist, user, photo and document delegates. Date rows take
 * no listener.
 */
class ChatAdapter(
    listener: Listener,
    quickResponseListener: QuickResponseDelegate.Listener?,
    ratingMessageListener: RatingMessageDelegate.Listener?
) : EasyAdapter<IdentifiedItem<Any>>(
    DateDelegate(),
    SpecialistMessageDelegate(listener),
    UserMessageDelegate(listener),
    PhotoChatDelegate(listener),
    DocumentChatDelegate(listener),
    QuickResponseDelegate(quickResponseListener),
    RatingMessageDelegate(ratingMessageListener)
) {
    override fun getDiffItemCallback() = object : DiffUtil.ItemCallback<IdentifiedItem<Any>>() {
        override fun areItemsTheSame(
            oldItem: IdentifiedItem<Any>,
            newItem: IdentifiedItem<Any>
        ): Boolean {
            // Two rows match only when both wrap the same one of the seven kinds and have equal
            // ids. A date and a user message with the same id are still different rows. Any other
            // kind never matches, so it is always removed and reinserted.
            return when {
                oldItem.item is DateItem && newItem.item is DateItem ->
                    oldItem.id == newItem.id
                oldItem.item is SpecialistMessageItem && newItem.item is SpecialistMessageItem ->
                    oldItem.id == newItem.id
                oldItem.item is UserMessageItem && newItem.item is UserMessageItem ->
                    oldItem.id == newItem.id
                oldItem.item is PhotoChatItem && newItem.item is PhotoChatItem ->
                    oldItem.id == newItem.id
                oldItem.item is DocumentChatItem && newItem.item is DocumentChatItem ->
                    oldItem.id == newItem.id
                oldItem.item is QuickResponseItem && newItem.item is QuickResponseItem ->
                    oldItem.id == newItem.id
                oldItem.item is RatingMessageItem && newItem.item is RatingMessageItem ->
                    oldItem.id == newItem.id
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: IdentifiedItem<Any>,
            newItem: IdentifiedItem<Any>
        ): Boolean {
            // DiffUtil calls this only for rows that matched in areItemsTheSame. It compares the
            // wrapped items by equality, so any changed field causes a rebind.
            return when {
                oldItem.item is DateItem && newItem.item is DateItem ->
                    oldItem.item == newItem.item
                oldItem.item is SpecialistMessageItem && newItem.item is SpecialistMessageItem ->
                    oldItem.item == newItem.item
                oldItem.item is UserMessageItem && newItem.item is UserMessageItem ->
                    oldItem.item == newItem.item
                oldItem.item is PhotoChatItem && newItem.item is PhotoChatItem ->
                    oldItem.item == newItem.item
                // Document rows compare the whole wrappers rather than only the wrapped items.
                oldItem.item is DocumentChatItem && newItem.item is DocumentChatItem ->
                    oldItem == newItem
                oldItem.item is QuickResponseItem && newItem.item is QuickResponseItem ->
                    oldItem.item == newItem.item
                oldItem.item is RatingMessageItem && newItem.item is RatingMessageItem ->
                    oldItem.item == newItem.item
                else -> false
            }
        }

        // DiffUtil asks for a payload only when a row matched but its contents differ. If two user
        // messages have different statuses, for example in progress and then read, this returns
        // the CHANGE_STATUS marker. Any other change, including edited text with the same status,
        // uses the default payload.
        override fun getChangePayload(oldItem: IdentifiedItem<Any>, newItem: IdentifiedItem<Any>): Any? {
            val statusChanged = (oldItem.item as? UserMessageItem)?.let { oldMessage ->
                (newItem.item as? UserMessageItem)?.let {
                    oldMessage.getMessageStatus() != it.getMessageStatus()
                }
            } ?: false

            return if (statusChanged) "CHANGE_STATUS" else super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * One listener handles photo clicks, document clicks and chat clicks by string id, and is
     * passed to the four message delegates.
     */
    interface Listener :
        PhotoChatDelegate.OnPhotoClickListener,
        DocumentChatDelegate.OnDocumentClickListener {

        fun onChatClick(chatId: String)
    }
}
