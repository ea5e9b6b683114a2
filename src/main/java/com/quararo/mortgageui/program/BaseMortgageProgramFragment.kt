/*
 * Shows one mortgage program's details. It reads the program id, filter id, header color and logo
 * URL from its arguments and binds the two ids into the injection scope for the presenter. It
 * wires the screen's rows and buttons to presenter methods. The presenter calls back
 * showProgramInfo to fill the rate and payment rows and recolor the header, and
 * changeMortgageOnlineVisibility to toggle the online block. Subclasses supply the presenter and
 * three flags that decide which blocks appear, and arguments must be written by
 * Bundle.applyArguments, because each lazy read casts its value and fails if it is missing.
 */
package com.quararo.mortgageui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.mortgage.program.MortgageProgramInfo
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.Luminance
import com.core.stuffs.resources.luminance
import com.core.stuffs.string.empty
import com.core.stuffs.string.nullIfEmpty
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.BankInterestRow
import com.veltario.uikit.DividerView
import com.veltario.uikit.ReadMoreTextView
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.isDarkMode
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.topbar.TopBarView
import com.quararo.mortgageui.R
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageProgramId
import toothpick.config.Module

abstract class BaseMortgageProgramFragment : BaseMvpFragment(), MortgageProgramInfoView {

    /**
     * When true, onViewCreated hides the consultation block.
     */
    abstract val showMortgageButton: Boolean

    /**
     * Read lazily on first access. The color may be given with or without a leading '#', since
     * getTopBarColor strips and re-adds it.
     */
    private val headerColor: String by lazy { requireArguments().get(MORTGAGE_HEADER_COLOR) as String }
    private val headerLogoUrl: String by lazy { requireArguments().get(MORTGAGE_HEADER_LOGO_URL) as String }
    private val filterId: Long by lazy { requireArguments().get(MORTGAGE_FILTER_ID) as Long }

    /**
     * Color worked out from the loaded program. It stays null until showProgramInfo runs, and
     * onResume reapplies it because onPause resets the status bar.
     */
    private var realHeaderColor: ColorDesc? = null

    private val topBar: TopBarView by bind(R.id.topBar)
    private val mortgageOnlineBlock: LinearLayout by bind(R.id.mortgageOnlineBlock)
    private val bankBet: BankInterestRow by bind(R.id.bankBet)
    private val bankPayment: BankInterestRow by bind(R.id.bankPayment)
    private val usProgram: LinearLayout by bind(R.id.usProgram)
    private val programTitle: ProximaTextView by bind(R.id.programTitle)
    private val programDescription: ReadMoreTextView by bind(R.id.programDescription)
    private val programValuesLayout: LinearLayout by bind(R.id.programValuesLayout)
    private val usBet: BankInterestRow by bind(R.id.usBet)
    private val usPayment: BankInterestRow by bind(R.id.usPayment)
    private val divider: DividerView by bind(R.id.divider)
    private val economyCalculatorRow: CellViewV2 by bind(R.id.economyCalculatorRow)
    private val requirementToTheBorrowerRow: CellViewV2 by bind(R.id.requirementToTheBorrowerRow)
    private val loanRepaymentTermsRow: CellViewV2 by bind(R.id.loanRepaymentTermsRow)
    private val creditTermsRow: CellViewV2 by bind(R.id.creditTermsRow)
    private val interestRatesRow: CellViewV2 by bind(R.id.interestRatesRow)
    private val consultationBlock: LinearLayout by bind(R.id.consultationBlock)
    /**
     * Protected so subclasses can change or reuse the buttons' behavior.
     */
    protected val mortgageOnlineBtn: ButtonView by bind(R.id.mortgageOnlineFillInTheFormBtn)
    protected val orderCall: ButtonView by bind(R.id.orderCall)

    private val programId: Long by lazy { requireArguments().get(PROGRAM_ID) as Long }

    @InjectPresenter
    lateinit var presenter: BaseMortgageProgramPresenter

    /**
     * Binds programId and filterId as PrimitiveWrapper instances told apart by qualifier names, so
     * both longs can be injected; building the module forces the lazy argument reads.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(MortgageProgramId::class.java)
                .toInstance(PrimitiveWrapper(programId))
            bind(PrimitiveWrapper::class.java)
                .withName(MortgageFilterId::class.java)
                .toInstance(PrimitiveWrapper(filterId))
        }.let { installModules(it) }
    }

    abstract val hideEconomyCalculator: Boolean

    /**
     * When true, changeMortgageOnlineVisibility hides the online block.
     */
    abstract val showMortgageOnlineBlock: Boolean

    abstract fun providePresenterFromChild(): BaseMortgageProgramPresenter

    @ProvidePresenter
    fun providePresenter(): BaseMortgageProgramPresenter = providePresenterFromChild()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_mortgage_program_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        topBar.setOnNavigationClickListener { presenter.onNavigationItemClick() }
        // Colors the bar from the argument color before program data arrives; an empty logo URL
        // becomes null before the image is created.
        setTopbarColor(getTopBarColor(null), VeltarioImage.create(headerLogoUrl.nullIfEmpty()))

        economyCalculatorRow.setOnClickListener { presenter.onEconomyCalculatorClick() }
        requirementToTheBorrowerRow.setOnClickListener { presenter.onClaimToBorrowerClick() }
        loanRepaymentTermsRow.setOnClickListener { presenter.onRepaymentTermsClick() }
        creditTermsRow.setOnClickListener { presenter.onCreditTermsClick() }
        interestRatesRow.setOnClickListener { presenter.onInterestRatesClick() }
        consultationBlock.setGone(gone = showMortgageButton)
        mortgageOnlineBtn.setOnClickListener { presenter.onFillInTheFormButtonClick() }
    }

    override fun onResume() {
        super.onResume()
        // Restores the program's header color after onPause reset it; before data is loaded there
        // is nothing to restore.
        realHeaderColor?.let { StatusBarController.newColor(it) }
    }

    override fun onPause() {
        // Puts the status bar back to the container background before leaving, so the next screen
        // does not keep the header color.
        StatusBarController.newColor(ColorDesc.bgContainer)
        super.onPause()
    }

    override fun showProgramInfo(program: MortgageProgramInfo) {
        // The bank rate is filled here as well, so it is set even when the values layout is hidden
        // below.
        bankBet.setText(makeBankValueText(program.percentBank, program.interestRatesList.size))
        // A null logoColor falls back to the argument color; the result is kept for onResume and
        // the bar is repainted with the program's round bank image.
        realHeaderColor = getTopBarColor(program.logoColor).also { color ->
            setTopbarColor(color, program.bankImageRound)
        }
        // A zero-payment program hides the comparison values and leaves the payment rows unfilled.
        if (program.isZeroPayment) programValuesLayout.setGone()
        else {
            usBet.setText(makeBankValueText(program.percentUs, program.interestRatesList.size))
            usPayment.setText(makeBankValueText(program.paymentUs, program.interestRatesList.size))
            bankBet.setText(makeBankValueText(program.percentBank, program.interestRatesList.size))
            bankPayment.setText(makeBankValueText(program.paymentBank, program.interestRatesList.size))
        }
        // Hidden if the subclass asks for it or the lowest percent is exactly 0.
        economyCalculatorRow.setGone(gone = hideEconomyCalculator || program.lowestPercent == 0F)
        programTitle.text = program.programText
        programDescription.text = program.programDescription
        // The program section and divider are only ever made visible here, never hidden, and only
        // when percentUs has text.
        if (!program.percentUs.isNullOrEmpty()) {
            usBet.setText(makeBankValueText(program.percentUs, program.interestRatesList.size))
            usProgram.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        }
    }

    override fun changeMortgageOnlineVisibility() {
        mortgageOnlineBlock.setGone(gone = showMortgageOnlineBlock)
    }

    // A nearly white header color falls back to the container background in dark mode.
    private fun getTopBarColor(color: String?): ColorDesc =
        (color ?: headerColor).takeIf { it.isNotBlank() }
            ?.replace("#", String.empty())
            ?.let { ColorDesc.Hex("#$it") }
            ?.let { desc ->
                if (desc.create(requireContext()).luminance is Luminance.NearlyWhite && requireContext().isDarkMode())
                    // The same fallback is used when the chosen string is blank. For example,
                    // logoColor "FF8800" and "#FF8800" both become Hex("#FF8800"), while a null
                    // logoColor with an empty headerColor gives bgContainer.
                    ColorDesc.bgContainer
                else
                    desc
            } ?: ColorDesc.bgContainer

    /**
     * With more than one interest rate the value is formatted into filter_from_value; with 0 or 1
     * it is shown as is. A null value becomes an empty string either way, so size 3 and "7.5"
     * gives the formatted string, and size 1 gives "7.5".
     */
    private fun makeBankValueText(value: String?, size: Int): String {
        return if (size > 1) {
            getString(
                R.string.filter_from_value,
                value.orEmpty()
            )
        } else {
            value.orEmpty()
        }
    }

    /**
     * A nearly white background gets the bgMultimedia tint on the back arrow so it stays visible;
     * any other background gets a white icon.
     */
    private fun setColorTopBarIcon(color: ColorDesc) {
        topBar.setNavigationIcon(
            res = R.drawable.ic_arrow_back_ios,
            colorDesc = if (color.create(requireContext()).luminance == Luminance.NearlyWhite)
                ColorDesc.bgMultimedia
            else {
                ColorDesc.iconWhite
            }
        )
    }

    /**
     * Runs twice per screen, first with the argument color and logo and then with the program's
     * values. It tints the icon, paints the bar and status bar, and loads the logo through Glide.
     */
    private fun setTopbarColor(color: ColorDesc, image: VeltarioImage) {
        setColorTopBarIcon(color)
        topBar.setBackgroundColor(color)
        StatusBarController.newColor(color)
        topBar.setBankLogo(VeltarioGlide.with(this).load(image))
    }

    companion object {
        private const val PROGRAM_ID = "PROGRAM_ID"
        private const val MORTGAGE_HEADER_COLOR = "MORTGAGE_HEADER_COLOR"
        private const val MORTGAGE_HEADER_LOGO_URL = "MORTGAGE_HEADER_LOGO_URL"
        private const val MORTGAGE_FILTER_ID = "MORTGAGE_FILTER_ID"

        /**
         * The keys and value types must match the lazy reads above: the ids as Long, the color and
         * URL as String, or the casts fail.
         */
        fun Bundle.applyArguments(
            programId: Long,
            headerColor: String,
            headerLogoUrl: String,
            filterId: Long
        ): Bundle = apply {
            putLong(PROGRAM_ID, programId)
            putString(MORTGAGE_HEADER_COLOR, headerColor)
            putString(MORTGAGE_HEADER_LOGO_URL, headerLogoUrl)
            putLong(MORTGAGE_FILTER_ID, filterId)
        }
    }
}
