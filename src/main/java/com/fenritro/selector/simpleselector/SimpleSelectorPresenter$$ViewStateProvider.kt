/*
 * Supplies a new SimpleSelectorView$$State to keep SimpleSelectorPresenter's view commands.
 */
package com.fenritro.selector.simpleselector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SimpleSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SimpleSelectorView$$State`()
}
