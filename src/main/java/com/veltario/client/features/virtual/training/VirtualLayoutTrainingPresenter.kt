/*
 * Handles the skip action of the virtual layout training dialog. It sends no view commands of its
 * own.
 */
package com.veltario.client.features.virtual.training

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.MvpView
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.virtual.VirtualAnaliticsEvents
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractor

class VirtualLayoutTrainingPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val virtualLayoutTrainingInteractor: VirtualLayoutTrainingInteractor
) : RxMvpPresenter<MvpView>() {


    fun onSkipClick() {
        // The analytics event is sent first, then the training is recorded as viewed, and only
        // after that does the router close the dialog.
        AnalyticsInteractor.sendEvent(VirtualAnaliticsEvents.OBJECTS_VIEW_3D_TOUR)
        virtualLayoutTrainingInteractor.setViewed()
        dialogRouter.exit()
    }
}
