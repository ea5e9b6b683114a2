/*
 * Handles the rules dialog's clicks: closing exits through the dialog router, and each of the
 * three document clicks first sends its own analytics event, then asks the view to open the link
 * it was passed. Links are not checked here; whatever string the fragment read from its arguments
 * is forwarded unchanged.
 */
package com.veltario.client.features.rules

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.rules.RulesAnalyticEvents
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

class RulesPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    @Suppress("unused")
    private val fragmentRouter: FragmentRouter
): RxMvpPresenter<RulesView>(){

    fun onCloseClick() {
        dialogRouter.exit()
    }


    fun onTermsClick(link: String) {
        AnalyticsInteractor.sendEvent(RulesAnalyticEvents.RULE_USER_AGREEMENT)
        openByLink(link)
    }

    fun onStorageRestoreClick(link: String) {
        AnalyticsInteractor.sendEvent(RulesAnalyticEvents.RULE_PERSONAL_DATA_OF_USERS)
        openByLink(link)
    }

    fun onPolicyClick(link: String) {
        AnalyticsInteractor.sendEvent(RulesAnalyticEvents.RULE_PROCESS_OF_PERSONAL_DATA)
        openByLink(link)
    }

    private fun openByLink(link: String) {
        // Calling through viewState rather than a view reference lets the state strategy decide
        // when the command reaches an attached view.
        viewState.openByLink(link)
    }
}
