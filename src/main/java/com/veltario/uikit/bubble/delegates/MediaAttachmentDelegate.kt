/*
 * Binds photo and GIF MediaElement attachments into a MessageMediaBoxView for the message list, as
 * an abstract base that subclasses build on. A "CHANGE_STATE" payload refreshes only the box's
 * loading state. Any other bind sets the state, box type, content and click handlers. Taps go to
 * onImageClick and long presses to attachmentOnLongClick on the optional adapter listener, each
 * with the element's message id.
 */
package com.veltario.uikit.bubble.delegates

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.uikit.bubble.MessageAdapter
import com.veltario.uikit.bubble.elements.AttachedType
import com.veltario.uikit.bubble.elements.AttachmentState
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.bubble.elements.MediaElement
import com.veltario.uikit.message.mediabox.MessageMediaBoxState
import com.veltario.uikit.message.mediabox.MessageMediaBoxType
import com.veltario.uikit.message.mediabox.MessageMediaBoxView

abstract class MediaAttachmentDelegate(
    private val listener: MessageAdapter.Listener?
) : EasyDelegate<FileElement, MediaElement, MediaAttachmentDelegate.MediaAttachmentHolder>() {

    override fun onBindViewHolder(
        item: MediaElement,
        holder: MediaAttachmentHolder,
        payloads: List<Any>
    ) {
        // Only the state payload is recognised; an empty list or any other payload takes the full
        // path.
        when {
            payloads.contains("CHANGE_STATE") -> bindState(item, holder)
            else -> bindDefault(item, holder)
        }
    }

    private fun bindState(
        element: MediaElement,
        holder: MediaAttachmentDelegate.MediaAttachmentHolder
    ) = with(holder.view) {
        // Maps each of the three AttachmentState cases to the matching box state.
        when (val state = element.state) {
            is AttachmentState.Usual -> setState(MessageMediaBoxState.USUAL)
            is AttachmentState.Loading -> setState(MessageMediaBoxState.LOADING)
            is AttachmentState.Error -> setState(MessageMediaBoxState.ERROR)
        }
    }

    private fun bindDefault(
        element: MediaElement,
        holder: MediaAttachmentDelegate.MediaAttachmentHolder
    ) {

        val view = holder.view

        // Full binds set the state first as well, so a recycled box never keeps the previous
        // item's state.
        bindState(element, holder)

        // The attachment type decides both the box style and whether the content loads as a still
        // image or an animated GIF.
        when (val type = element.type) {
            is AttachedType.Photo -> {
                view.apply {
                    setType(MessageMediaBoxType.PHOTO)
                    setOnClickListener {
                        listener?.onImageClick(
                            element.messageId, element.fileUri
                        )
                    }
                    loadImage(element.fileUri)
                }
            }
            is AttachedType.Gif -> {
                view.apply {
                    setType(MessageMediaBoxType.GIF)
                    loadGif(element.fileUri)
                    setOnClickListener {
                        listener?.onImageClick(
                            element.messageId, element.fileUri
                        )
                    }
                }
            }
        }

        // Returning true consumes the press so no tap follows; a null fileUri still consumes it
        // without calling the listener.
        view.setOnLongClickListener {
            element.fileUri?.let {
                listener?.attachmentOnLongClick(
                    elementId = element.messageId,
                    fileUri = it.toString()
                )
            }
            true
        }
    }

    /**
     * The media box is held apart from the container passed as itemView, so the handlers attach to
     * the box rather than to the whole row.
     */
    class MediaAttachmentHolder(
        val view: MessageMediaBoxView, container: ViewGroup
    ) : RecyclerView.ViewHolder(container)

    interface MediaListener {
        fun onImageClick(elementId: Long, filePath: Uri?)
    }

    companion object
}
