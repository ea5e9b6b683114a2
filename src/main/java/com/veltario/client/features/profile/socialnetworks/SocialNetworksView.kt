/*
 * Declares what the linked social networks screen can be told to do. A presenter calls these
 * methods, and each annotation tells the view state how to handle the call: replay it to a view
 * that attaches later, or deliver it only once.
 */
package com.veltario.client.features.profile.socialnetworks

import android.net.Uri
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.alert.AlertUi
import com.quararo.profile.client.data.socialnetworks.SocialNetworkUi

interface SocialNetworksView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSocialNetworks(socialNetworks: List<SocialNetworkUi>)

    /**
     * Success notices run once and are then dropped, so a recreated screen does not show them a
     * second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnlinkSocialNetworkSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddSocialNetworkSuccess()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillAlert(ui: AlertUi)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSber(uri: Uri)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoader()
}
