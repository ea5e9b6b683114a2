/*
 * Lists a message's attachments as FileElement items, each drawn by one of six delegates: three
 * media sizes, file, geo and compilation. The same optional listener goes to every delegate, and
 * additionalWidth goes only to the media delegates. Items are diffed by plain equality.
 */
package com.veltario.uikit.bubble

import androidx.recyclerview.widget.DiffUtil
import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.uikit.bubble.delegates.CompilationAttachmentDelegate
import com.veltario.uikit.bubble.delegates.FileAttachmentDelegate
import com.veltario.uikit.bubble.delegates.GeoAttachmentDelegate
import com.veltario.uikit.bubble.delegates.MediaAttachmentDelegate
import com.veltario.uikit.bubble.delegates.MediaLargeDelegate
import com.veltario.uikit.bubble.delegates.MediaMediumDelegate
import com.veltario.uikit.bubble.delegates.MediaSmallDelegate
import com.veltario.uikit.bubble.elements.FileElement

class MessageAdapter(listener: Listener?, additionalWidth: Int) : EasyAdapter<FileElement>(
    MediaLargeDelegate(listener, additionalWidth),
    MediaMediumDelegate(listener, additionalWidth),
    MediaSmallDelegate(listener, additionalWidth),
    FileAttachmentDelegate(listener),
    GeoAttachmentDelegate(listener),
    CompilationAttachmentDelegate(listener)
) {
    /**
     * Equality serves as both the identity test and the content test, so any element whose data
     * changed counts as a different item, never as the same item with new contents.
     */
    private val diffItemCallback = object : DiffUtil.ItemCallback<FileElement>() {
        override fun areItemsTheSame(oldItem: FileElement, newItem: FileElement): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: FileElement, newItem: FileElement): Boolean =
            oldItem == newItem
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<FileElement> = diffItemCallback

    /**
     * Combines the callbacks of every delegate, so one object can serve the whole adapter.
     */
    interface Listener : FileAttachmentDelegate.MessageFileListener, GeoAttachmentDelegate.MessageGeoListener,
        MediaAttachmentDelegate.MediaListener, CompilationAttachmentDelegate.MessageCompilationListener {
        /**
         * Has an empty default, so implementers need not handle long clicks.
         */
        fun attachmentOnLongClick(elementId: Long, fileUri: String) {}
    }
}
