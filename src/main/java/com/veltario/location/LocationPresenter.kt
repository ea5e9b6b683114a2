package com.veltario.location

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.notification.mobileservices.location.MobileServiceInteractor

@InjectViewState
class LocationPresenter(
    private val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val mobileServiceInteractor: MobileServiceInteractor
) : RxMvpPresenter<LocationView>(),
    CurrentLocationCallback {

    override fun getSchedulers(): SchedulersProvider = schedulers

    /**
     * Passes LocationManager failures on to the view.
     */
    override fun onConnectionFailed() {
        viewState.connectionFailed()
    }

    override fun onServiceUnreachable() {
        viewState.serviceUnreachable()
    }

    /**
     * This runs at construction, so hideLocation is queued in the view state before any view
     * attaches and is replayed on attach.
     */
    init {
        if (!mobileServiceInteractor.isGoogleServiceAvailable())
            viewState.hideLocation()
    }
}
