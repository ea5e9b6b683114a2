/*
 * The screen sends user input from the payment field and the slider to EconomyCalculatorPresenter,
 * and the presenter answers through two render calls. The three values passed to newInstance go
 * into the fragment's arguments. The injector turns them into named PrimitiveWrapper bindings,
 * which the presenter's factory reads from the scope. A fragment built any other way has no
 * arguments, and requireArguments throws while the injector runs. setUnchangeableFields fills the
 * credit and rate; renderState fills everything that follows the payment.
 */
package com.quararo.mortgageui.economycalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.uikit.topbar.TopBarView
import com.quararo.mortgageui.R
import com.quararo.mortgageui.di.EconomyCalculatorPayment
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageLowPercent
import toothpick.config.Module
import java.text.NumberFormat

/**
 * How a larger monthly payment shortens the credit term and the overpayment: the payment is typed
 * or set with the slider, and the presenter gives the term, overpayment and saving.
 */
class EconomyCalculatorFragment : BaseMvpFragment(), EconomyCalculatorView {

    /**
     * Each argument is bound under the qualifier name that the presenter's factory looks up. For
     * example, FILTER_ID becomes a Long wrapper named MortgageFilterId.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        Module().apply {
            bind(PrimitiveWrapper::class.java).withName(MortgageLowPercent::class.java)
                .toInstance(PrimitiveWrapper(requireArguments().getFloat(LOWEST_PERCENT)))
            bind(PrimitiveWrapper::class.java).withName(MortgageFilterId::class.java)
                .toInstance(PrimitiveWrapper(requireArguments().getLong(FILTER_ID)))
            bind(PrimitiveWrapper::class.java).withName(EconomyCalculatorPayment::class.java)
                .toInstance(PrimitiveWrapper(requireArguments().getFloat(PAYMENT)))
        }.let { installModules(it) }
    }

    @InjectPresenter
    lateinit var presenter: EconomyCalculatorPresenter

    /**
     * Moxy calls this to build the presenter. The instance comes from the scope the injector
     * fills, so the three named bindings must be there before this runs.
     */
    @ProvidePresenter
    fun providePresenter(): EconomyCalculatorPresenter = scope.getInstance(EconomyCalculatorPresenter::class.java)

    private val topBar: TopBarView by bind(R.id.topBar)
    private val credit: TextView by bind(R.id.economyCredit)
    private val percent: TextView by bind(R.id.economyPercent)
    private val payment: EditText by bind(R.id.economyPayment)
    private val seekBar: SeekBar by bind(R.id.economyPaymentSeekBar)
    private val term: TextView by bind(R.id.economyTerm)
    private val overpayment: TextView by bind(R.id.economyOverpayment)
    private val saving: TextView by bind(R.id.economySaving)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_economy_calculator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setTitle(R.string.economy_calculator_title)
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
        // Only what the user types goes to the presenter, not the text set from a state.
        payment.doAfterTextChanged { if (payment.hasFocus()) presenter.onChangeMonthlyPayment(it.toString()) }
        // Progress is an integer in hundredths: progress 250 goes out as 2.5F. The fromUser check
        // keeps the progress set by renderState from being sent back to the presenter.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) presenter.onChangeMonthlyPaymentSeekbar(progress / 100F)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            // Releasing the slider is a separate signal, sent after the progress calls made while
            // dragging.
            override fun onStopTrackingTouch(seekBar: SeekBar) = presenter.userChangeValue()
        })
    }

    /**
     * Both values use the presenter's NumberFormat, and the credit line also gets the currency
     * symbol.
     */
    override fun setUnchangeableFields(state: EconomyCalculatorState, numberFormat: NumberFormat) {
        credit.text = getString(R.string.economy_calculator_credit, numberFormat.format(state.credit), state.currencySymbol)
        percent.text = getString(R.string.economy_calculator_percent, numberFormat.format(state.percent))
    }

    override fun renderState(state: EconomyCalculatorState, numberFormat: NumberFormat) {
        // The text is replaced only while the field has no focus, so formatting never overwrites
        // what the user is typing. Because of the focus check in the text listener, this setText
        // is also never sent back to the presenter.
        if (!payment.hasFocus()) payment.setText(numberFormat.format(state.monthlyPayment))
        // For example, 0.37 gives progress 37. toInt truncates, so 0.375 gives 37.5 and then 37.
        seekBar.progress = (state.seekBarProgress * 100).toInt()
        term.text = getString(R.string.economy_calculator_term, state.term)
        overpayment.text = getString(R.string.economy_calculator_overpayment, numberFormat.format(state.overpayment), state.currencySymbol)
        saving.text = getString(R.string.economy_calculator_saving, numberFormat.format(state.saving), state.currencySymbol)
    }

    companion object {
        private const val LOWEST_PERCENT = "LOWEST_PERCENT"
        private const val FILTER_ID = "FILTER_ID"
        private const val PAYMENT = "PAYMENT"

        /**
         * This is where the arguments read by the injector get stored. For example,
         * newInstance(7.5F, 12L, 40000F) stores 7.5 under LOWEST_PERCENT, 12 under FILTER_ID and
         * 40000 under PAYMENT.
         */
        fun newInstance(lowestPercent: Float, filterId: Long, payment: Float) = EconomyCalculatorFragment().apply {
            arguments = Bundle().apply {
                putFloat(LOWEST_PERCENT, lowestPercent)
                putLong(FILTER_ID, filterId)
                putFloat(PAYMENT, payment)
            }
        }
    }
}
