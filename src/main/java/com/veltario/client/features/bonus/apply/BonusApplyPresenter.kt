/*
 * Loads the bonus-apply screen's data as soon as the presenter is built and reports the results
 * through viewState. It shows a fast-access message, an optional welcome card, the first virtual
 * card's number or an error stub, and the city office phone. Stub buttons come back through
 * StubViewListener, where the error action shows progress and repeats the load.
 */
package com.veltario.client.features.bonus.apply

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.data.bonus.BonusCardType
import com.veltario.client.di.IsFastAccess
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.profile.client.ProfileInteractorClient

class BonusApplyPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val bonusInteractor: BonusInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val officeInteractor: OfficeInteractor,
    private val resourceManager: ResourceManager,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val stubFacade: StubFacade,
    @IsFastAccess isFastAccess: PrimitiveWrapper<Boolean>
) : RxMvpPresenter<BonusApplyView>(), StubView.StubViewListener {

    /**
     * Unwrapped once, so the flag stays fixed for this presenter's lifetime.
     */
    private val isFastAccess = isFastAccess.value

    init {
        // Runs while the presenter is being built; the welcome card is needed when the cached
        // profile has no deal.
        loadData(!profileInteractor.getFromCache().hasAnyDeal)
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        onRetryClick()
    }

    fun onExit() {
        fragmentRouter.exit()
    }

    private fun loadData(needShowWelcomeCard: Boolean) {
        val message = if (isFastAccess) {
            resourceManager.getString(R.string.bonus_condition_from_companies)
        } else {
            null
        }

        viewState.showMessage(message)

        // The welcome card is shown at once, before the card request completes.
        if (needShowWelcomeCard) viewState.showWelcomeCard()

        bindSubscriptionAsync(
            bonusInteractor.getUserCards(needShowWelcomeCard),
            onSuccess = {
                viewState.showUserCode(it.first {
                    it.type == BonusCardType.VIRTUAL
                }.number)
            },
            onError = viewState::showStub
        )

        // The office phone of the current city, read once per load.
        bindSubscription(
            officeInteractor.getOfficePhoneByCityId(applicationCityInteractor.getCityId()),
            onSuccess = viewState::showPhoneNumber
        )
    }

    private fun onRetryClick() {
        // Shows progress first, then reloads with the deal flag read again from the cached
        // profile.
        viewState.showProgress()
        loadData(!profileInteractor.getFromCache().hasAnyDeal)
    }
}
