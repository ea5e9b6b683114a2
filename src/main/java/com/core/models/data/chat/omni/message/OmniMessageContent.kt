/*
 * Models a message body as text or one attached file, with a display string and an image-extension
 * check.
 */
package com.core.models.data.chat.omni.message

import android.content.res.Resources

import com.core.models.R
import com.core.stuffs.string.lowCase

sealed class OmniMessageContent(private val type: String) {
    data class Text(val text: String) : OmniMessageContent("text")
    data class Attachment(private val file: File) : OmniMessageContent("attachment") {
        class File(
            private val name: String,
            private val url: String,
            private val size: Long
        )
    }

    fun asText(resource: Resources): String = when (this) {
        is Text -> text
        is Attachment -> resource.getString(R.string.shared_file)
    }

    companion object {
        /**
         * Tests the text after the last dot, passed through lowCase; for a.b.png that is png, a
         * match, and a name without a dot is tested whole.
         */
        fun isPhoto(filename: String) =
            filename.split(".").last().lowCase() in listOf("jpg", "jpeg", "png", "bmp")
    }
}
