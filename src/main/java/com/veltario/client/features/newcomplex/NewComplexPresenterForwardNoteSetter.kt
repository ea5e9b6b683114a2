/*
 * Passes each received note straight to the view state, so the screen shows it.
 */
package com.veltario.client.features.newcomplex

import com.veltario.client.features.estate.note.Note

internal class NewComplexPresenterForwardNoteSetter(
  private val presenter: NewComplexPresenter
) : Function1<Note, Unit> {
  override fun invoke(note: Note): Unit = presenter.viewState.setNote(note)
}
