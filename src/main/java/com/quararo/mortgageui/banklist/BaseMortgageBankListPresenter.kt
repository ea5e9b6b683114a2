/*
 * Loads, page by page, the banks that have programs for one mortgage filter and turns each bank
 * into display texts for MortgageBankListView. A PaginatorV2 calls requestPage with a page number
 * and reports its states through the ViewController object, which mostly forwards them to
 * viewState. onInit restarts the paginator and also fetches the total count for the subtitle. Each
 * page reads the current filter again by its id, looks up the currency symbol for the filter's
 * city and formats rates and payments with the default locale's NumberFormat. Clicks either leave
 * through FragmentRouter or open a program through MortgageNavigator.
 */
package com.quararo.mortgageui.banklist

import com.core.models.data.mortgage.bank.MortgageBank
import com.core.models.data.mortgage.bank.MortgageBankPreviewUi
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.MortgageListInteractor
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.quararo.mortgageui.MortgageNavigator
import com.quararo.mortgageui.R
import io.reactivex.Single
import java.text.NumberFormat

/**
 * The banks that have programs for the current mortgage filter, page by page, with their count.
 * Subclasses add what the list shows around it (banners, the mortgage online entry).
 */
abstract class BaseMortgageBankListPresenter(
    private val fragmentRouter: FragmentRouter,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val resourceManager: ResourceManager,
    mortgageListInteractor: MortgageListInteractor,
    private val mortgageBankInteractor: MortgageBankInteractor,
    private val currencyInteractor: CurrencyInteractor,
    fromObject: PrimitiveWrapper<Boolean>,
    fromTicket: PrimitiveWrapper<Boolean>,
    private val filterId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    networkStatusReceiver: NetworkStatusReceiver,
    private val stubFacade: StubFacade,
    private val mortgageNavigator: MortgageNavigator,
) : RxMvpPresenter<MortgageBankListView>(), BankDelegate.Listener, PlaceholderView.Listener {

    /**
     * Full data and the final data after the last page both go through showBanksList, so a
     * subclass override sees every list the paginator emits. The hide callbacks for empty
     * progress, empty error and data do nothing.
     */
    private val paginator = PaginatorV2(::requestPage, object : PaginatorV2.ViewController<MortgageBankPreviewUi> {
        override fun showEmptyProgress() = viewState.showEmptyProgress()
        override fun hideEmptyProgress() = Unit
        override fun showEmptyError(error: Throwable) = viewState.showEmptyError(error)
        override fun hideEmptyError() = Unit
        override fun showEmptyView() = viewState.showEmptyView()
        override fun showData(data: List<MortgageBankPreviewUi>) = showBanksList(data)
        override fun hideData() = Unit
        override fun showRefreshProgress() = viewState.showRefreshProgress()
        override fun hideRefreshProgress() = viewState.hideRefreshProgress()
        override fun showRefreshError(error: Throwable) = viewState.showRefreshError(error)
        override fun showPageLoadingProgress() = viewState.showPageLoadingProgress()
        override fun hidePageLoadingProgress() = viewState.hidePageLoadingProgress()
        // The error itself is dropped; the view shows a fixed message with a retry.
        override fun showPageLoadingError(error: Throwable) = viewState.showPageLoadingError()
        override fun hidePageLoadingError() = viewState.hidePageLoadingError()
        override fun endLoadingAllData(data: List<MortgageBankPreviewUi>) = showBanksList(data)
    })

    /**
     * Loads the first page and the number of banks found for the filter.
     */
    protected fun onInit() {
        paginator.restart()
        // The count is fetched separately from the pages, and its errors are swallowed, so a
        // failure just leaves the subtitle unset. The count goes to getQuantityString twice: once
        // to pick the plural form and once as the number inside the text.
        bindSubscriptionAsync(
            single = mortgageFilterInteractor.getCurrentFilter(filterId = filterId.value)
                .flatMap { mortgageBankInteractor.count(it) },
            onSuccess = { count: Int ->
                viewState.showProgramsCount(
                    resourceManager.getQuantityString(R.plurals.plural_x_mortgage_programs, count, count)
                )
            },
            onError = { }
        )
    }

    /**
     * Open, so a subclass can change or add to the list before it reaches the view.
     */
    open fun showBanksList(data: List<MortgageBankPreviewUi>) {
        viewState.showData(data)
    }

    abstract fun goToMortgageOnlineFragment()

    fun loadNewPage() = paginator.loadNewPage()

    fun refresh() = paginator.refresh()

    fun onNavigationItemClick() = fragmentRouter.exit()

    /**
     * The program opens under this screen's own filter id. The similar ids and the colour come
     * from the tapped row.
     */
    override fun onMortgageClick(id: Long, similarProgramsIds: List<Long>, color: String?) {
        mortgageNavigator.forwardToMortgageProgram(id, filterId.value, similarProgramsIds, color)
    }

    override fun onStubActionClick() = stubFacade.onActionClick()

    /**
     * The retry button of the error stub restarts from the first page instead of retrying a single
     * page.
     */
    override fun onStubErrorActionClick() = paginator.restart()

    /**
     * The paginator is created by this presenter, so it is released here before the base teardown.
     */
    override fun onDestroy() {
        paginator.release()
        super.onDestroy()
    }

    private fun requestPage(page: Int): Single<List<MortgageBankPreviewUi>> =
        mortgageFilterInteractor.getCurrentFilter(filterId = filterId.value)
            .flatMap { filter ->
                val sign = currencyInteractor.getByCityId(filter.cityId).symbol
                // Pages count from 1: the offset is (page - 1) * PAGE_SIZE, so page 1 asks from
                // offset 0 and page 3 from offset 40, each for up to 20 banks.
                mortgageBankInteractor
                    .getBanksWithPrograms(PaginationParams(PAGE_SIZE, (page - 1) * PAGE_SIZE), filter)
                    .map { banks -> banks.map { it.toPreviewUi(sign) } }
            }

    // The texts follow the bank-program rows: a missing or non-positive value gives no text.
    private fun MortgageBank.toPreviewUi(currencySign: String?) = MortgageBankPreviewUi(
        id = id,
        name = name,
        logo = logo,
        color = logoColor?.removePrefix("#"),
        percentBank = rateBank.percentText(),
        paymentBank = payBank.paymentText(currencySign),
        percentUs = rateVeltario.percentText(),
        paymentUs = payVeltario.paymentText(currencySign),
        programsIds = programsIds
    )

    /**
     * Null, zero and negative values give null, so the row shows no text. A value of 7.5 becomes
     * "7.5" in a dot-decimal locale and "7,5" in a comma-decimal one before it goes into
     * shared_percent.
     */
    private fun Float?.percentText() = this?.takeIf { it > 0 }
        ?.let { resourceManager.getString(R.string.shared_percent, NumberFormat.getInstance().format(it)) }

    private fun Float?.paymentText(currencySign: String?) = this?.takeIf { it > 0 }
        ?.let {
            // A null currency sign becomes an empty string in the payment text instead of the word
            // null.
            resourceManager.getString(
                R.string.mortgage_list_monthly_payment, NumberFormat.getInstance().format(it), currencySign.orEmpty()
            )
        }

    private companion object {
        /**
         * Both the page size and the offset step of requestPage.
         */
        const val PAGE_SIZE = 20
    }
}
