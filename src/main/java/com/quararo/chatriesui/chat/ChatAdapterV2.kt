/*
 * Shows the newer chat message list from untyped items: messages, dates, dividers, spacing, small
 * buttons and a page loading or error row. Each kind is drawn by its own delegate. The lookup
 * methods translate between list positions and message ids in both directions. A single page
 * status row is kept at the top by rebuilding the list and replacing it.
 */
package com.quararo.chatriesui.chat

import androidx.recyclerview.widget.DiffUtil

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingItem
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonDelegate
import com.veltario.uikit.bubble.MessageAdapter
import com.quararo.chatriesui.chat.delegates.DateDelegateV2
import com.quararo.chatriesui.chat.delegates.MessageDividerDelegate
import com.quararo.chatriesui.chat.delegates.MessageSmallButtonDelegate
import com.quararo.chatriesui.chat.delegates.MessageSpacingDelegate
import com.quararo.chatriesui.chat.delegates.ReceivedMessageDelegate
import com.quararo.chatriesui.chat.delegates.SentMessageDelegate
import com.quararo.chatriesui.chat.delegates.SystemMessageDelegate
import com.quararo.chatriesui.chat.delegates.TextChatDelegate
import com.quararo.chatriesui.chat.elements.MessageElement

class ChatAdapterV2(
    listener: Listener
) : EasyAdapter<Any>(
    TextChatDelegate(),
    DateDelegateV2(),
    MessageDividerDelegate(),
    MessageSpacingDelegate(),
    SentMessageDelegate(listener),
    ReceivedMessageDelegate(listener),
    SystemMessageDelegate(listener),
    MessageSmallButtonDelegate(listener),
    SystemMessageDelegate(listener),
    PageLoadingDelegate(),
    PageLoadingErrorDelegate(),
) {

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        // Message elements are matched by id, so an edited message keeps its row. Any other item
        // matches only an equal item, such as the singleton loader row.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is MessageElement && newItem is MessageElement) {
                oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }
        }

        // Contents are compared by equality for every kind.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    /**
     * Returns null for a position outside the list, including -1, and for a row that is not a
     * message, such as a date or the loader.
     */
    fun getMessageIdByPosition(position: Int): Long? {
        val message = items.getOrNull(position)
        return (message as? MessageElement)?.id
    }

    /**
     * Scans from the top and returns the first row whose message id matches, or null if none does.
     */
    fun getPositionByMessageId(messageId: Long): Int? {
        val position = items.indexOfFirst { (it as? MessageElement)?.id == messageId }
        return if (position >= 0) position else null
    }

    interface Listener : MessageAdapter.Listener, ButtonDelegate.Listener {
        fun onLongClick(messageId: Long, text: CharSequence)
        fun onMessageMemberClick(memberId: Long)
        fun onObjectButtonClick(objectId: Long?)
        /**
         * This default does nothing, so implementers need not handle generic button clicks.
         */
        override fun onButtonClickListener(key: ScreenElementKey) {}
    }

    /**
     * Any existing loader or error row is dropped first, so at most one page status row sits at
     * index 0. Contents are compared but moves are not detected.
     */
    fun showPageLoader() {
        val changedList = removePageItems().apply {
            add(0, PageLoadingItem)
        }

        replaceItems(changedList, compareContent = true, detectMoves = false)
    }

    /**
     * Works like showPageLoader, but puts the given error row at the top in place of any loader.
     */
    fun showPageLoadingError(errorItem: PageLoadingErrorItem) {
        val changedList = removePageItems().apply {
            add(0, errorItem)
        }

        replaceItems(changedList, compareContent = true, detectMoves = false)
    }

    private fun removePageItems(): MutableList<Any> {
        // Works on a copy, so the adapter's list changes only through replaceItems. Each removeAll
        // drops every instance of one page item type.
        val mutableItems = items.toMutableList()
        mutableItems.removeAll(mutableItems.filterIsInstance<PageLoadingItem>())
        mutableItems.removeAll(mutableItems.filterIsInstance<PageLoadingErrorItem>())

        return mutableItems
    }
}
