/*
 * Shows one ticket as a top bar over a two-tab pager inside a swipe-to-refresh layout, and
 * switches between the loader, the error placeholder and the tabs when the presenter asks. The
 * Arguments passed to newInstance feed the pager and the Toothpick module the injector installs.
 * Through that module the presenter and the child pages read the ticket id, type id and starting
 * tab from the scope. Back, refresh and the placeholder's buttons all go to the presenter. The
 * presenter also picks the shown tab through setTabIndex.
 */
package com.veltario.client.features.tickets.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketV2Binding
import com.veltario.client.di.CurrentTabTicket
import com.veltario.client.di.TicketId
import com.veltario.client.di.TicketTypeId
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import kotlinx.parcelize.Parcelize
import toothpick.config.Module

/**
 * A ticket the client owns: the deal tab (by the ticket's type, or the closed page) and the documents tab.
 * The child pages read the ticket id and type from this fragment's scope.
 */
class TicketFragment : BaseMvpFragment(), TicketView {

    /**
     * Parcelable, so all four values travel under the single ARGUMENTS key.
     */
    @Parcelize
    data class Arguments(
        val ticketId: Long,
        val typeId: String,
        val currentTab: Int,
        val isClosed: Boolean,
    ) : Parcelable

    /**
     * Read from the Bundle on every access, so it throws NullPointerException whenever the
     * fragment was made without newInstance.
     */
    private val args: Arguments
        get() = (arguments?.getParcelable<Arguments>(ARGUMENTS)
            ?: throw NullPointerException("No argument for key [$ARGUMENTS] in ${javaClass.simpleName}"))

    /**
     * TicketPresenter's factory looks these bindings up by the qualifier names written as strings,
     * so the TicketId and CurrentTabTicket qualifiers must keep their full class names.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(TicketId::class.java).toInstance(PrimitiveWrapper(args.ticketId))
            bind(PrimitiveWrapper::class.java).withName(TicketTypeId::class.java).toInstance(PrimitiveWrapper(args.typeId))
            bind(PrimitiveWrapper::class.java).withName(CurrentTabTicket::class.java).toInstance(PrimitiveWrapper(args.currentTab))
        })
    }

    /**
     * The presenter binder assigns this property directly, so it has to stay public and
     * non-private.
     */
    @InjectPresenter
    lateinit var presenter: TicketPresenter

    @ProvidePresenter
    fun providePresenter(): TicketPresenter = scope.getInstance(TicketPresenter::class.java)

    /**
     * Uses requireView, so it can only be read once onCreateView has returned a view.
     */
    private val binding by bind.stuff { FragmentTicketV2Binding.bind(requireView()) }
    private val viewSwitcher by bind.stuff { ViewSwitcher(binding.swipeRefreshLayout, binding.placeholder, binding.loader) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ticket_v2, container, false)

    /** The page shown; kept while the view is recreated on return from a screen opened over the deal. */
    private var tabIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topbar.apply {
            setTitle(getString(R.string.tickets_ticket_number, args.ticketId.toString()))
            setOnNavigationClickListener { presenter.onBackClick() }
        }
        binding.tabs.apply {
            // typeId is stored as text, so it must hold a number, or toLong throws
            // NumberFormatException.
            setAdapter(TicketPagerAdapter(args.isClosed, args.typeId.toLong(), childFragmentManager, viewLifecycleOwner.lifecycle))
            setTabButtonItems(listOf(getString(R.string.tickets_tab_deal), getString(R.string.shared_documents)), tabIndex)
            addOnPageSelectedListener { tabIndex = it }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is stopped at once, because the presenter's reload shows the
            // full-screen loader instead.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.onRefresh()
        }
    }

    override fun showLoader() {
        viewSwitcher.display(binding.loader)
    }

    /**
     * A given text always wins. Without one, network errors and all other errors get different
     * placeholders, and both get the presenter as the listener for their buttons.
     */
    override fun showError(error: Throwable, text: CharSequence?) {
        viewSwitcher.display(binding.placeholder)
        when {
            text != null -> binding.placeholder.fill(PlaceholderUi(title = text))
            error.isNetworkError() -> binding.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            else -> binding.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showTabs() {
        viewSwitcher.display(binding.swipeRefreshLayout)
    }

    override fun setTopbarSubtitle(text: String) {
        binding.topbar.setSubtitle(text)
    }

    /**
     * The presenter calls this only when a tab was asked for; a refresh passes none, so the user's
     * page stays.
     */
    override fun setTabIndex(index: Int) {
        binding.tabs.setTabIndex(index, false)
    }

    companion object {
        private const val ARGUMENTS = "ARGUMENTS"

        /**
         * This is the only place the Arguments are put into the Bundle that args reads.
         */
        fun newInstance(data: Arguments) = TicketFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGUMENTS, data) }
        }
    }
}
