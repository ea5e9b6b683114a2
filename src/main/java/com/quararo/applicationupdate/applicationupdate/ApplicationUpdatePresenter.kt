/*
 * Handles the update and close buttons of the application update screen. Each click sends an
 * analytics event and reports a result under one shared request code through ResultBroadcasters.
 * The update event depends on the injected required-update flag, read at click time. Closing
 * reports cancellation, then sends the close event, and only then exits through the fragment
 * router.
 */
package com.quararo.applicationupdate.applicationupdate

import android.app.Activity

import com.talmetec.AnalyticsInteractor
import com.core.models.di.IsRequiredUpdate
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationupdate.analytic.ApplicationUpdateAnalyticsEvent

class ApplicationUpdatePresenter(
    @IsRequiredUpdate private val isRequired: PrimitiveWrapper<Boolean>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter
) :
    RxMvpPresenter<ApplicationUpdateView>() {

    fun onUpdateClick() {
        AnalyticsInteractor.sendEvent(
            if (isRequired.value) ApplicationUpdateAnalyticsEvent.NOTICE_UPDATE
            else ApplicationUpdateAnalyticsEvent.NOTICE_ADVICE_UPDATE
        )
        // Reported as RESULT_OK, unlike closing; the screen is not exited here.
        ResultBroadcasters.sendResult(UPDATE_APP_REQUEST_CODE, Activity.RESULT_OK)
    }

    fun onCloseClick() {
        ResultBroadcasters.sendResult(UPDATE_APP_REQUEST_CODE, Activity.RESULT_CANCELED)
        AnalyticsInteractor.sendEvent(ApplicationUpdateAnalyticsEvent.NOTICE_ADVICE_CLOSE)
        fragmentRouter.exit()
    }

    companion object {

        /**
         * Both buttons report under this one code, so a listener for it receives either RESULT_OK
         * or RESULT_CANCELED.
         */
        private const val UPDATE_APP_REQUEST_CODE = 8567
    }

}
