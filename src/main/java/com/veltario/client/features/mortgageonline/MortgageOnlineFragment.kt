/*
 * Shows the mortgage-online screen and hands each tap to MortgageOnlinePresenter, which answers
 * through showPhone and tryToCallOn. The layout is inflated in onCreateView, and the binding's
 * builder calls requireView(), so reading the binding before a view exists would throw. The back,
 * order-call and form buttons get their listeners in onViewCreated. The support phone gets its
 * listener only once the presenter delivers a phone.
 */
package com.veltario.client.features.mortgageonline

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentMortgageOnlineBinding

class MortgageOnlineFragment : BaseMvpFragment(),
    MortgageOnlineView {
    @InjectPresenter
    lateinit var presenter: MortgageOnlinePresenter

    /**
     * Moxy calls this instead of constructing the presenter itself; taking it from scope gives it
     * its injected constructor dependencies.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageOnlinePresenter =
        scope.getInstance(MortgageOnlinePresenter::class.java)

    private val bindingMortgageOnline: FragmentMortgageOnlineBinding by bind.stuff {
        FragmentMortgageOnlineBinding.bind(requireView())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mortgage_online, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingMortgageOnline.apply {
            topBar.setOnNavigationClickListener {
                presenter.onBackClick()
            }

            // Ignores repeated taps within CLICK_DELAY_MS
            orderCall.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so debouncing one button never blocks the
                // other; starting at 0 lets the first tap through once the device has been up
                // longer than CLICK_DELAY_MS.
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DELAY_MS) {
                        return
                    }
                    // Only accepted taps reset the window: taps at 10000, 11500 and 12100 ms open
                    // the call at 10000 and 12100, while 11500 is dropped because 1500 < 2000.
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onGetConsultationClick()
                }
            })

            fillInTheFormButton.setOnClickListener {
                presenter.onFillInTheFormButtonClick()
            }
        }
    }

    /**
     * Each call installs a fresh listener that captures this phone and starts with a zeroed
     * timestamp, so a re-applied phone also resets its debounce.
     */
    override fun showPhone(phone: OfficePhone) {
        bindingMortgageOnline.apply {
            supportPhone.decorateTextSecond {
                setText(phone.phoneString)
            }

            // Ignores repeated taps within CLICK_DELAY_MS
            supportPhone.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DELAY_MS) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Dials phone.phone, not the phoneString text shown in the field.
                    presenter.onCallToOfficeClick(phone.phone)
                }
            })
        }
    }

    override fun tryToCallOn(phoneNumber: String) {
        tryToCall(phoneNumber)
    }

    companion object {
        /**
         * Shared minimum gap, in milliseconds, between accepted taps on the order-call and
         * support-phone buttons.
         */
        private const val CLICK_DELAY_MS = 2000L

        fun newInstance(): MortgageOnlineFragment = MortgageOnlineFragment()
    }
}
