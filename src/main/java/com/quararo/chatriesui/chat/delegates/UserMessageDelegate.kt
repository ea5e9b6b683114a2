/*
 * Renders user messages in the chat list; the adapter picks this delegate when isForViewType finds
 * a UserMessageItem. It inflates the row into a UserMessageViewHolder. A full bind sets the linked
 * text and the time, then the status. A "CHANGE_STATUS" payload runs only bindStatus.
 */
package com.quararo.chatriesui.chat.delegates

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.setGone
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.ChatAdapter
import com.quararo.chatriesui.chat.MessageStatus
import com.quararo.chatriesui.chat.elements.UserMessageItem

import java.text.SimpleDateFormat

class UserMessageDelegate(
    private val listener: ChatAdapter.Listener
): AdapterDelegate<List<IdentifiedItem<Any>>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false gives the row its layout params, while
        // RecyclerView attaches it itself.
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_user_message, parent, false)
        return UserMessageViewHolder(inflatedView)
    }

    override fun isForViewType(items: List<IdentifiedItem<Any>>, position: Int): Boolean {
        return items[position].item is UserMessageItem
    }

    override fun onBindViewHolder(items: List<IdentifiedItem<Any>>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        // Both casts rely on isForViewType having chosen this delegate; any other item or holder
        // type throws ClassCastException.
        val userMessageState = items[position].item as UserMessageItem
        val userMessageViewHolder = holder as UserMessageViewHolder

        // A status-only payload rebinds just the status indicator
        if(payloads.contains("CHANGE_STATUS")) bindStatus(userMessageViewHolder, userMessageState) else bindDefault(userMessageViewHolder, userMessageState)

    }

    private fun bindDefault(userMessageViewHolder: UserMessageViewHolder, userMessageItem: UserMessageItem) {

        userMessageViewHolder.messageText.text = userMessageItem.getMessageWithClickableLinks(listener, userMessageViewHolder.itemView.context)
        // Without LinkMovementMethod the clickable spans would show but ignore taps.
        userMessageViewHolder.messageText.movementMethod = LinkMovementMethod.getInstance()

        // A fresh formatter per bind uses the locale current at bind time, e.g. 14:05 for a
        // message sent at 2:05 pm.
        userMessageViewHolder.dateText.text = SimpleDateFormat(DATE_FORMAT_CHAT_MESSAGE, LocaleInteractor.locale).format(userMessageItem.getDate())
        bindStatus(userMessageViewHolder, userMessageItem)

    }

    /**
     * Recycled holders keep the last item's views, so every branch sets both the image and the
     * progress bar to avoid stale indicators.
     */
    private fun bindStatus(userMessageViewHolder: UserMessageViewHolder, userMessageItem: UserMessageItem) {
        when (userMessageItem.getMessageStatus()) {

            MessageStatus.UNREAD -> setStatus(userMessageViewHolder.messageStatus, userMessageViewHolder.messageProgress, AppCompatResources.getDrawable(userMessageViewHolder.itemView.context, R.drawable.shape_unread_message))

            // The safe call lets a missing error icon pass through as null, which just clears the
            // image.
            MessageStatus.ERROR -> setStatus(userMessageViewHolder.messageStatus, userMessageViewHolder.messageProgress,  AppCompatResources.getDrawable(userMessageViewHolder.itemView.context, R.drawable.ic_round_error_small)?.apply { applyTint(ColorDesc.systemError, userMessageViewHolder.itemView.context) })

            // Sending shows only the spinner; the image is cleared so no old icon stays beside it.
            MessageStatus.IN_PROGRESS -> {
                userMessageViewHolder.messageStatus.setImageDrawable(null)
                userMessageViewHolder.messageProgress.setGone(false)
            }

            // A read message shows no indicator at all.
            MessageStatus.READ -> {
                userMessageViewHolder.messageProgress.setGone(true)
                userMessageViewHolder.messageStatus.setImageDrawable(null)
            }

        }
    }


    /**
     * A null drawable clears the image, and the spinner is always hidden here.
     */
    private fun setStatus(messageStatus: ImageView, messageProgress: ProgressBar, drawable: Drawable?) {
        messageProgress.setGone(true)
        messageStatus.setImageDrawable(drawable)
    }

    companion object {
        /**
         * 24-hour hours and minutes, e.g. 9:05 pm prints as "21:05".
         */
        private const val DATE_FORMAT_CHAT_MESSAGE = "HH:mm"
    }

}
