/*
 * Renders the ticket documents screen for TicketDocumentNonOwnerPresenter through the
 * TicketDocumentsNonOwnerView calls. newInstance packs the ticket id and legal flag into the
 * arguments Bundle. Lazy getters read them back, and the injector hands both to the scope as named
 * PrimitiveWrapper bindings, from which providePresenter resolves the presenter. After
 * onViewCreated wires the list and top bar, presenter calls swap the ViewSwitcher among loader,
 * placeholder and recycler.
 */
package com.veltario.client.features.tickets.detail.documents.nonowner

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.network.NoNetworkException
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketDocumentsNonownerBinding
import com.veltario.client.di.IsLegalTicket
import com.veltario.client.di.TicketId
import com.veltario.client.features.tickets.detail.documents.signingcontract.HelpMenu
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

import toothpick.config.Module

class TicketDocumentNonOwnerFragment : BaseMvpFragment(R.layout.fragment_ticket_documents_nonowner),
    TicketDocumentsNonOwnerView {

    /**
     * Installing this module evaluates ticketId and isLegalTicket, so the arguments Bundle must
     * already be set, as newInstance does, or the lazy getters throw.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(TicketId::class.java)
                .toInstance(PrimitiveWrapper(ticketId))

            bind(PrimitiveWrapper::class.java)
                .withName(IsLegalTicket::class.java)
                .toInstance(PrimitiveWrapper(isLegalTicket))
        })
    }

    /**
     * Assigned by the presenter binder; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: TicketDocumentNonOwnerPresenter

    /**
     * Called by the presenter binder whenever it needs an instance; the scope supplies it together
     * with the two named bindings above.
     */
    fun providePresenter(): TicketDocumentNonOwnerPresenter {
        return scope.getInstance(TicketDocumentNonOwnerPresenter::class.java)
    }

    private val ticketDocuments by bind.stuff {
        FragmentTicketDocumentsNonownerBinding.bind(requireView())
    }

    /**
     * A null Bundle or a missing key ends in NullPointerException, and a value of another type
     * makes the cast throw ClassCastException.
     */
    private val ticketId: Long by lazy {
        arguments?.get(TICKET_ID) as Long?
            ?: throw NullPointerException("No argument for key [$TICKET_ID] in ${javaClass.simpleName}")
    }
    private val isLegalTicket: Boolean by lazy {
        arguments?.get(IS_LEGAL_TICKET) as Boolean?
            ?: throw NullPointerException("No argument for key [$IS_LEGAL_TICKET] in ${javaClass.simpleName}")
    }

    private val viewSwitcher: ViewSwitcher by bind.stuff {
        with(ticketDocuments) {
            ViewSwitcher(recycler, placeholder, loader)
        }
    }

    override fun showLoader() {
        with(viewSwitcher) {
            display(ticketDocuments.loader)
        }
    }

    /**
     * NoNetworkException gets the network error placeholder and any other Throwable the service
     * error one, both with the presenter. The placeholder is filled before it is displayed.
     */
    override fun showError(error: Throwable) {
        if (error is NoNetworkException) {
            ticketDocuments.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            ticketDocuments.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
        with(viewSwitcher) {
            display(ticketDocuments.placeholder)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
        configureTopbar()
    }

    override fun setMenu(menu: HelpMenu) {
        ticketDocuments.topBar.setMenu(menu)
    }

    /**
     * Built on first access in configureRecycler, so presenter must already be bound by
     * onViewCreated; the presenter receives both people and cell events.
     */
    private val documentsAdapter by bind.stuff {
        ScreenAdapterV2(peopleListener = presenter, cellListener = presenter)
    }

    /**
     * The list is shown before its items are replaced, so an empty list still replaces the loader
     * or placeholder.
     */
    override fun setDocuments(elements: List<Any>) {
        with(viewSwitcher) {
            display(ticketDocuments.recycler)
        }
        with(documentsAdapter) {
            replaceItems(elements)
        }
    }

    override fun callToSpecialist(phoneNumber: String) {
        tryToCall(phoneNumber)
    }

    override fun setTopbarSubtitle(text: String) {
        with(ticketDocuments) {
            topBar.setSubtitle(text)
        }
    }

    private fun configureRecycler() {
        with(ticketDocuments.recycler) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = documentsAdapter
            // Up to 10 off-screen item views are cached before they go to the recycled view pool.
            setItemViewCacheSize(10)
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    documentsAdapter.viewTypes,
                    R.dimen.spacing_empty,
                    bottom = R.dimen.spacing_m,
                    horizontal = R.dimen.spacing_m
                )
            )
        }
    }

    private fun configureTopbar() {
        with(ticketDocuments.topBar) {
            // For ticketId 42 the title is the shared_ticket_id string formatted with "42".
            setTitle(getString(R.string.shared_ticket_id, ticketId.toString()))
            setOnNavigationClickListener {
                presenter.onBackPress()
            }
        }
    }

    class Arguments(
        val ticketId: Long,
        val isLegalTicket: Boolean,
    )

    companion object {
        /**
         * Writes both values under the private keys the lazy getters read. A fragment built
         * without this factory has no arguments and fails on first use of either value.
         */
        fun newInstance(arguments: Arguments): TicketDocumentNonOwnerFragment {
            return TicketDocumentNonOwnerFragment().apply {
                this.arguments = Bundle().apply {
                    putLong(TICKET_ID, arguments.ticketId)
                    putBoolean(IS_LEGAL_TICKET, arguments.isLegalTicket)
                }
            }
        }

        private const val TICKET_ID = "TICKET_ID"
        private const val IS_LEGAL_TICKET = "IS_LEGAL_TICKET"
    }
}
