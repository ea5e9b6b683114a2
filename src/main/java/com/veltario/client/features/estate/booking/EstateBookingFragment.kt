/*
 * Shows a booking form as a modal dialog whose screen-element list, loader and error placeholder
 * are swapped by a ViewSwitcher, with every decision made by the presenter through the
 * EstateBookingView callbacks. The presenter comes from the Toothpick scope, where the injector
 * binds the params read from the fragment arguments, so the fragment must be created by
 * newInstance. Back, clear, book, list cell, check, range and text-field events and placeholder
 * actions all go to the presenter. The presenter answers by replacing list data, toggling the book
 * and clear buttons, filling the alert or scrolling to an element, while touching the list hides
 * the keyboard once per gesture.
 */
package com.veltario.client.features.estate.booking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.tryOpenUrlLink
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.di.EstateBookingParamsQualifier
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.topbar.TopBarItem
import com.fenritro.databinding.FragmentEstateBookingBinding
import toothpick.config.Module

class EstateBookingFragment : BaseMvpDialogFragment(), EstateBookingView {

    @InjectPresenter
    lateinit var presenter: EstateBookingPresenter

    private val estateBooking: FragmentEstateBookingBinding by bind.stuff { FragmentEstateBookingBinding.bind(requireView()) }
    private val estateBookingLayoutManager: LinearLayoutManager by bind.stuff { LinearLayoutManager(requireContext()) }
    /**
     * Read lazily from the Bundle filled by newInstance; a missing argument throws
     * NullPointerException and a value of another type fails the cast.
     */
    private val params: EstateBookingParams by lazy {
        (arguments?.get("ESTATE_BOOKING_PARAMS")
            ?: throw NullPointerException("No argument for key [ESTATE_BOOKING_PARAMS] in ${javaClass.simpleName}")) as EstateBookingParams
    }

    @ProvidePresenter
    fun providePresenter(): EstateBookingPresenter = scope.getInstance(EstateBookingPresenter::class.java)

    /**
     * The module binds params under EstateBookingParamsQualifier so that scope.getInstance in
     * providePresenter can build the presenter with them; params is read when this block runs, so
     * the arguments must already be set by then.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply { bind(EstateBookingParams::class.java).withName(EstateBookingParamsQualifier::class.java).toInstance(params) },
        )
    }

    /**
     * The presenter serves as all four listener kinds, so every list interaction reaches it
     * directly.
     */
    private val estateBookingAdapter: ScreenAdapterV2 by bind.stuff { ScreenAdapterV2(cellListener = presenter, checkListener = presenter,
        rangeListener = presenter, textFieldListener = presenter) }
    /**
     * The recycler is given this wrapper, while data updates and scroll lookups still go through
     * estateBookingAdapter itself.
     */
    private val wrapperAdapter by bind.stuff { WrapperAdapter<RecyclerView.ViewHolder, ScreenAdapterV2>(estateBookingAdapter) }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(estateBooking.recycler, estateBooking.loader, estateBooking.placeholder)
    }

    companion object {
        /**
         * The key must match the one params reads, or params throws on first access.
         */
        fun newInstance(bookingParams: EstateBookingParams) =
            EstateBookingFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("ESTATE_BOOKING_PARAMS", bookingParams)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_estate_booking, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed without calling super stops the system back button from
        // cancelling the dialog and hands the decision to the presenter, the same as the top bar
        // navigation button.
        return object : Dialog(requireContext(), R.style.ModalThemeV2) {
            override fun onBackPressed() {
                presenter.onBackClick()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        estateBooking.topBar.setItems(
            TopBarItem.TextButtonRes(
                R.string.shared_clear,
                onClickListener = { presenter.onClearClick() }
            )
        )
        estateBooking.topBar.setOnNavigationClickListener { presenter.onBackClick() }
        // Starts disabled and is only enabled when the presenter calls changeButtonEnabled.
        estateBooking.bookButton.isEnabled = false
        estateBooking.bookButton.setOnClickListener {
            presenter.onBookingClick()
            // Called after the presenter has been notified, so focus is dropped only once the
            // booking request has been passed on.
            dropFocus()
        }

        configureRecycler()
    }

    override fun setDataWithoutBind(list: List<ScreenElement>) {
        // Switches to the list first, so new data is visible even when the loader or placeholder
        // was showing.
        viewSwitcher.display(estateBooking.recycler)
        estateBookingAdapter.replaceWithoutBind(list, animate = true)
    }

    override fun setDataWithBind(list: List<ScreenElement>) {
        viewSwitcher.display(estateBooking.recycler)
        estateBookingAdapter.replaceItems(list, true)
    }

    /**
     * A NoNetworkException gets the network variant and any other error gets the service variant;
     * both take the presenter as their listener.
     */
    override fun showPlaceholder(error: Throwable) {
        viewSwitcher.display(estateBooking.placeholder)
        if (error is NoNetworkException) {
            estateBooking.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            estateBooking.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun fillAlert(ui: AlertUi) {
        estateBooking.alert.fill(ui)
    }

    override fun showList() {
        viewSwitcher.display(estateBooking.recycler)
    }

    override fun changeButtonEnabled(enabled: Boolean) {
        estateBooking.bookButton.isEnabled = enabled
    }

    override fun openBrowser() {
        requireContext().tryOpenUrlLink("https://www.realty.example/consent-to-processing/")
    }

    override fun showProgress() {
        viewSwitcher.display(estateBooking.loader)
    }

    override fun changeButtonVisibility(visible: Boolean) {
        estateBooking.bookButton.setVisible(visible)
    }

    override fun scrollToPosition(keyForScroll: ScreenElementKey) {
        // The search starts from the first visible row, and the returned position is passed
        // straight to a smooth scroll.
        val startIndex = estateBookingLayoutManager.findFirstVisibleItemPosition()
        val scrollIndex = estateBookingAdapter.getPositionForScroll(keyForScroll, startIndex)

        estateBooking.recycler.smoothScrollToPosition(scrollIndex)
    }

    override fun changeClearButtonVisibility(visible: Boolean) {
        // Index 0 is the clear button, the only top bar item set in onViewCreated.
        val clearButtonIndex = 0
        estateBooking.topBar.decorateItemButton(clearButtonIndex) { it.setVisible(visible) }
    }

    private fun configureRecycler() {
        estateBooking.recycler.apply {
            layoutManager = estateBookingLayoutManager
            adapter = wrapperAdapter
            // The listener always returns false, so the recycler still receives every touch and
            // scrolls normally.
            setOnTouchListener(CustomTouchListener())
        }
    }

    // Hides the keyboard and drops focus once per gesture when the list is touched.
    private inner class CustomTouchListener : View.OnTouchListener {

        /**
         * Set on the first DOWN or MOVE and cleared on UP. For DOWN, MOVE, MOVE, UP the keyboard
         * is hidden only at DOWN, and the next gesture can hide it again.
         */
        private var handled = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action

            // MOVE is included so a gesture whose DOWN was not delivered here still hides the
            // keyboard once.
            if (handled.not() && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                estateBooking.recycler.hideSoftKeyboard()
                dropFocus()
                handled = true
            } else if (action == MotionEvent.ACTION_UP) {
                handled = false
            }

            return false
        }
    }
}
