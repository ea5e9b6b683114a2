/*
 * Gives the MVP library the view state used to record commands sent to the builder projects
 * presenter's view.
 */
package com.veltario.client.features.builder.buildersprojects

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.objectsui.builderold.buildersprojects.`BaseBuilderProjectsView$$State`

class `BuilderProjectsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns the base projects view state rather than BuilderInfoView's, and builds a new
     * instance on every call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BaseBuilderProjectsView$$State`()
}
