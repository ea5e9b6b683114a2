/*
 * Defines the fixed set of actions a chat message's context menu can offer. Each action carries
 * the icon, label and tint resources for its row, plus the data that action needs. Callers match
 * on the sealed subtype to read that data, while the base-class properties give a generic renderer
 * everything needed to draw the row.
 */
package com.quararo.chatriesui.chat.basechat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.models.data.chat.echat.FileData
import com.core.stuffs.resources.ColorDesc
import com.quararo.chatriesui.R

sealed class MessageMenuOptions(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    val textTint: ColorDesc,
    val iconTint: ColorDesc
) {
    data class EditText(
        val text: String,
        val attachmentsNames: List<String>,
        val isOnlyImages: Boolean
    ) : MessageMenuOptions(
        iconRes = R.drawable.ic_edit,
        textRes = R.string.shared_edit,
        textTint = ColorDesc.textPrimary,
        iconTint = ColorDesc.iconNormal
    )

    data class CopyText(val text: String) : MessageMenuOptions(
        iconRes = R.drawable.ic_content_copy,
        textRes = R.string.shared_copy_text,
        textTint = ColorDesc.textPrimary,
        iconTint = ColorDesc.iconNormal
    )

    data class Report(val userId: Long) : MessageMenuOptions(
        iconRes = R.drawable.ic_report,
        textRes = R.string.shared_complain,
        textTint = ColorDesc.systemError,
        iconTint = ColorDesc.systemError
    )

    /**
     * The label depends on the file count: exactly one FileData picks the single-file string,
     * while zero files or two or more pick the plural one.
     */
    data class UploadToTicket(val fileUrls: List<FileData>) : MessageMenuOptions(
        iconRes = R.drawable.ic_upload,
        textRes = if (fileUrls.size == 1) R.string.shared_upload_one_file_to_tickets
        else R.string.shared_upload_to_tickets,
        textTint = ColorDesc.textPrimary,
        iconTint = ColorDesc.iconNormal
    )
}
