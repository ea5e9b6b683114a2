/*
 * Drives the virtual tour screen. On construction it asks the view to load the tour. A retry shows
 * the loader and loads the tour again, and back exits through the dialog router.
 */
package com.veltario.client.features.virtual.tour

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter

class VirtualTourPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val networkStatusService: NetworkStatusService
) : RxMvpPresenter<VirtualTourView>() {

    init {
        // Sent through viewState during construction, so the command is queued and replayed once a
        // view attaches.
        viewState.loadTour()
    }


    fun isNetworkAvailable() = networkStatusService.isNetworkAvailable()

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onRetryClick() {
        viewState.showLoader()
        viewState.loadTour()
    }
}
