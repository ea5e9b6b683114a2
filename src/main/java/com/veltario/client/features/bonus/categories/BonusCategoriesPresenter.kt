/*
 * Loads the bonus categories for the user's city and moves the categories view through its
 * loading, result and error states. Loading starts in init, so it runs when the presenter is
 * created and again each time the error stub's action is pressed. A category click logs an
 * analytics event and forwards to the companies list for that category. The back arrow exits
 * through the same fragment router.
 */
package com.veltario.client.features.bonus.categories

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.bonus.BonusCategoriesInteractor
import com.veltario.client.data.bonus.BonusCategory
import com.veltario.client.features.bonus.entities.BonusCompaniesByCategory
import com.veltario.client.features.bonus.list.BonusCompaniesListFragment
import com.veltario.client.navigation.BonusListScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView

class BonusCategoriesPresenter(
    private val fragmentRouter: FragmentRouter,
    private val bonusCategoriesInteractor: BonusCategoriesInteractor,
    private val stubFacade: StubFacade,
    override val schedulers: SchedulersProvider,
) : RxMvpPresenter<BonusCategoriesView>(), BonusCategoryDelegate.Listener, StubView.StubViewListener {

    private var list: List<BonusCategory> = emptyList()

    init {
        // Commands sent here before any view attaches are held by the view state and replayed once
        // the fragment attaches.
        onRefreshList()
    }

    override fun onClickItem(position: Int, item: BonusCategory) {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.CATEGORIES_OPEN_CATEGORY)
        fragmentRouter.forward(
            BonusListScreen(
                BonusCompaniesListFragment.Arguments(
                    bonusCompaniesParams = BonusCompaniesByCategory(
                        categoryId = item.id,
                        categoryName = item.name
                    )
                )
            )
        )
    }

    /**
     * The stub's main action is delegated to StubFacade, while its error action reloads the list.
     */
    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        onRefreshList()
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    private fun onRefreshList() {
        viewState.showLoader()
        // On success the list is stored and pushed to the view. A failure goes to showError, which
        // chooses the stub variant.
        bindSubscriptionAsync(
            bonusCategoriesInteractor.getBonusCountAtYourCity(),
            { list ->
                this.list = list
                viewState.updateCategories(list)
            },
            viewState::showError
        )
    }

}
