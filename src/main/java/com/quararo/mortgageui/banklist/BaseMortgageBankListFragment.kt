/*
 * Shows the paged list of banks for one mortgage filter and passes list and navigation events to
 * its presenter. A caller puts an Arguments object into the fragment's bundle with applyArguments.
 * The injector reads it back and binds its three values as PrimitiveWrapper instances told apart
 * by qualifier. Subclasses supply the presenter through providePresenterFromChild, which Moxy
 * reaches through providePresenter. They also supply the PaginationAdapter that receives every
 * view callback: loaders, placeholders, page errors and the bank rows all go through that one
 * adapter.
 */
package com.quararo.mortgageui.banklist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.mortgage.bank.MortgageBankPreviewUi
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.topbar.TopBarView
import com.quararo.mortgageui.R
import com.quararo.mortgageui.di.FromTicket
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageStatus
import kotlinx.parcelize.Parcelize
import toothpick.config.Module

/**
 * The banks list of a mortgage filter. Subclasses give the presenter, the adapter and the banners.
 */
abstract class BaseMortgageBankListFragment : BaseMvpFragment(), MortgageBankListView {

    /**
     * isAttachedToParent: opened from an estate object; isForApply: opened from a ticket to apply.
     */
    @Parcelize
    data class Arguments(
        val isAttachedToParent: Boolean = false,
        val isForApply: Boolean = false,
        val mortgageId: Long = 0L
    ) : Parcelable

    /**
     * Read once, on first use. The !! means a fragment opened without applyArguments fails here
     * with a NullPointerException instead of running with the default values.
     */
    private val arguments: Arguments by lazy { requireArguments().getParcelable<Arguments>(ARGUMENTS)!! }

    override val injector: ToothpickInjector = ToothpickInjector {
        Module().apply {
            // All three bindings share one type and differ only by qualifier: isAttachedToParent
            // goes under MortgageStatus, isForApply under FromTicket and mortgageId under
            // MortgageFilterId. Reading arguments here forces the lazy bundle read, so the bundle
            // must already hold Arguments when these lines run.
            bind(PrimitiveWrapper::class.java).withName(MortgageStatus::class.java).toInstance(PrimitiveWrapper(arguments.isAttachedToParent))
            bind(PrimitiveWrapper::class.java).withName(FromTicket::class.java).toInstance(PrimitiveWrapper(arguments.isForApply))
            bind(PrimitiveWrapper::class.java).withName(MortgageFilterId::class.java).toInstance(PrimitiveWrapper(arguments.mortgageId))
        }.let { installModules(it) }
    }

    @InjectPresenter
    lateinit var presenter: BaseMortgageBankListPresenter

    abstract fun providePresenterFromChild(): BaseMortgageBankListPresenter

    /**
     * Moxy builds the presenter through this method, which defers to the subclass. The binder in
     * this package calls it and then assigns the result to presenter.
     */
    @ProvidePresenter
    fun providePresenter(): BaseMortgageBankListPresenter = providePresenterFromChild()

    /**
     * Must be available by onViewCreated, which attaches it to the recycler. Every show and hide
     * callback below writes into it.
     */
    abstract val mortgageBanksAdapter: PaginationAdapter

    private val topBar: TopBarView by bind(R.id.topBar)
    private val recycler: RecyclerView by bind(R.id.mortgageBanksRecycler)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mortgage_bank_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onNavigationItemClick() }
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = mortgageBanksAdapter
        // canScrollVertically(1) turns false once the list cannot move further down. Every scroll
        // callback that ends at the bottom therefore calls loadNewPage again, so repeated calls
        // can arrive for the same page.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last row comes into view.
                if (!recyclerView.canScrollVertically(1)) presenter.loadNewPage()
            }
        })
    }

    override fun showProgramsCount(programsCount: String) {
        topBar.setSubtitle(programsCount)
    }

    override fun showData(banks: List<MortgageBankPreviewUi>) {
        mortgageBanksAdapter.replaceItems(banks)
    }

    /**
     * Empty progress and refresh progress both show the adapter's single loader.
     */
    override fun showEmptyProgress() = mortgageBanksAdapter.showLoader()

    override fun showEmptyView() {
        mortgageBanksAdapter.showPlaceholder(PlaceholderUi(titleRes = R.string.shared_nothing_found))
    }

    /**
     * Empty errors and refresh errors end the same way: a full placeholder in the adapter in place
     * of its rows.
     */
    override fun showEmptyError(error: Throwable?) = showError(error)

    override fun showRefreshProgress() = mortgageBanksAdapter.showLoader()

    override fun hideRefreshProgress() = mortgageBanksAdapter.hideLoader()

    override fun showPageLoadingProgress() = mortgageBanksAdapter.showPageLoader()

    override fun hidePageLoadingProgress() = mortgageBanksAdapter.hidePageLoader()

    override fun showRefreshError(error: Throwable?) = showError(error)

    /**
     * The retry in the error row calls loadNewPage directly, so only the failed page is requested
     * again, without restarting the list.
     */
    override fun showPageLoadingError() {
        mortgageBanksAdapter.showPageLoadingError(
            PageLoadingErrorItem(getString(R.string.shared_error_has_occurred), presenter::loadNewPage)
        )
    }

    override fun hidePageLoadingError() = mortgageBanksAdapter.hidePageLoadingError()

    // Nothing in the tree calls it on this list (no filter counter is shown here).
    override fun showFilledFieldsCount(count: Int) = Unit

    /**
     * A null error, or any error not flagged as a network error, gets the service-error
     * placeholder. Both placeholders are built with the presenter, which implements
     * PlaceholderView.Listener.
     */
    private fun showError(error: Throwable?) {
        mortgageBanksAdapter.showPlaceholder(
            if (error?.isNetworkError == true) PlaceholderUiData.NetworkError(presenter).ui
            else PlaceholderUiData.ServiceError(presenter).ui
        )
    }

    companion object {
        /**
         * The key is private, so applyArguments is the only way in this class to write what
         * arguments reads back.
         */
        private const val ARGUMENTS = "MORTGAGE_BANK_LIST_ARGUMENTS"

        fun applyArguments(bundle: Bundle, data: Arguments) {
            bundle.putParcelable(ARGUMENTS, data)
        }
    }
}
