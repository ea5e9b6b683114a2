/*
 * Loads a bank's mortgage programs for a saved filter and renders them as Loading, then Content or
 * Error. loadBankPrograms reads the current filter, fetches the given program ids from the network
 * with it, and builds a header string followed by UI items. Along the way it stores the header
 * color and round logo for subclasses. A retry from the error stub reuses the last requestAccess
 * flag, and subclasses decide what ordering a call does.
 */
package com.quararo.mortgageui.bankwithprograms

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.mortgageui.R

abstract class BaseMortgageBankWithProgramsPresenter(
    private val filterId: Long,
    private val programsIds: List<Long>,
    private val headerColor: String,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val mortgageProgramInteractor: MortgageProgramInteractor,
    private val resourceManager: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    private val stubFacade: StubFacade,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
) : RxMvpPresenter<MortgageBankProgramsView>(), BankProgramDelegate.BankProgramsListener, PlaceholderView.Listener {

    /**
     * Remembered from the last load so that a retry from the error stub keeps the same call-button
     * visibility.
     */
    private var requestAccess = true

    /**
     * Set as a side effect of a successful load and stays null until then.
     */
    protected var realHeaderColor: String? = null
        private set

    protected var headerLogoUrl: String? = null
        private set

    protected fun loadBankPrograms(
        requestAccess: Boolean = true
    ) {
        // Stored before the request starts, because the Content state reads this field rather than
        // the parameter.
        this.requestAccess = requestAccess
        viewState.render(BankProgramsState.Loading)

        // Bank data is read through first(), so an empty program list throws inside map and the
        // Single fails into onError. For the color, logoColor "#1A2B3C" becomes "1A2B3C". A null
        // logoColor with an empty headerColor leaves realHeaderColor null.
        val action = mortgageFilterInteractor.getCurrentFilter(
            filterId = filterId,
        )
            .flatMap { filter ->

                mortgageProgramInteractor.getListFromNetwork(programsIds, filter)
                    .map { it to filter }
            }
            .map { (list, filter) ->
                // the bank's own color wins; the passed header color is used only when it is not empty
                realHeaderColor = (list.first().logoColor ?: headerColor.takeIf { it.isNotEmpty() })
                    ?.replace("#", String.empty())
                headerLogoUrl = list.first().bankLogoRound

                // Typed Any because it holds one String title followed by the toUi result of each
                // program, in the order returned.
                val bankPrograms = mutableListOf<Any>()

                // add any programs title
                val programTitle = "${list.first().bankTitle}, ${resourceManager.getQuantityString(
                    R.plurals.plural_x_mortgage_programs, list.count(), list.count(),
                )}"
                bankPrograms.add(programTitle)

                bankPrograms.addAll(

                    list.map {

                        // The currency symbol is looked up by the filter's city once for each
                        // program.
                        it.toUi(
                            resourceManager,
                            currencyInteractor.getByCityId(filter.cityId).symbol,
                        )
                    },
                )
                BankProgramsState.Content(
                    programs = bankPrograms,
                    bankImageRound = VeltarioImage.create(list.first().bankLogoRound),
                    bankName = list.first().bankTitle ?: "",
                    bankHeaderColor = realHeaderColor,
                    callRequestVisible = this.requestAccess,
                )
            }

        bindSubscriptionAsync(
            single = action,
            onSuccess = { content -> viewState.render(content) },
            onError = { viewState.render(BankProgramsState.Error(it)) },
        )
    }

    fun onNavigationItemClick() {
        fragmentRouter.exit()
    }

    abstract fun onOrderCallClick()

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }
    override fun onStubErrorActionClick() {
        // Retries with the flag from the previous load rather than the default true.
        loadBankPrograms(requestAccess)
    }
}
