/*
 * Hands each note it receives to the presenter's view state through setNote.
 */
package com.veltario.client.features.newcomplex

import com.veltario.client.features.estate.note.Note

internal class NewComplexPresenterNoteSetter(
  private val presenter: NewComplexPresenter
) : Function1<Note, Unit> {
  override fun invoke(it: Note): Unit = presenter.viewState.setNote(it)
}
