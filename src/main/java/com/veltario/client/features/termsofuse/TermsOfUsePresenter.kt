/*
 * Loads the rule links and turns the user's choices into analytics events and link openings.
 * Loading starts in init, so the loader command goes out as soon as the DI factory builds the
 * presenter. The loaded links go to showData, and any error goes to showError. Row clicks from the
 * fragment arrive through the three link handlers, and placeholder actions arrive through the
 * Listener overrides.
 */
package com.veltario.client.features.termsofuse

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.rules.RulesAnalyticEvents
import com.veltario.client.buisness.rules.RulesInteractor
import com.veltario.client.data.rules.toUi
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView

class TermsOfUsePresenter(
    override val schedulers: SchedulersProvider,
    private val rulesInteractor: RulesInteractor,
    private val fragmentRouter: FragmentRouter,
    private val stubFacade: StubFacade
) : RxMvpPresenter<TermsOfUseView>(), PlaceholderView.Listener {

    init {
        loadData()
    }

    /**
     * The error placeholder's retry reruns the whole load, so the loader is shown again.
     */
    override fun onStubErrorActionClick() = loadData()

    override fun onStubActionClick() = stubFacade.onActionClick()

    fun onBackClick() = fragmentRouter.exit()

    /**
     * Each link handler sends its event first and then asks the view to open the link.
     */
    fun onTermsClick(link: String) {
        AnalyticsInteractor.sendEvent(
            RulesAnalyticEvents.RULE_USER_AGREEMENT
        )
        viewState.openByLink(link)
    }

    fun onRegulationPersonalDataClick(link: String) {
        AnalyticsInteractor.sendEvent(RulesAnalyticEvents.RULE_PERSONAL_DATA_OF_USERS)
        viewState.openByLink(link)
    }

    fun onPolicyClick(link: String) {
        AnalyticsInteractor.sendEvent(RulesAnalyticEvents.RULE_PROCESS_OF_PERSONAL_DATA)
        viewState.openByLink(link)
    }


    private fun loadData() {
        viewState.showLoader()
        // Converts the interactor's result to RulesLinksUi before it reaches showData.
        val source = rulesInteractor.getLinkRules()
            .map { it.toUi() }

        bindSubscriptionAsync(
            source,
            viewState::showData,
            viewState::showError
        )
    }
}
