/*
 * Builds styled text for a chat message in which a '#' followed by digits can become a link.
 * getMessageWithClickableLinks splits the message in one pass into plain runs and id runs and
 * appends them in order. addClickableText appends each id and, when it is long enough, underlines
 * it, colors it with ColorDesc.textWhite and attaches MyClickableSpan. That span's click passes a
 * URL made from the id to the ChatAdapter.Listener.
 */
package com.quararo.chatriesui.chat.elements

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.quararo.chatriesui.chat.ChatAdapter
import com.quararo.chatriesui.chat.MessageStatus
import java.util.Date

data class UserMessageItem(
    private val message: String,
    private val date: Date,
    private val messageStatus: MessageStatus
) {

    fun getDate() = date

    fun getMessageStatus() = messageStatus

    fun getMessageWithClickableLinks(listener: ChatAdapter.Listener, context: Context): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        var id = ""
        var temp = ""
        // true while the characters read so far belong to a "#<digits>" id
        var isId = false
        for (i in message.indices) {
            // Digits outside an id stay plain text; only characters after a '#' can join an id.
            // Any id left pending by the previous character is appended here, before temp.
            if (message[i] != '#' && !isId) {
                temp += message[i]
                if (id.isNotEmpty()) {
                    addClickableText(
                        spannableString,
                        spannableString.length + 1,
                        id,
                        id,
                        listener,
                        context
                    )
                }
                id = ""
            } else if (message[i].toString().matches(Regex("\\d|#"))) {
                // An id with isId false is pending: the character that ended it already sits in
                // temp. So the id is appended first and temp after it.
                if (!isId && id.isNotEmpty()) {
                    addClickableText(spannableString, spannableString.length + 1, id, id, listener, context)
                    id = ""
                }
                if (temp.isNotEmpty()) {
                    spannableString.append(temp)
                }
                id += message[i]
                temp = ""
                isId = true
            } else {
                // This ends the id run. The id itself is appended on a later step or after the
                // loop.
                temp += message[i]
                isId = false
            }
        }
        if (id.isNotEmpty()) {
            addClickableText(
                spannableString,
                spannableString.length + 1,
                id,
                id,
                listener,
                context
            )
        }
        if (temp.isNotEmpty()) {
            spannableString.append(temp)
        }
        if (spannableString.isEmpty() && message.isNotEmpty()) {
            spannableString.append(message)
        }
        return spannableString
    }


    private fun addClickableText(
        spannableString: SpannableStringBuilder,
        length: Int,
        clickableText: String,
        id: String,
        listener: ChatAdapter.Listener,
        context: Context,
    ) {
        spannableString.append(clickableText)
        if (clickableText.length > 5) {
            // length is the builder length plus one, taken before the append, so the click span
            // starts after the '#', while underline and color start at length - 1 and include it.
            // Example: builder "see " (4) and id "#123456" give length 5, a click span of 5..11
            // and underline and color over 4..11.
            spannableString.setSpan(
                MyClickableSpan(listener, id),
                length,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UnderlineSpan(),
                length - 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ColorDesc.textWhite.create(context)),
                length - 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private class MyClickableSpan(
        private val listener: ChatAdapter.Listener,
        private var text: String
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            listener.onChatClick("https://www.agency.example/realty/${text.substring(1)}")
        }
    }
}
