/*
 * Shows the specialists linked to one ticket in a stylized dialog. The view is passive:
 * ShowsPresenter drives it by calling showLoader, showData or showError, and each of these moves
 * the ViewSwitcher between the loader, the placeholder and the recycler. The ticket id travels
 * from newInstance through the fragment arguments into an injection module, where it is bound
 * under the TicketId name. Taps on close, on the filter icon and in the filter sheet are all
 * forwarded to the presenter, which decides what to show next.
 */
package com.veltario.client.features.tickets.internal.shows

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentShowsBinding
import com.veltario.client.di.TicketId
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.banner.BannerStyle
import com.veltario.uikit.banner.BannerView
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import toothpick.config.Module

class ShowsFragment : BaseMvpDialogFragment(), ShowsView {

    companion object {

        /**
         * The key written here must match the key the ticketId getter reads.
         */
        fun newInstance(ticketId: Long): ShowsFragment {
            return ShowsFragment().apply {
                arguments = Bundle().apply {
                    putLong("TICKET_ID", ticketId)
                }
            }
        }
    }

    // Fails when the fragment was created without newInstance
    private val ticketId: Long
        get() = (arguments?.get("TICKET_ID")
            ?: throw NullPointerException("No argument for key [TICKET_ID] in ${javaClass.simpleName}")) as Long

    @Suppress("MemberVisibilityCanBePrivate")
    @InjectPresenter
    lateinit var presenter: ShowsPresenter

    /**
     * The binder below calls this to create the presenter, which is taken from scope rather than
     * built here.
     */
    @ProvidePresenter
    fun providePresenter(): ShowsPresenter = scope.getInstance(ShowsPresenter::class.java)

    private val shows by bind.stuff { FragmentShowsBinding.bind(requireView()) }
    /**
     * The adapter is given the presenter itself, so events from list items can reach it.
     */
    private val adapter by bind.stuff { ShowsAdapter(presenter) }
    /**
     * Wrapping the adapter lets onViewCreated add the banner as a header, which is why the
     * recycler is given this wrapper and not adapter directly.
     */
    private val wrapperAdapter by bind.stuff { WrapperAdapter(adapter) }

    private val banner by bind.stuff {
        BannerView.make(requireContext(), BannerStyle.Info) { setText(R.string.ticket_shows_info) }
    }
    private val viewSwitcher by bind.stuff {
        // These three views are the only states the show methods switch between.
        ViewSwitcher(arrayOf<View>(shows.loader, shows.placeholder, shows.recycler))
    }

    /**
     * Reads ticketId from the arguments, wraps it in PrimitiveWrapper and binds it under the
     * TicketId name, so any injection of that named wrapper gets this fragment's id.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            val wrapper = PrimitiveWrapper(ticketId)
            bind(PrimitiveWrapper::class.java).withName(TicketId::class.java).toInstance(wrapper)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createStylizedDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shows, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shows.topBar.setOnNavigationClickListener { presenter.onCloseClick() }

        shows.recycler.apply {
            adapter = wrapperAdapter

            layoutManager = LinearLayoutManager(context)
            // Inside apply, a plain adapter would mean RecyclerView.adapter, so this@ShowsFragment
            // is needed to reach the inner adapter's view types for the dividers.
            addItemDecoration(CustomDividerItemDecoration(
                context = requireContext(),
                viewTypes = this@ShowsFragment.adapter.viewTypes,
                start = R.dimen.spacing_h
            ))
        }

        // The banner header sits above the specialist rows.
        wrapperAdapter.addHeader(banner)
    }

    override fun showData(data: List<SpecialistPreviewUi>) {
        viewSwitcher.display(shows.recycler)
        adapter.replaceItems(data, true)
    }

    override fun callSpecialist(phone: String) {
        tryToCall(phone)
    }

    override fun showLoader() {
        viewSwitcher.display(shows.loader)
    }

    /**
     * Network failures get the network placeholder and every other error gets the service
     * placeholder; both receive the presenter.
     */
    override fun showError(error: Throwable) {
        viewSwitcher.display(shows.placeholder)
        when {
            error.isNetworkError -> shows.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            else -> shows.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    /**
     * The filter icon is set only when the presenter asks for it, and tapping it goes back to the
     * presenter.
     */
    override fun showFilter() {
        shows.topBar.setItems(
            TopBarItem.Icon(
                drawableRes = R.drawable.ic_filter_list,
                tint = ColorDesc.iconTool,
                onClickListener = { presenter.onFilterClick() }
            )
        )
    }

    /**
     * Offers the upcoming and past labels, with the current choice marked by selected, and returns
     * the pick to the presenter as a string.
     */
    override fun showSheet(selected: String) {
        showSingleSelectOptionsSheet(
            title = R.string.shared_filter,
            options = listOf(
                getString(R.string.tickets_upcoming),
                getString(R.string.tickets_past)
            ),
            selected = selected,
            onSuccess = { presenter.onShowTypeSelected(it.toString()) }
        )
    }
}
