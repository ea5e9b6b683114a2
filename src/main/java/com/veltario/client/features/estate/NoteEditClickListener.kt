/*
 * Click listener for editing one note, debounced the same way: a tap within delay milliseconds of
 * the last accepted tap is dropped.
 */
package com.veltario.client.features.estate

import android.os.SystemClock
import android.view.View

import com.veltario.client.features.estate.note.Note

class NoteEditClickListener(
    private val delay: Long,
    private val fragment: EstateFragment,
    private val note: Note
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < delay) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // The note must be a Note.Content, because any other subtype makes this cast throw.
        fragment.presenter.onEditNoteClick(note as Note.Content)
    }
}
