/*
 * Shows a ticket's documents as a list that switches between a loader, an error placeholder and
 * the items, following the view calls the presenter makes. newInstance writes the arguments into
 * the Bundle, and requireArgument reads them back lazily. Those values feed a Toothpick module, so
 * providePresenter can build the presenter from the scope with them available. The presenter is
 * also handed to the adapter as cell and document block listener, to the placeholder data, and to
 * the top bar's navigation click.
 */
package com.veltario.client.features.tickets.detail.documents

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketDocumentsBinding
import com.veltario.client.di.BorrowerQuestionnaireId
import com.veltario.client.di.IsMortgageOnline
import com.veltario.client.di.TicketId
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

/**
 * MVP Представление для списка документов в карточке заявки
 */
class TicketDocumentsFragment :
    BaseMvpFragment(R.layout.fragment_ticket_documents),
    TicketDocumentsView {

    companion object {

        const val IS_MORTGAGE_ONLINE_KEY = "IS_MORTGAGE_ONLINE"
        const val IS_VISIBLE_TOPBAR_KEY = "IS_VISIBLE_TOPBAR"
        const val TICKET_KEY = "TICKET_ID"
        const val BORROWER_ID = "BORROWER_ID"

        /**
         * Every field of Arguments is stored, even zero defaults, so each lazy property below
         * finds its key when the fragment is built with Arguments().
         */
        fun newInstance(arguments: Arguments): TicketDocumentsFragment {
            val fragment = TicketDocumentsFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(IS_MORTGAGE_ONLINE_KEY, arguments.isMortgageOnline)
                putBoolean(IS_VISIBLE_TOPBAR_KEY, arguments.isVisibleTopBar)
                putLong(BORROWER_ID, arguments.borrowerId)
                putLong(TICKET_KEY, arguments.ticketId)
            }
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: TicketDocumentsPresenter

    @ProvidePresenter
    fun providePresenter(): TicketDocumentsPresenter = scope.getInstance(TicketDocumentsPresenter::class.java)

    /**
     * The casts rely on the types newInstance wrote. A Bundle holding another type for one of
     * these keys makes first access throw ClassCastException, and a missing key throws
     * NullPointerException through requireArgument.
     */
    private val isVisibleTopBar: Boolean by lazy { requireArgument(IS_VISIBLE_TOPBAR_KEY) as Boolean }
    private val isMortgageOnline: Boolean by lazy { requireArgument(IS_MORTGAGE_ONLINE_KEY) as Boolean }
    private val borrowerId: Long by lazy { requireArgument(BORROWER_ID) as Long }
    private val ticketId: Long by lazy { requireArgument(TICKET_KEY) as Long }

    /**
     * Аргументы фрагмента
     */
    class Arguments(
        val ticketId: Long = 0L,
        val isVisibleTopBar: Boolean = false,
        val isMortgageOnline: Boolean = false,
        val borrowerId: Long = 0L
    )

    /**
     * Reading ticketId and the other lazy values inside this lambda requires the fragment
     * arguments to be set before the injector runs.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val modules: Array<Module> = arrayOf(
            Module().apply {
                // A ticket id of zero or less, such as the 0L default of Arguments, leaves the
                // TicketId binding out. The mortgage flag and borrower id are bound in every case,
                // even when zero.
                if (ticketId > 0L) {
                    bind(PrimitiveWrapper::class.java)
                        .withName(TicketId::class.java)
                        .toInstance(PrimitiveWrapper(ticketId))
                }
                bind(PrimitiveWrapper::class.java)
                    .withName(IsMortgageOnline::class.java)
                    .toInstance(PrimitiveWrapper(isMortgageOnline))
                bind(PrimitiveWrapper::class.java)
                    .withName(BorrowerQuestionnaireId::class.java)
                    .toInstance(PrimitiveWrapper(borrowerId))
            }
        )
        installModules(*modules)
    }

    /**
     * viewSwitcher is built from ticketDocuments, which binds to requireView(). Both therefore
     * need the fragment's view to exist before use.
     */
    private val viewSwitcher by bind.stuff { with(ticketDocuments) { ViewSwitcher(recycler, placeholder, loader) } }
    private val ticketDocuments by bind.stuff { FragmentTicketDocumentsBinding.bind(requireView()) }
    private val recycledViewPool by bind.stuff { RecyclerView.RecycledViewPool() }
    /**
     * Passing the presenter as both listeners routes taps on cells and document blocks to it.
     */
    private val documentsAdapter by bind.stuff {
        ScreenAdapterV2(
            cellListener = presenter,
            documentBlockListener = presenter,
            recycledViewPool = recycledViewPool
        )
    }

    /**
     * Значение аргумента [key]; при его отсутствии бросает NullPointerException
     */
    private fun requireArgument(key: String): Any =
        arguments?.get(key)
            ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")

    override fun showLoader() {
        viewSwitcher.display(ticketDocuments.loader)
    }

    override fun showError(error: Throwable) {
        with(ticketDocuments) {
            // Network failures get a different placeholder from all other throwables. In both
            // cases the presenter goes into the placeholder data before the placeholder is
            // displayed.
            if (error.isNetworkError()) {
                placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            } else {
                placeholder.fill(PlaceholderUiData.ServiceError(presenter))
            }
            viewSwitcher.display(placeholder)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the recycler's layout manager, adapter and item spacing once for each created view.
        configureRecycler()
        with(ticketDocuments.topBar) {
            // When the arguments did not ask for the top bar, setGone(true) hides it.
            setGone(!isVisibleTopBar)
            setOnNavigationClickListener { presenter.onBackPress() }
        }
    }

    override fun setDocuments(elements: List<Any>) {
        // The recycler is displayed in place of the loader or placeholder, and then its items are
        // replaced with the new list.
        viewSwitcher.display(ticketDocuments.recycler)
        documentsAdapter.replaceItems(elements)
    }

    override fun callToSpecialist(phoneNumber: String?) {
        // A null phone number is ignored, so no call is attempted.
        phoneNumber?.let { tryToCall(it) }
    }

    private fun configureRecycler() {
        ticketDocuments.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = documentsAdapter
            // Keeps up to 10 off-screen item views before they go to the recycled view pool.
            setItemViewCacheSize(10)
            // The decoration receives the adapter's view types along with the empty spacing
            // resource and the medium top and bottom resources.
            addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    viewTypes = documentsAdapter.getViewTypes(),
                    spacing = R.dimen.spacing_empty,
                    top = R.dimen.spacing_m,
                    bottom = R.dimen.spacing_m
                )
            )
        }
    }
}
