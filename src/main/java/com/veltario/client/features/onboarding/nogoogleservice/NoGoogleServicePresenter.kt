/*
 * Presenter whose only action sends true under result code 654 through ResultBroadcasters. The
 * schedulers value is supplied for the RxMvpPresenter base.
 */
package com.veltario.client.features.onboarding.nogoogleservice

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpView
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter

@InjectViewState
class NoGoogleServicePresenter(
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<MvpView>() {

    fun onDoneClick() = ResultBroadcasters.sendResult(654, true)

    companion object
}
