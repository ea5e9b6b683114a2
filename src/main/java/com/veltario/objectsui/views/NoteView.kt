/*
 * A compound view that inflates the note layout and switches between two rows: one shows an
 * existing note's text with an edit icon, and the other is an add-note prompt. setNote picks which
 * row is visible. setOnClickListeners sends taps on both the add row and the edit icon to a single
 * callback.
 */
package com.veltario.objectsui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.veltario.objectsui.R

class NoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textNoteLinearLayout: LinearLayout
    private val addNoteLinearLayout: LinearLayout
    private val noteTextView: TextView
    private val editImageView: ImageView

    init {
        // The layout is inflated straight into this FrameLayout, so it must happen before the
        // findViewById lookups below, which search these new children.
        inflate(context, R.layout.view_note, this)
        textNoteLinearLayout = findViewById(R.id.text_note_linear_layout)
        addNoteLinearLayout = findViewById(R.id.add_note_linear_layout)
        noteTextView = findViewById(R.id.view_note_txt)
        editImageView = findViewById(R.id.edit_note_image)
    }

    fun setOnClickListeners(listener: () -> Unit) {
        addNoteLinearLayout.setOnClickListener { listener.invoke() }
        editImageView.setOnClickListener { listener.invoke() }
    }

    fun setNote(text: String?) {
        // Only null counts as no note; an empty string still shows the text row, with blank text.
        if (text == null) {
            textNoteLinearLayout.visibility = View.GONE
            addNoteLinearLayout.visibility = View.VISIBLE
        } else {
            noteTextView.text = text
            textNoteLinearLayout.visibility = View.VISIBLE
            addNoteLinearLayout.visibility = View.GONE
        }
    }
}
