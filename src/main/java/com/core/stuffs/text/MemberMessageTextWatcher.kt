/*
 * Highlights @-mentions in a message field: after each edit, every ForegroundColorSpan is removed
 * and one link-colored span is set for each match. isChanging keeps the span changes from
 * re-entering this watcher, and onFormatted is called after the spans are updated.
 */
package com.core.stuffs.text

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.core.stuffs.resources.ColorDesc

class MemberMessageTextWatcher(private val context: Context, private val onFormatted: () -> Unit) : TextWatcher {

    private var isChanging = false

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && !isChanging) {
            isChanging = true

            // A match is @ followed by two or more Cyrillic letters, digits or underscores, at the
            // start or after whitespace; in the second case the range also takes in that
            // whitespace. range.last is inclusive, hence the +1 when setting the span.
            val tags = """\s@[а-яА-ЯёЁ\d_]{2,}|^@[а-яА-ЯёЁ\d_]{2,}""".toRegex().findAll(editable).map {
                it.range.first to it.range.last
            }.toList()

            // Every foreground color span is cleared, including ones this watcher did not set, so
            // a mention that is edited away loses its color.
            editable.getSpans(0, editable.length, ForegroundColorSpan::class.java).forEach {
                editable.removeSpan(it)
            }

            tags.forEach {
                editable.setSpan(ForegroundColorSpan(ColorDesc.linksNormal.create(context)), it.first, it.second + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            onFormatted()

            isChanging = false
        }
    }
}
