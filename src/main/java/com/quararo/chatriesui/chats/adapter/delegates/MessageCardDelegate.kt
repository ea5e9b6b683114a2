/*
 * Binds chat-list cards to MessageCardView rows, either in full or in part according to the change
 * payloads that ChatsAdapter produces. onBindViewHolder picks one binder from the payload strings.
 * The full bind reuses the partial binders for message text, online state and mute state, then
 * sets title, name, time, pin, error, click handler and chat state. An avatar is loaded only for
 * archived or active chats.
 */
package com.quararo.chatriesui.chats.adapter.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatSettings
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.date.DateFormatVariables
import com.core.stuffs.date.FastDateConverter
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.R
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.help.PlaceholderOptions
import com.veltario.uikit.message.card.MessageCardState
import com.veltario.uikit.message.card.MessageCardView
import com.quararo.chatriesui.chat.extensions.getMessageWithMember
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement

class MessageCardDelegate(private val listener: Listener?) :
    EasyDelegate<Any, MessageCardElement, MessageCardDelegate.MessageCardHolder>() {

    override fun isForViewType(item: Any): Boolean = item is MessageCardElement

    override fun onCreateViewHolder(parent: ViewGroup): MessageCardHolder =
        MessageCardHolder(MessageCardView.make(parent.context, R.style.MessageCardStyle))

    /**
     * An empty payload list means a fresh or full rebind, so bindDefault runs. If several payloads
     * were queued for one row, only the first match in this order is applied.
     */
    override fun onBindViewHolder(
        item: MessageCardElement,
        holder: MessageCardHolder,
        payloads: List<Any>
    ) {
        when {
            payloads.contains("CHANGE_MESSAGE_TEXT") -> bindMessageText(item, holder)
            payloads.contains("CHANGE_ONLINE_STATUS") -> bindOnlineStatus(item, holder)
            payloads.contains("CHANGE_NOTIFICATION_STATUS") -> bindNotificationStatus(item, holder)
            else -> bindDefault(item, holder)
        }
    }

    private fun bindMessageText(item: MessageCardElement, holder: MessageCardHolder) {
        holder.view.apply {
            // A null or blank message shows the "no messages" string. Otherwise, when hasEchatIds
            // is set, getMessageWithMember builds the text from the message and chatUsers.
            val lastMessageText = item.message.let { message ->
                if (message.isNullOrBlank()) context.getString(
                    R.string.chats_not_messages
                ) else when {
                    item.hasEchatIds -> getMessageWithMember(message, item.chatUsers)
                    else -> message
                }
            }
            setMessage(
                data = lastMessageText,
                type = item.messageType,
                sender = item.lastMessageFio?.name
            )
            setMessageItem(item.messageItem)
            // A null count is shown as 0.
            setMessagesCount(item.messageCount ?: 0)
            setMessageIndicatorState(item.messageStatus)
        }
    }

    private fun bindOnlineStatus(item: MessageCardElement, holder: MessageCardHolder) {
        holder.view.apply {
            // The two branches cover both values, so each call sets or removes the indicator and
            // never leaves an earlier state behind.
            when {
                item.isOnline -> setNotification()
                !item.isOnline -> removeNotification()
            }
        }
    }

    private fun bindNotificationStatus(item: MessageCardElement, holder: MessageCardHolder){
        holder.view.apply {
            // The indicator is shown for every mute option except ENABLE.
            setMessageNotificationVisibility(item.muteOption != ChatSettings.MuteOption.ENABLE)
        }
    }

    /**
     * A new FastDateConverter is built on each full bind from the view's context.
     */
    private fun bindDefault(item: MessageCardElement, holder: MessageCardHolder) {
        val converter = FastDateConverter(ResourceManager(holder.view.context))
        holder.view.apply {
            bindOnlineStatus(item, holder)
            setTitle(item.title)
            setName(item.messageName)
            bindMessageText(item, holder)
            item.date?.let {
                setTime(
                    converter.convert(
                        date = it,
                        format = DateFormatVariables.WEEK_OR_DAY
                    )
                )
            } ?: setTime(null)
            setMessagePinnedVisibility(item.isPinned)

            bindNotificationStatus(item, holder)

            when (item.hasError) {
                true -> showError()
                false -> hideError()
            }
            // The listener is replaced on every bind, so a click reports the id and type of the
            // item bound last. With a null listener the click does nothing.
            setOnClickListener {
                listener?.onMessageCardClick(item.id, item.chatType)
            }
            // ARCHIVED and ACTIVE both use IS_ACTIVE and differ only in the archive icon. DELETED
            // skips the avatar load. Any other state changes nothing in this block.
            when (item.state) {
                /** архив */
                Chat.ChatState.ARCHIVED -> {
                    setArchiveIconVisibility(true)
                    setMessageCardState(MessageCardState.IS_ACTIVE)
                    loadAvatar(this, item)
                }
                /** активен */
                Chat.ChatState.ACTIVE ->{
                    setArchiveIconVisibility(false)
                    setMessageCardState(MessageCardState.IS_ACTIVE)
                    loadAvatar(this, item)
                }
                /** удалён */
                Chat.ChatState.DELETED -> {
                    setArchiveIconVisibility(false)
                    setMessageCardState(MessageCardState.IS_DELETED)
                }
                else -> {}
            }
        }
    }

    /**
     * The parameter named holder is the card view itself. The when is an expression, so it must
     * cover every ChatType.
     */
    private fun loadAvatar(holder: MessageCardView, item: MessageCardElement) {
        val avatarParams = when (item.chatType) {
            // Single chats pass the URL and name. The placeholder falls back to iconNormal when no
            // background colour is given.
            ChatType.SINGLE -> AvatarParams.x40(
                url = item.avatar,
                fio = item.messageName,
                placeholderOptions = PlaceholderOptions.Main(
                    bgColor = item.avatarBgColor ?: ColorDesc.iconNormal
                )
            )
            ChatType.GROUP -> {
                // A group with a null or blank avatar shows only the logo placeholder, whose
                // colour falls back to placeholderBlue2. A group with an avatar URL falls back to
                // iconNormal instead.
                if (item.avatar.isNullOrBlank()) AvatarParams.x40(
                    placeholderOptions = PlaceholderOptions.VeltarioLogo(
                        bgColor = item.avatarBgColor ?: ColorDesc.placeholderBlue2
                    )
                ) else AvatarParams.x40(
                    url = item.avatar,
                    fio = item.messageName,
                    placeholderOptions = PlaceholderOptions.VeltarioLogo(
                        bgColor = item.avatarBgColor ?: ColorDesc.iconNormal
                    )
                )
            }
            // Consultant chats ignore the avatar URL and colour and always show the consultant
            // placeholder.
            ChatType.CONSULTANT -> AvatarParams.x40(
                placeholderOptions = PlaceholderOptions.Consultant()
            )
        }
        holder.decorateMessageAvatar { setAvatar(avatarParams) }
    }

    interface Listener {
        /**
         * threadId receives the element's id.
         */
        fun onMessageCardClick(threadId: Long, chatType: ChatType)
    }

    class MessageCardHolder(val view: MessageCardView) : RecyclerView.ViewHolder(view)

    companion object
}
