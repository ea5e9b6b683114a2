/*
 * Renders a specialist's chat message with linkified text, an HH:mm time and a delivery status
 * shown as an icon or a loader. The ChatAdapter.Listener given at construction is passed into the
 * item's link building. onBindViewHolder rewrites the text, time and status on each bind, so
 * nothing from an earlier item survives on a recycled holder.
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
import com.quararo.chatriesui.chat.elements.SpecialistMessageItem
import java.text.SimpleDateFormat

class SpecialistMessageDelegate(private val listener: ChatAdapter.Listener)
    : AdapterDelegate<List<IdentifiedItem<Any>>>() {

    override fun onBindViewHolder(items: List<IdentifiedItem<Any>>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position].item as SpecialistMessageItem
        val specialistHolder = holder as SpecialistMessageViewHolder

        // Builds the message text with clickable link spans wired to listener, using the holder's
        // context.
        specialistHolder.messageText.text = item.getMessageWithClickableLinks(listener = listener, context = holder.itemView.context)
        // LinkMovementMethod lets taps on the link spans reach their click handlers; without it
        // the links show but do not respond.
        specialistHolder.messageText.movementMethod = LinkMovementMethod.getInstance()
        // Shows hours and minutes in 24-hour form in the LocaleInteractor locale and leaves out
        // the date part.
        specialistHolder.dateText.text = SimpleDateFormat("HH:mm", LocaleInteractor.locale).format(item.getDate())

        // Each case sets both the icon and the loader, since a recycled holder may still show the
        // last item's state.
        when (item.getMessageStatus()) {
            MessageStatus.UNREAD -> specialistHolder.run { setStatus(messageStatus, messageProgress, AppCompatResources.getDrawable(holder.itemView.context, com.quararo.chatriesui.R.drawable.shape_unread_message)) }
            MessageStatus.ERROR -> specialistHolder.run { setStatus(messageStatus, messageProgress, AppCompatResources.getDrawable(holder.itemView.context, com.quararo.chatriesui.R.drawable.ic_round_error_small)?.apply { applyTint(ColorDesc.systemError, itemView.context) }) }
            MessageStatus.READ -> {
                specialistHolder.messageProgress.setGone(true)
                specialistHolder.messageStatus.setImageDrawable(null)
            }
            MessageStatus.IN_PROGRESS -> {
                specialistHolder.messageStatus.setImageDrawable(null)
                specialistHolder.messageProgress.setGone(false)
            }
        }
    }

    override fun isForViewType(items: List<IdentifiedItem<Any>>, position: Int) = items[position].item is SpecialistMessageItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_specialist_message, parent, false)

        return SpecialistMessageViewHolder(layout)
    }

    /**
     * Hides the loader and shows the drawable; with a null drawable the status icon stays empty.
     */
    private fun setStatus(statusView: ImageView, loader: ProgressBar, drawable: Drawable?) {
        loader.setGone(true)
        statusView.setImageDrawable(drawable)
    }


}
