/*
 * Supplies Moxy with the view state for NoteEditPresenter: a new NoteEditView$$State that records
 * and replays view commands.
 */
package com.veltario.client.features.notes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `NoteEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NoteEditView$$State`()
    }
}
