/*
 * Binds chat message elements into MessageBubbleView holders, either fully or piece by piece
 * according to change keys sent as payloads. onBindViewHolder flattens the string-list payloads
 * and sends each key to one focused bind method. An empty payload list triggers bindDefault, which
 * sets the sender-specific fields and then calls several of the focused methods itself. Long-click
 * and object-button handlers forward the message id and its formatted text, or the relation id, to
 * the shared ChatAdapterV2.Listener.
 */
package com.quararo.chatriesui.chat.delegates

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.colorpulls.ColorPlaceholderPull
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.bubble.MessageBubbleView
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chat.elements.MessageElement
import com.quararo.chatriesui.chat.elements.ReceivedMessageElement
import com.quararo.chatriesui.chat.elements.SentMessageElement
import com.quararo.chatriesui.chat.extensions.getMessageWithMember

/**
 * Holds the listener that the long-click, object-button and attachment callbacks set below all
 * forward to.
 */
abstract class MessageDelegate(
    val listener: ChatAdapterV2.Listener
) :
    EasyDelegate<Any, MessageElement, MessageDelegate.MessageHolder>() {

    /**
     * Payload keys an adapter can send inside an ArrayList<String> to ask for a partial rebind;
     * onBindViewHolder maps each key to one bind method.
     */
    companion object {
        const val CHANGE_ID = "CHANGE_ID"
        const val CHANGE_MESSAGE_TEXT = "CHANGE_MESSAGE_TEXT"
        const val CHANGE_MESSAGE_STATE = "CHANGE_MESSAGE_STATE"
        const val CHANGE_MESSAGE_STATUS = "CHANGE_MESSAGE_STATUS"
        const val CHANGE_ATTACHMENTS = "CHANGE_ATTACHMENTS"
        const val CHANGE_ATTACHMENTS_WITH_ERROR_MESSAGE_STATE =
            "CHANGE_ATTACHMENTS_WITH_ERROR_MESSAGE_STATE"
        const val CHANGE_MESSAGE_EDIT_STATE = "CHANGE_MESSAGE_EDIT_STATE"
        const val CHANGE_USERS = "CHANGE_USERS"
    }

    override fun onBindViewHolder(
        item: MessageElement,
        holder: MessageHolder,
        payloads: List<Any>
    ) {
        // Only ArrayList payloads are read, and their keys are merged into one list. For example,
        // payloads [[CHANGE_ID], [CHANGE_MESSAGE_TEXT, CHANGE_ID]] give three keys, so bindById
        // runs twice.
        val defaultPayloads = payloads.filterIsInstance<ArrayList<String>>().flatten()

        // The test is on the raw list, not the filtered one. An empty list means a full rebind,
        // while a non-empty list with no ArrayList entries binds nothing.
        if (payloads.isEmpty()) {
            bindDefault(item, holder)
        } else {
            defaultPayloads.forEach { payload ->
                when (payload) {
                    CHANGE_ID -> bindById(item, holder)
                    CHANGE_MESSAGE_TEXT -> bindText(item, holder)
                    CHANGE_MESSAGE_STATE -> bindMessageState(item, holder)
                    CHANGE_MESSAGE_STATUS -> bindStatus(item, holder)
                    CHANGE_MESSAGE_EDIT_STATE -> bindEditState(item, holder)
                    CHANGE_ATTACHMENTS -> bindAttachments(item, holder)
                    CHANGE_ATTACHMENTS_WITH_ERROR_MESSAGE_STATE
                    -> {
                        bindAttachments(item, holder, true)
                    }
                    // User changes need no view update here; the key is matched only so it does
                    // not fall through to the full rebind below.
                    CHANGE_USERS -> {
                    }
                    else -> bindDefault(item, holder)
                }
            }
        }
    }

    /**
     * Handles CHANGE_ID for sent messages only. It refreshes status and time, rebinds the
     * long-click so it carries the current item.id, and reloads attachments with the payload flag
     * set.
     */
    private fun bindById(item: MessageElement, holder: MessageHolder) {
        if (item is SentMessageElement) {
            with(holder.view) {
                setMessageStatus(item.messageStatus)
                // Time is formatted as 24-hour HH:mm, e.g. 14:05.
                setTime(convertBySDF(item.date, "HH:mm"))
                setOnLongClickListener {
                    listener.onLongClick(
                        item.id,
                        getFormattedMessage(context, item)
                    )
                    true
                }
                bindAttachments(item, holder, true)
            }
        }
    }

    private fun bindStatus(item: MessageElement, holder: MessageHolder) {
        if (item is SentMessageElement) {
            with(holder.view) {
                setMessageStatus(item.messageStatus)
                setTime(convertBySDF(item.date, "HH:mm"))
            }
        }
    }

    /**
     * Both element subclasses are accepted; any other MessageElement subtype is left untouched.
     */
    private fun bindEditState(item: MessageElement, holder: MessageHolder) {
        if (item is SentMessageElement || item is ReceivedMessageElement) {
            with(holder.view) {
                setMessageEditState(item.isEdited)
                setOnLongClickListener {
                    listener.onLongClick(
                        item.id,
                        getFormattedMessage(context, item)
                    )
                    true
                }
            }
        }
    }

    /**
     * isTypeSupported is passed along with the formatted text. Edit state and the long-click are
     * refreshed afterwards, because the long-click sends the formatted text, which is now new.
     */
    private fun bindText(item: MessageElement, holder: MessageHolder) {
        with(holder.view) {
            setText(getFormattedMessage(context, item), item.isTypeSupported)
        }
        bindEditState(item, holder)
    }

    /**
     * For unsupported types, attachments are set to an empty list with no listener, so a recycled
     * holder shows none from its previous item. The payload flag defaults to false.
     */
    private fun bindAttachments(item: MessageElement, holder: MessageHolder, payload: Boolean = false) {
        if (item.isTypeSupported) {
            holder.view.setAttachments(item.attachments, listener, payload)
        } else {
            holder.view.setAttachments(emptyList(), null)
        }
    }

    private fun bindMessageState(item: MessageElement, holder: MessageHolder) {
        holder.view.setMessageState(item.messageType)
    }

    /**
     * Full bind for a fresh or recycled holder: it sets the sender fields, text, time, state, edit
     * flag, views count, attachments and both click handlers.
     */
    private fun bindDefault(item: MessageElement, holder: MessageHolder) {
        with(holder.view) {
            when (item) {
                is SentMessageElement -> {
                    setMessageStatus(item.messageStatus)
                }
                is ReceivedMessageElement -> {
                    // Title and avatar share a color derived from userId, so the same sender gets
                    // the same color in each bubble.
                    setTitle(item.title, item.userId.getUserColor())
                    loadAvatar(item.avatarUrl, item.title, item.userId.getUserColor())
                    setNotification(item.isOnline)
                }
            }
            // The bubble is treated as a single chat only for the CLIENT_REALTOR chat type.
            isSingleChat(item.chatType == Chat.ChatType.CLIENT_REALTOR)
            bindText(item, holder)
            setTime(convertBySDF(item.date, "HH:mm"))
            bindMessageState(item, holder)
            setMessageEditState(item.isEdited)
            setViewsCount(item.viewsCount)
            bindAttachments(item, holder)
            if (item.type == ChatMessage.MessageType.UNSUPPORTED) {
                // Passing null clears any long-click handler left on a recycled view by a previous
                // item.
                setOnLongClickListener(null)
            } else {
                setOnLongClickListener {
                    listener.onLongClick(
                        item.id,
                        getFormattedMessage(context, item)
                    )
                    true
                }
            }
            // The object button is shown only in a single chat whose message relation has type
            // OBJECT; a null relation hides it.
            showObjectButton(item.isSingleChat && item.messageRelation?.type == ChatMessage.MessageRelationType.OBJECT)
            // The handler is set whether or not the button is shown, and it may pass a null
            // relation id.
            setOnObjectButtonClickListener {
                listener.onObjectButtonClick(item.messageRelation?.id)
            }
        }
    }

    /**
     * Maps a user id to a palette color: generateColorNumber derives a number from the id,
     * findByLetter looks up the palette entry, and its colorDesc is returned.
     */
    private fun Long.getUserColor() =
        ColorPlaceholderPull.findByLetter(ColorPlaceholderPull.generateColorNumber(this)).colorDesc

    /**
     * When hasEchatIds is set, the text is rewritten by getMessageWithMember using the chat users.
     * Otherwise the raw text is returned unchanged.
     */
    private fun getFormattedMessage(context: Context, element: MessageElement) =
        if (element.hasEchatIds) {
            getMessageWithMember(
                element.text.toString(),
                element.chatUsers,
                context
            )
        } else {
            element.text
        }

    /**
     * Exposes the view typed as MessageBubbleView, so the bind methods can call bubble methods
     * without casting.
     */
    class MessageHolder(
        view: MessageBubbleView
    ) : RecyclerView.ViewHolder(view) {

        val view = view
    }
}
