/*
 * Records an analytics event when created and closes the dialog on either click. The next click
 * also broadcasts a result so other screens can react.
 */
package com.veltario.client.features.callforauthorisation

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.smartnavigation.android.dialog.DialogRouter

@InjectViewState
class CallForAuthorisationPresenter(
	override val schedulers: SchedulersProvider,
	private val dialogRouter: DialogRouter,
) : RxMvpPresenter<CallForAuthorisationView>() {

	init {
		// Runs once per presenter instance, not each time a view attaches.
		AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.WINDOW_AUTH_SHOW)
	}

	fun onBackClick() {
		dialogRouter.exit()
	}

	fun onNextClick() {
		dialogRouter.exit()
		// Sent after the dialog is asked to exit; listeners for result code 314 receive it with
		// value 0.
		ResultBroadcasters.sendResult(314, 0)
	}
}
