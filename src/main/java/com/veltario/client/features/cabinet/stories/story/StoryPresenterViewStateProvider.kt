/*
 * Supplies a new StoryView$$State as the view state, which records StoryView commands and replays
 * them to attached views.
 */
package com.veltario.client.features.cabinet.stories.story

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `StoryPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StoryView$$State`()
}
