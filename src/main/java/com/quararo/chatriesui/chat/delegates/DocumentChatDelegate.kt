/*
 * Binds document-attachment messages in the chat list, one row per DocumentChatItem. Each bind
 * sets the time and file name, then rebuilds the row's constraints so the bubble and its status
 * icon sit on the right for the user's own messages and on the left otherwise, with colours and
 * text styles restyled to match. Taps go to the OnDocumentClickListener given to the constructor.
 * An error icon appears only when the message status is ERROR.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyTextAppearance
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTintColor
import com.veltario.uikit.extensions.setVisible
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.MessageStatus
import com.quararo.chatriesui.chat.elements.DocumentChatItem
import java.text.SimpleDateFormat
import java.util.Locale

class DocumentChatDelegate(private val listener: OnDocumentClickListener) : AdapterDelegate<List<IdentifiedItem<Any>>>() {

    override fun isForViewType(items: List<IdentifiedItem<Any>>, position: Int): Boolean =
        items[position].item is DocumentChatItem

    override fun onCreateViewHolder(parent: ViewGroup): DocumentChatHolder {
        val view = parent.inflate<View>(R.layout.item_chat_document, false)
        return DocumentChatHolder(view)
    }

    override fun onBindViewHolder(
        items: List<IdentifiedItem<Any>>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val horder = holder as DocumentChatHolder
        val context = holder.itemView.context
        val item = items[position].item as DocumentChatItem

        // Shows only hours and minutes in 24-hour form, for example 14:05; the date part of
        // item.date is dropped.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        horder.date.text = timeFormat.format(item.date)

        horder.name.text = item.filename

        // reset
        val set = ConstraintSet()
        // Recycled holders keep the constraints of their previous item, so both horizontal anchors
        // of the bubble and status icon are cleared before this item's side is chosen. Without
        // this, a row reused from the other side would keep its old anchor next to the new one.
        set.clone(horder.itemContainer)
        set.clear(R.id.documentContainer, ConstraintSet.LEFT)
        set.clear(R.id.documentContainer, ConstraintSet.RIGHT)
        set.clear(R.id.statusImage, ConstraintSet.LEFT)
        set.clear(R.id.statusImage, ConstraintSet.RIGHT)

        // For own messages, the bubble is anchored to the parent's right edge with the status icon
        // just to its left, and an accent-tinted icon sits on a white circle above white text.
        if (item.fromUser) {
            set.connect(R.id.documentContainer, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            set.connect(R.id.statusImage, ConstraintSet.RIGHT, R.id.documentContainer, ConstraintSet.LEFT)
            horder.documentContainer.setBackgroundResource(R.drawable.shape_message_user_rounded)
            horder.imageContainer.setBackgroundResource(R.drawable.shape_white_circle)
            horder.documentImage.setTintColor(ColorDesc.accentNormal)
            horder.name.applyTextAppearance(R.style.Subhead_White)
            horder.date.applyTextAppearance(R.style.Micro_White)
        } else {
            // Other people's messages mirror that layout: the bubble is on the left with the
            // status icon to its right, a white icon sits on an accent circle, and the text uses
            // the regular and secondary styles.
            set.connect(R.id.documentContainer, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            set.connect(R.id.statusImage, ConstraintSet.LEFT, R.id.documentContainer, ConstraintSet.RIGHT)
            horder.documentContainer.setBackgroundResource(R.drawable.shape_message_specialist_rounded)
            horder.imageContainer.setBackgroundResource(R.drawable.shape_accent_circle)
            horder.documentImage.setTintColor(ColorDesc.iconWhite)
            horder.name.applyTextAppearance(R.style.Subhead)
            horder.date.applyTextAppearance(R.style.Micro_Secondary)
        }

        // The constraint edits take effect only once they are applied to the container.
        set.applyTo(horder.itemContainer)

        // The listener is set again on every bind so a recycled row opens its current item; a null
        // url or filename reaches the listener as an empty string.
        horder.itemView.setOnClickListener {
            listener.onDocumentClick(item.url.orEmpty(), item.filename.orEmpty())
        }

        when (item.status) {
            MessageStatus.ERROR -> {
                horder.statusImage.setVisible()
                // If the drawable cannot be loaded, the icon stays visible with whatever image it
                // held before.
                AppCompatResources.getDrawable(context, R.drawable.ic_round_error_small)?.let { drawable ->
                    drawable.applyTint(ColorDesc.systemError, holder.itemView.context)
                    horder.statusImage.setImageDrawable(drawable)
                }
            }

            else -> {
                // Any status other than ERROR hides the icon, which also removes an error icon
                // left over from a previously bound item.
                horder.statusImage.setGone()
            }
        }
    }

    interface OnDocumentClickListener {
        /**
         * Because of the empty default body, implementers may skip overriding this method, in
         * which case taps do nothing.
         */
        fun onDocumentClick(url: String, name: String){}
    }

    /**
     * Looks up, once per holder, the views that each bind restyles; these ids must exist in
     * item_chat_document.
     */
    class DocumentChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemContainer: ConstraintLayout = view.findViewById(R.id.itemChatContainer)
        val documentContainer: FrameLayout = view.findViewById(R.id.documentContainer)
        val name: TextView = view.findViewById(R.id.documentName)
        val imageContainer: FrameLayout = view.findViewById(R.id.imageContainer)
        val documentImage: ImageView = view.findViewById(R.id.documentImage)
        val statusImage: ImageView = view.findViewById(R.id.statusImage)
        val date: TextView = view.findViewById(R.id.documentTime)
    }
}
