/*
 * Gives Moxy the view-state object for SocialNetworksPresenter, returning a new
 * SocialNetworksView$$State on every getViewState call.
 */
package com.veltario.client.features.profile.socialnetworks

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SocialNetworksPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SocialNetworksView$$State`()
    }

}
