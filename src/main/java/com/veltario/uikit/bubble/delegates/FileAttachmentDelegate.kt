/*
 * Binds MessageFileElement items of a message list to a file attachment row. The row shows the
 * name with its extension, a whole-unit size, a media box and an upload status block.
 * onBindViewHolder picks one of two paths. The "CHANGE_UPLOADING_STATUS" payload gives a partial
 * bind that only toggles the status block. Any other bind sets everything and re-attaches the tap
 * and long-press handlers. Those handlers report to the optional adapter listener with the
 * element's message id, so a null listener leaves the row inert.
 */
package com.veltario.uikit.bubble.delegates

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.file.FileExtensions
import com.veltario.uikit.R
import com.veltario.uikit.bubble.MessageAdapter
import com.veltario.uikit.bubble.elements.AttachmentState
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.bubble.elements.MessageFileElement
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.message.mediabox.MessageMediaBoxState
import com.veltario.uikit.message.mediabox.MessageMediaBoxView
import com.veltario.uikit.text.ProximaTextView
import kotlin.math.log10
import kotlin.math.pow

class FileAttachmentDelegate(
    private val listener: MessageAdapter.Listener?
) : EasyDelegate<FileElement, MessageFileElement, FileAttachmentDelegate.MessageFileHolder>() {

    override fun isForViewType(item: FileElement) = (item is MessageFileElement)

    override fun onCreateViewHolder(parent: ViewGroup): MessageFileHolder {
        return MessageFileHolder(parent.inflate(R.layout.item_message_file, false))
    }

    override fun onBindViewHolder(
        item: MessageFileElement,
        holder: MessageFileHolder,
        payloads: List<Any>
    ) {
        // Only the status payload is matched; an empty payload list or any other payload falls
        // through to a full rebind.
        when {
            payloads.contains("CHANGE_UPLOADING_STATUS") -> bindUploadingStatus(item, holder)
            else -> bindDefault(item, holder)
        }
    }

    private fun bindUploadingStatus(
        element: MessageFileElement,
        holder: MessageFileHolder
    ) {
        with(holder) {
            // The else branch matters because a recycled holder keeps the visibility left by its
            // previous item.
            if (element.isUploadedToTicket) {
                fileStatus.setVisible()
            } else {
                fileStatus.setGone()
            }
        }

    }

    private fun bindDefault(
        element: MessageFileElement,
        holder: MessageFileHolder
    ) {
        with(holder) {
            when (val state = element.state) {
                is AttachmentState.Usual -> fileImage.setState(MessageMediaBoxState.USUAL)
                is AttachmentState.Loading -> fileImage.setState(MessageMediaBoxState.LOADING)
                is AttachmentState.Error -> fileImage.setState(MessageMediaBoxState.ERROR)
            }

            // Full binds reuse the partial status logic, so both paths show the status block the
            // same way.
            bindUploadingStatus(element, holder)

            val pathExt = "${element.fileName}.${element.fileExtension}"
            fileName.text = pathExt
            fileSize.text = sizeFormatted(element.fileSize)
            // Non-image extensions show the extension text in the box, while image extensions load
            // the file URI as a preview.
            if (element.fileExtension !in FileExtensions.IMAGE) {
                fileImage.setFilename(element.fileExtension)
            } else {
                fileImage.loadImage(element.fileUri)
            }

            // Handlers are replaced on every full bind so they capture the current element, not
            // the one a recycled holder showed before.
            fileContainer.setOnClickListener {
                listener?.onFileClick(
                    elementId = element.messageId,
                    filePath = element.fileUri,
                    fileName = element.fileName,
                    fileExtension = element.fileExtension
                )
            }

            fileContainer.setOnLongClickListener {
                element.fileUri?.let {
                    listener?.attachmentOnLongClick(
                        elementId = element.messageId,
                        fileUri = it.toString()
                    )
                }
                // Returning true consumes the long press, so no tap follows it; with a null
                // fileUri the press is still consumed but nothing is reported.
                true
            }
        }
    }

    // Whole units only, e.g. "1536" bytes -> "1 Kb"
    private fun sizeFormatted(bytesSize: Long): String {
        // Zero or negative sizes return "0" with no unit.
        if (bytesSize <= 0) return "0"
        val units = arrayOf("B", "Kb", "Mb", "Gb", "Tb")
        // digitGroups is the floored power of 1024 the size reaches: 5,000,000 bytes gives about
        // 2.22, so 2, and 5,000,000 / 1,048,576 ≈ 4.77 truncates to "4 Mb"; 1023 bytes gives 0 and
        // "1023 B".
        val digitGroups = (log10(bytesSize.toDouble()) / log10(1024.0)).toInt()
        return (bytesSize / 1024.0.pow(digitGroups.toDouble())).toInt()
            .toString() + " " + units[digitGroups]
    }


    /**
     * Looks up the row's views once per created holder, so each bind reuses them instead of
     * searching the layout again.
     */
    class MessageFileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fileContainer: ViewGroup = view.findViewById(R.id.fileContainer)
        val fileName: ProximaTextView = view.findViewById(R.id.fileName)
        val fileSize: ProximaTextView = view.findViewById(R.id.fileSize)
        val fileImage: MessageMediaBoxView = view.findViewById(R.id.fileImage)
        val fileStatus: ViewGroup = view.findViewById(R.id.fileStatus)
        private val fileStatusText: ProximaTextView = view.findViewById(R.id.fileStatusText)
    }

    interface MessageFileListener {
        fun onFileClick(elementId: Long, filePath: Uri?, fileName: String, fileExtension: String)
    }

    companion object

}
