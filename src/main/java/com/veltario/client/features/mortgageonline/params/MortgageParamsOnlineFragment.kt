/*
 * Hosts a modal dialog where the user edits mortgage parameters: estate cost, initial payment,
 * credit term, estate type and social program. Clicks and text edits are forwarded to
 * MortgageParamsOnlinePresenter, which calls back the MortgageParamsOnlineView methods here to
 * fill fields, set numbers and toggle error states. The two parameter objects given to newInstance
 * travel through the arguments bundle into a DI module, and the presenter is obtained from that
 * module's scope. The number fields are watched only between onResume and onPause.
 */
package com.veltario.client.features.mortgageonline.params

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams

import androidx.core.os.bundleOf

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.currency.Currency
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.android.view.inflateMenuByLocalise
import com.core.stuffs.numbers.orZero
import com.core.stuffs.string.trimSpaces
import com.core.stuffs.text.NumberFormatTextWatcherV2
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentMortgageParamsOnlineBinding
import com.veltario.client.di.MortgageOnlineParamsQualifier
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.client.features.mortgageonline.data.applyToView
import com.veltario.coreandroid.dialogs.alertdialog.showSingleSelectOptionsDialog
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.uikit.extensions.clearError

import java.text.NumberFormat

import toothpick.config.Module

class MortgageParamsOnlineFragment : BaseMvpDialogFragment(), MortgageParamsOnlineView {

    companion object {
        private const val QUESTIONNAIRE_PARAMS = "QUESTIONNAIRE_PARAMS"
        private const val MORTGAGE_ONLINE_PARAMS = "MORTGAGE_ONLINE_PARAMS"
        /**
         * Both objects must be stored here, because the params property and the injector read them
         * back and throw when either key is missing.
         */
        fun newInstance(params: QuestionnaireParams, onlineParams: MortgageOnlineParams) = MortgageParamsOnlineFragment().apply {
            arguments = bundleOf(QUESTIONNAIRE_PARAMS to params, MORTGAGE_ONLINE_PARAMS to onlineParams)
        }
    }

    /**
     * Read lazily on first access, which happens when the injector module is built. A missing
     * argument throws NullPointerException naming the key, and a value of another type throws
     * ClassCastException from the cast.
     */
    private val params: QuestionnaireParams by lazy {
        (arguments?.get(QUESTIONNAIRE_PARAMS)
            ?: throw NullPointerException("No argument for key [$QUESTIONNAIRE_PARAMS] in ${javaClass.simpleName}")) as QuestionnaireParams
    }

    /**
     * Binds both parameter objects under their qualifiers so that the presenter taken from this
     * scope can receive them. The !! fails at once if the online params argument is absent.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(QuestionnaireParams::class.java)
                    .withName(QuestionnaireParamsQualifier::class.java)
                    .toInstance(params)
            // the hub's params: this dialog is shown in the top fragment's child manager, whose scope lacks them
            bind(MortgageOnlineParams::class.java)
                    .withName(MortgageOnlineParamsQualifier::class.java)
                    .toInstance(requireArguments().getParcelable<MortgageOnlineParams>(MORTGAGE_ONLINE_PARAMS)!!)
        })
    }

    @InjectPresenter
    lateinit var presenter: MortgageParamsOnlinePresenter

    /**
     * The presenter comes from the injector's scope, so it gets the bindings installed above.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageParamsOnlinePresenter =
        scope.getInstance(MortgageParamsOnlinePresenter::class.java)

    /**
     * onBackPressed is overridden without calling super, so the system back key does not dismiss
     * the dialog by itself. Instead the presenter decides, the same way as for the toolbar
     * navigation button.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object :
        Dialog(requireContext(), R.style.ModalTheme) {
        override fun onBackPressed() {
            presenter.onBackClick()
        }
    }.apply {
        // Makes the window resize when the soft keyboard opens, instead of letting the keyboard
        // cover it.
        window?.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_mortgage_params_online, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        bindingMortgageParamsOnline.apply {
            estateType.setOnClickListener { presenter.onEstateTypeClick() }
            socialPrograms.setOnClickListener { presenter.onSocialProgramsClick() }
            saveButton.setButtonText(getString(R.string.shared_save))
            saveButton.setOnClickListener { presenter.onSaveClick() }
            // hides the keyboard once per touch gesture, until the finger is lifted
            paramsScroll.setOnTouchListener(object : View.OnTouchListener {
                private var handled = false

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    val action = event.action
                    if (!handled && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                        requireView().hideSoftKeyboard()
                        handled = true
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        handled = false
                    }
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // scrolls and its children still receive touches.
                    return false
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        bindingMortgageParamsOnline.apply {
            // Watchers are attached here and detached in onPause. Each one is therefore registered
            // at most once per resume, and text edits made while paused are not reported to the
            // presenter.
            estateCostEditText.addTextChangedListener(costWatcher)
            startedPaymentEditText.addTextChangedListener(startedPaymentWatcher)
            creditTermEditText.addTextChangedListener(creditTermWatcher)
        }
    }

    override fun onPause() {
        super.onPause()
        bindingMortgageParamsOnline.apply {
            estateCostEditText.removeTextChangedListener(costWatcher)
            startedPaymentEditText.removeTextChangedListener(startedPaymentWatcher)
            creditTermEditText.removeTextChangedListener(creditTermWatcher)
        }
    }

    /**
     * Both hints embed the currency symbol. Each of the three field models then writes its own
     * state into its text field and layout.
     */
    override fun setCommonFields(ui: MortgageParamsOnlineUi, currency: Currency) {
        val currencySymbol = currency.symbol
        bindingMortgageParamsOnline.apply {
            estateCostLayout.hint = getString(R.string.mortgage_estate_cost, currencySymbol)
            estateCostLayout.setHintRequired()
            startedPaymentLayout.hint = getString(R.string.mortgage_started_payment, currencySymbol)
            startedPaymentLayout.setHintRequired()

            ui.cost.applyToView(estateCostEditText, estateCostLayout)
            ui.initialSum.applyToView(startedPaymentEditText, startedPaymentLayout)
            ui.creditTerm.applyToView(creditTermEditText, creditTermLayout)
        }
    }

    override fun setCustomFields(ui: MortgageParamsOnlineUi) {
        bindingMortgageParamsOnline.apply {
            showEstateType(ui.estateType)
            showSocialProgram(ui.socialProgram)
        }
    }

    override fun showEstateTypesDialog(type: MortgageEstateType?) {
        val list = MortgageEstateType.values().toList()
        // When no type is chosen yet, the first enum constant is preselected. The picked value
        // goes to the presenter, not straight into the view.
        showSingleSelectOptionsDialog(R.string.shared_estate_type, list, type ?: list.first()) {
            presenter.onChangeEstateType(it)
        }
    }

    override fun changeCostErrorState(hasError: Boolean) {
        bindingMortgageParamsOnline.apply {
            // The error text is a single space, so the layout is put in error state without a
            // readable message.
            if (hasError) estateCostLayout.setError(" ") else estateCostLayout.clearError()
        }
    }

    override fun changePaymentErrorState(hasError: Boolean) {
        bindingMortgageParamsOnline.apply {
            if (hasError) startedPaymentLayout.setError(" ") else startedPaymentLayout.clearError()
        }
    }

    override fun changeCreditTermErrorState(hasError: Boolean) {
        bindingMortgageParamsOnline.apply {
            if (hasError) creditTermLayout.setError(" ") else creditTermLayout.clearError()
        }
    }

    override fun changeCost(cost: Long) {
        bindingMortgageParamsOnline.estateCostEditText.apply {
            // Formats with the default locale's grouping, so 1250000 becomes 1,250,000 in an
            // English locale. It then puts the cursor after the last character; orZero covers a
            // null text.
            setText(NumberFormat.getInstance().format(cost))
            setSelection(text?.length.orZero())
        }
    }

    override fun changePayment(payment: Long) {
        bindingMortgageParamsOnline.startedPaymentEditText.apply {
            setText(NumberFormat.getInstance().format(payment))
            setSelection(text?.length.orZero())
        }
    }

    override fun changeCreditTerm(creditTerm: Int) {
        bindingMortgageParamsOnline.creditTermEditText.apply {
            // The term uses the same grouping as the amounts, so a term of 1000 or more shows a
            // separator.
            setText(NumberFormat.getInstance().format(creditTerm))
            setSelection(text?.length.orZero())
        }
    }

    /**
     * Built from requireView(), so it can only be used once the view exists; its first use is in
     * onViewCreated.
     */
    private val bindingMortgageParamsOnline: FragmentMortgageParamsOnlineBinding
            by bind.stuff { FragmentMortgageParamsOnlineBinding.bind(requireView()) }

    /**
     * Each watcher formats its field's digits as a number and then reports the value.
     */
    private val costWatcher: NumberFormatTextWatcherV2 by bind.stuff {
        NumberFormatTextWatcherV2(
            editText = bindingMortgageParamsOnline.estateCostEditText,
            numberFormat = NumberFormat.getInstance(),
        ) {
            // Spaces are trimmed and every non-digit is dropped, so grouping separators of any
            // locale disappear: "1,250,000" gives "1250000". An empty field sends an empty string.
            presenter.onChangeCost(bindingMortgageParamsOnline.estateCostEditText.text.toString().trimSpaces().filter { it.isDigit() })
        }
    }

    private val startedPaymentWatcher: NumberFormatTextWatcherV2 by bind.stuff {
        NumberFormatTextWatcherV2(
            editText = bindingMortgageParamsOnline.startedPaymentEditText,
            numberFormat = NumberFormat.getInstance(),
        ) {
            presenter.onChangeStartPayment(bindingMortgageParamsOnline.startedPaymentEditText.text.toString().trimSpaces().filter { it.isDigit() })
        }
    }

    private val creditTermWatcher: NumberFormatTextWatcherV2 by bind.stuff {
        NumberFormatTextWatcherV2(
            editText = bindingMortgageParamsOnline.creditTermEditText,
            numberFormat = NumberFormat.getNumberInstance(),
        ) {
            // getNumberInstance returns the same general-purpose format as getInstance, and the
            // digits are extracted the same way as for cost.
            presenter.onChangeCreditTerm(bindingMortgageParamsOnline.creditTermEditText.text.toString().trimSpaces().filter { it.isDigit() })
        }
    }

    private fun showEstateType(selectable: QuestionnaireFieldUi.Selectable) {
        selectable.applyToView(bindingMortgageParamsOnline.estateType)
        // The trailing icon asks the presenter to clear the estate type, while a click elsewhere
        // on the field opens the picker through onEstateTypeClick.
        bindingMortgageParamsOnline.estateType.setOnAfterTextIconClick {
            presenter.onClearEstateTypeClick()
        }
    }

    private fun showSocialProgram(selectable: QuestionnaireFieldUi.Selectable) {
        selectable.applyToView(bindingMortgageParamsOnline.socialPrograms)
        // Same split as for the estate type: the icon clears the social program, and a field click
        // goes to onSocialProgramsClick.
        bindingMortgageParamsOnline.socialPrograms.setOnAfterTextIconClick {
            presenter.onClearSocialProgram()
        }
    }

    private fun configureToolbar() {
        bindingMortgageParamsOnline.toolbar.apply {
            inflateMenuByLocalise(R.menu.menu_mortgage_params_online)
            // Returns true for every item, so unknown items are consumed as well; only the clear
            // action reaches the presenter.
            setOnMenuItemClickListener { menu ->
                when (menu?.itemId) {
                    R.id.mortgage_params_action_clear -> {
                        presenter.onClearClick()
                    }
                    else -> {}
                }
                return@setOnMenuItemClickListener true
            }
            // back button
            setNavigationOnClickListener {
                presenter.onBackClick()
            }
        }
    }
}
