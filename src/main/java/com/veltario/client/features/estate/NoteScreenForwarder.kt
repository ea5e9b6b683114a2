/*
 * Delivers a Note to the presenter's viewState through setNote instead of calling a view directly.
 */
package com.veltario.client.features.estate

import com.veltario.client.features.estate.note.Note

internal class NoteScreenForwarder(
    private val presenter: EstatePresenter
) : (Note) -> Unit {
    override fun invoke(note: Note) {
        presenter.viewState.setNote(note)
    }
}
