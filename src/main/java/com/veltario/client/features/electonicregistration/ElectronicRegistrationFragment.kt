/*
 * Shows the electronic registration screen and passes its user actions to
 * ElectronicRegistrationPresenter. The presenter field is filled through the presenter binder,
 * which gets the instance from providePresenter. Clicks on the order-call button, the toolbar
 * navigation and the office phone cell each call a presenter method. The presenter answers through
 * showPhone, which fills and wires the phone cell, and tryToCallOn, which starts a call. Touching
 * the scroll view hides the soft keyboard.
 */
package com.veltario.client.features.electonicregistration

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.view.hideSoftKeyboard
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.basemvp.ViewBinder
import com.veltario.client.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.topbar.TopBarView

class ElectronicRegistrationFragment : BaseMvpFragment(), ElectronicRegistrationView {

    private val scrollView: ScrollView by bind(R.id.scrollView)

    private val callToOffice: CellViewV2 by bind(R.id.supportPhone)

    private val toolbar: TopBarView by bind(R.id.registrationToolbar)

    private val orderCallButton: ButtonView by bind(R.id.orderCall)


    companion object {

        fun newInstance() = ElectronicRegistrationFragment()
    }

    @InjectPresenter
    lateinit var presenter: ElectronicRegistrationPresenter

    /**
     * The presenter binder calls this to build the presenter, so the instance comes from the
     * scope's Toothpick factory with its dependencies.
     */
    @ProvidePresenter
    fun providePresenter() = scope.getInstance(ElectronicRegistrationPresenter::class.java)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_electronic_registration, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Ignores repeated clicks within 2 seconds
        orderCallButton.setOnClickListener(object : View.OnClickListener {
            // Each listener object keeps its own timestamp, so the debounce covers only this
            // button.
            private var mLastClickTime: Long = 0

            override fun onClick(v: View) {

                // With a first click at 10000 ms, a click at 11500 ms is dropped because 1500 is
                // under 2000, while a click at 12100 ms goes through and resets the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onGetConsultationClick()
            }
        })

        toolbar.setOnNavigationClickListener { presenter.onBackClick() }

        // Hides the keyboard once per touch gesture
        scrollView.setOnTouchListener(object : View.OnTouchListener {
            // True from the first DOWN or MOVE until UP, so a drag that sends many MOVE events
            // hides the keyboard only once.
            private var handled = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val eventAction: Int = event.action

                if (!handled && (eventAction == MotionEvent.ACTION_DOWN || eventAction == MotionEvent.ACTION_MOVE)) {
                    scrollView.hideSoftKeyboard()
                    handled = true
                } else if (eventAction == MotionEvent.ACTION_UP) {
                    handled = false
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally.
                return false
            }
        })
    }


    override fun showPhone(phone: OfficePhone) {
        callToOffice.decorateTextSecond { setText(phone.phoneString) }
        // The click handler captures the raw phone value, while the cell displays the formatted
        // phoneString.
        callToOffice.setOnClickListener { presenter.onCallToOfficeClick(phone.phone) }
    }

    override fun tryToCallOn(phoneNumber: String) {
        tryToCall(phoneNumber)
    }
}
