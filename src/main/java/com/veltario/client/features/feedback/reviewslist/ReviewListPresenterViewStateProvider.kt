/*
 * Supplies Moxy with a fresh ReviewListView$$State, which records the commands sent through
 * viewState and replays them.
 */
package com.veltario.client.features.feedback.reviewslist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ReviewListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReviewListView$$State`()
}
