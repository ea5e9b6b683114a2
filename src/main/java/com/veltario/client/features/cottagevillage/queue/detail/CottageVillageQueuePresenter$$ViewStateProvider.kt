/*
 * Gives the presenter its view state: each call returns a new CottageVillageQueueView$$State,
 * which buffers commands for the views.
 */
package com.veltario.client.features.cottagevillage.queue.detail

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CottageVillageQueuePresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<CottageVillageQueueView> =
            `CottageVillageQueueView$$State`()

}
