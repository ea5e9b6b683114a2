package com.veltario.uikit.bubble.delegates

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.R
import com.veltario.uikit.bubble.MessageAdapter
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.bubble.elements.MediaLargeElement
import com.veltario.uikit.bubble.elements.MediaMediumElement
import com.veltario.uikit.bubble.elements.MediaSmallElement
import com.veltario.uikit.message.mediabox.MessageMediaBoxView

/**
 * Large media takes the whole width of the bubble, medium half of it, small a third (the spans
 * of MessageBubbleView's grid).
 */
class MediaLargeDelegate(listener: MessageAdapter.Listener?, private val mediaSize: Int) : MediaAttachmentDelegate(listener) {
    override fun isForViewType(item: FileElement) = item is MediaLargeElement
    override fun onCreateViewHolder(parent: ViewGroup) = makeMediaHolder(parent, mediaSize, 1)
}

class MediaMediumDelegate(listener: MessageAdapter.Listener?, private val mediaSize: Int) : MediaAttachmentDelegate(listener) {
    override fun isForViewType(item: FileElement) = item is MediaMediumElement
    override fun onCreateViewHolder(parent: ViewGroup) = makeMediaHolder(parent, mediaSize, 2)
}

class MediaSmallDelegate(listener: MessageAdapter.Listener?, private val mediaSize: Int) : MediaAttachmentDelegate(listener) {
    override fun isForViewType(item: FileElement) = item is MediaSmallElement
    override fun onCreateViewHolder(parent: ViewGroup) = makeMediaHolder(parent, mediaSize, 3)
}

private fun makeMediaHolder(parent: ViewGroup, mediaSize: Int, perRow: Int): MediaAttachmentDelegate.MediaAttachmentHolder {
    val space = parent.resources.getDimensionPixelSize(R.dimen.offset_2)
    val side = mediaSize / perRow - space
    val view = MessageMediaBoxView(parent.context).apply {
        layoutParams = FrameLayout.LayoutParams(side, side)
    }
    val container = FrameLayout(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        setPadding(0, 0, space, space)
        addView(view)
    }
    return MediaAttachmentDelegate.MediaAttachmentHolder(view, container)
}
