/*
 * Shows a tax-deduction information screen made of bulleted text, a support-phone cell, an
 * order-call button and a price-list cell. Each click is forwarded to TaxDeductionPresenter, which
 * is taken from scope. The presenter answers through the TaxDeductionView methods: showPhone fills
 * and wires the phone cell, and tryToCallOn starts the call. Every click listener set here goes
 * through setMonkeyOnClickListener, which drops repeated taps that come within two seconds of the
 * last handled one.
 */
package com.veltario.client.features.taxdeduction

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
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.topbar.TopBarView

class TaxDeductionFragment : BaseMvpFragment(), TaxDeductionView {

    private val callToOffice by bind<CellViewV2>(R.id.supportPhone)
    private val toolbar by bind<TopBarView>(R.id.taxDeductionToolbar)
    private val orderCallButton by bind<ButtonView>(R.id.orderCall)
    private val priceList by bind<CellViewV2>(R.id.TaxDeductionPriceList)
    private val homePurchase by bind<ProximaTextView>(R.id.homePurchase)
    private val tuitionPayment by bind<ProximaTextView>(R.id.tuitionPayment)
    private val spendingOnTreatment by bind<ProximaTextView>(R.id.spendingOnTreatment)

    @InjectPresenter
    lateinit var presenter: TaxDeductionPresenter

    @ProvidePresenter
    fun providePresenter(): TaxDeductionPresenter =
        scope.getInstance(TaxDeductionPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tax_deduction,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureText()

        orderCallButton.setMonkeyOnClickListener { presenter.onGetConsultationClick() }

        toolbar.setMonkeyOnClickListener { presenter.onBackClick() }

        priceList.setMonkeyOnClickListener { presenter.onOpenDoc() }
    }

    private fun configureText() {
        // Each of the three lines becomes the bullet marker, two spaces and then its own text
        // resource.
        val bulletMarker = resources.getString(R.string.shared_marker_bullet)
        homePurchase.text =
            "$bulletMarker  ${resources.getString(R.string.tax_deduction_home_purchase)}"
        tuitionPayment.text =
            "$bulletMarker  ${resources.getString(R.string.tax_deduction_tuition_payment)}"
        spendingOnTreatment.text =
            "$bulletMarker  ${resources.getString(R.string.tax_deduction_spending_on_treatment)}"
    }

    override fun showPhone(phone: OfficePhone) {
        // The listener captures this phone, so calling showPhone again replaces both the listener
        // and the text with the newest phone.
        callToOffice.setMonkeyOnClickListener { presenter.onCallToOfficeClick(phone.phone) }
        callToOffice.decorateTextSecond { setText(phone.phoneString) }
    }

    /**
     * Delegates to the shared tryToCall fragment helper.
     */
    override fun tryToCallOn(phoneNumber: String) = tryToCall(phoneNumber)

    // Ignores clicks that come within the delay after the last handled one
    private fun View.setMonkeyOnClickListener(delay: Long = 2000L, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so throttling on one view never blocks
            // another.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // With the default 2000 ms delay, if the last handled click was at 10000, a click
                // at 11500 gives 1500 < 2000 and is dropped, while a click at 12100 is handled.
                // The first click goes through once the device has been up longer than the delay.
                if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                    return
                }
                // The time is recorded only for handled clicks, so dropped taps do not extend the
                // window.
                lastClickTime = SystemClock.elapsedRealtime()
                action()
            }
        })
    }

    companion object {
        fun newInstance() = TaxDeductionFragment()
    }
}
