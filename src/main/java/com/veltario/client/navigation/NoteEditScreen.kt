/*
 * Dialog destination for editing a note; the fragment's Arguments object is stored and forwarded
 * to the dialog's factory on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.notes.NoteEditFragment
import com.veltario.client.smartnavigation.DialogScreen

class NoteEditScreen(
    private val data: NoteEditFragment.Arguments
) : DialogScreen() {
    override fun create(): DialogFragment = NoteEditFragment.newInstance(data)
}
