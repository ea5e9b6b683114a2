/*
 * Shows a modal dialog form for the family-status step of a mortgage questionnaire and forwards
 * user input to MortgageOnlineFamilyStatusPresenter, which sends state back through the
 * MortgageOnlineFamilyStatusView methods. The QuestionnaireParams given to newInstance travel in
 * the arguments bundle. They are read lazily and bound into the Toothpick scope, so objects
 * resolved from that scope can receive them. Clicks, checkbox toggles and toolbar actions call the
 * presenter directly, while text edits reach it through watchers that are attached only between
 * onResume and onPause. The presenter drives the screen with updateVisible for which rows show,
 * updateDescription for displayed values and setCommonFields for the text inputs.
 */
package com.veltario.client.features.mortgageonline.familystatus

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.android.view.inflateMenuByLocalise
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentMortgageOnlineFamilyStatusBinding
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.features.mortgageonline.data.applyToView
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.extensions.clearError
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import toothpick.config.Module

class MortgageOnlineFamilyStatusFragment : BaseMvpDialogFragment(), MortgageOnlineFamilyStatusView {

    companion object {
        /**
         * Stores params under the QUESTIONNAIRE_PARAMS key, which is the only key that params
         * reads, so a fragment created any other way throws on the first access of params.
         */
        fun newInstance(params: QuestionnaireParams) =
            MortgageOnlineFamilyStatusFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("QUESTIONNAIRE_PARAMS", params)
                }
            }
    }

    /**
     * Resolved on first access, which happens when the injector module binds it. A missing
     * argument throws NullPointerException, and a value of another type throws ClassCastException
     * at the cast.
     */
    private val params: QuestionnaireParams by lazy {
        (arguments?.get("QUESTIONNAIRE_PARAMS")
            ?: throw NullPointerException("No argument for key [QUESTIONNAIRE_PARAMS] in ${javaClass.simpleName}")) as QuestionnaireParams
    }

    @InjectPresenter
    lateinit var presenter: MortgageOnlineFamilyStatusPresenter

    /**
     * The presenter binder calls this when the MVP framework needs a new presenter. The instance
     * comes from the fragment's Toothpick scope, which holds the QuestionnaireParams binding
     * installed by injector.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageOnlineFamilyStatusPresenter {
        return scope.getInstance(MortgageOnlineFamilyStatusPresenter::class.java)
    }

    /**
     * Set to true while the minor-children watcher rewrites its own text, so that the
     * afterTextChanged call triggered by that rewrite is ignored and the intermediate value is not
     * reported.
     */
    var isMinorChildReedited = false

    /**
     * Built from requireView, so first access must come after onCreateView has returned a view; it
     * throws if there is none.
     */
    private val bindingMortgageOnlineFamilyStatus: FragmentMortgageOnlineFamilyStatusBinding by bind.stuff {
        FragmentMortgageOnlineFamilyStatusBinding.bind(requireView())
    }

    //region Toothpick config
    override val injector = ToothpickInjector {
        this.installModules(
            Module().apply {
                // Exposes params under the QuestionnaireParamsQualifier name, so classes resolved
                // from this scope can inject them by that qualifier.
                bind(QuestionnaireParams::class.java).withName(QuestionnaireParamsQualifier::class.java).toInstance(params)
            }
        )
    }
    //endregion

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The system back key goes to the presenter instead of the default dismiss, so leaving
        // follows the same path as the toolbar navigation icon.
        return object : Dialog(requireContext(), R.style.ModalTheme) {
            override fun onBackPressed() {
                presenter.onBackClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mortgage_online_family_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        bindingMortgageOnlineFamilyStatus.run {
            familyStatus.setOnClickListener {
                presenter.onFamilyStatusClick()
            }
            familyStatus.setOnAfterTextIconClick {
                presenter.onClearFamilyStatusClick()
            }

            // Toggle listeners are attached once here and stay for the view's lifetime, unlike the
            // text watchers.
            presenceMarriageContract.setOnCheckedChangeListener { _, isChecked ->
                presenter.onPresenceMarriageContractClick(isChecked)
            }

            dateConclusion.setOnClickListener {
                presenter.onDateConclusionClick()
            }

            birthDate.setOnClickListener {
                presenter.onBirthDateClick()
            }

            liveTogether.setOnCheckedChangeListener { _, isChecked ->
                presenter.onLiveTogetherClick(isChecked)
            }

            socialStatus.setOnClickListener {
                presenter.onSocialStatusClick()
            }

            takeIntoSpouseIncome.setOnCheckedChangeListener { _, isChecked ->
                presenter.onTakeIntoSpouseIncomeClick(isChecked)
            }

            saveButton.setButtonText(getString(R.string.shared_save))
            saveButton.setOnClickListener {
                presenter.onSaveButtonClick()
            }

            bindingMortgageOnlineFamilyStatus.container.setOnTouchListener(object : View.OnTouchListener {

                private var handled = false

                // Hides the soft keyboard on the first DOWN or MOVE of each gesture. handled
                // resets on UP so the next gesture can hide it again, and returning false leaves
                // the event to the container's normal handling.
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> if (!handled) {
                            container.hideSoftKeyboard()
                            handled = true
                        }
                        MotionEvent.ACTION_UP -> handled = false
                    }
                    return false // the listener has not consumed the event
                }
            })

            // Marks both spouse name fields as required on first display. updateDescription resets
            // the hints and reapplies the marker only when there is no marriage contract.
            surnameLayout.setHintRequired()
            nameLayout.setHintRequired()
        }
    }

    /**
     * A true argument puts the layout into an error state with a single-space message, which shows
     * the error styling without readable text. False removes the error. The next three methods
     * follow the same pattern for their own layouts.
     */
    override fun clearSurnameError(needClear: Boolean) {
        if (needClear) bindingMortgageOnlineFamilyStatus.surnameLayout.setError(" ")
        else bindingMortgageOnlineFamilyStatus.surnameLayout.clearError()
    }

    override fun clearNameError(needClear: Boolean) {
        if (needClear) bindingMortgageOnlineFamilyStatus.nameLayout.setError(" ")
        else bindingMortgageOnlineFamilyStatus.nameLayout.clearError()
    }

    override fun clearAmountChildrenError(needClear: Boolean) {
        if (needClear) bindingMortgageOnlineFamilyStatus.amountChildrenLayout.setError(" ")
        else bindingMortgageOnlineFamilyStatus.amountChildrenLayout.clearError()
    }

    override fun clearMinorChildrenError(needClear: Boolean) {
        if (needClear) bindingMortgageOnlineFamilyStatus.minorChildrenLayout.setError(" ")
        else bindingMortgageOnlineFamilyStatus.minorChildrenLayout.clearError()
    }

    override fun changeMinorChildVisibility(show: Boolean) {
        bindingMortgageOnlineFamilyStatus.minorChildrenLayout.setGone(!show)
    }

    /**
     * The watcher is detached around setText so that a value coming from the presenter is not
     * reported back as a user edit. The cursor then moves to the end: value 3 gives text "3" and
     * selection 1.
     */
    override fun setNewMinorChildValue(value: Int) {
        val newValue = "$value"
        bindingMortgageOnlineFamilyStatus.minorChildrenEditText.removeTextChangedListener(minorChildrenTextWatcher)
        bindingMortgageOnlineFamilyStatus.minorChildrenEditText.setText(newValue)
        bindingMortgageOnlineFamilyStatus.minorChildrenEditText.setSelection(newValue.length)
        bindingMortgageOnlineFamilyStatus.minorChildrenEditText.addTextChangedListener(minorChildrenTextWatcher)
    }

    override fun clearFocus() {
        requireView().clearFocus()
    }

    override fun hideKeyboard() {
        requireView().hideSoftKeyboard()
    }

    /**
     * Spouse rows appear only when isMarried is true. socialStatus shows only when married without
     * a marriage contract, and dateConclusion only when married with one. For example, isMarried
     * true, wasMarriageContract false and haveWorks true shows socialStatus and
     * takeIntoSpouseIncome and hides dateConclusion.
     */
    override fun updateVisible(ui: FamilyStatusUi) {
        bindingMortgageOnlineFamilyStatus.run {
            familyStatusDivider.setGone(!ui.isMarried)

            presenceMarriageContract.setGone(!ui.isMarried)
            // These two dividers depend only on their own flag, not on isMarried.
            presenceMarriageContractDivider.setGone(!ui.wasMarriageContract)
            spouseDetails.setGone(!ui.isMarried)
            surnameLayout.setGone(!ui.isMarried)
            nameLayout.setGone(!ui.isMarried)
            patronymicLayout.setGone(!ui.isMarried)
            birthDate.setGone(!ui.isMarried)
            birthDateDivider.setGone(!ui.isMarried)
            liveTogether.setGone(!ui.isMarried)
            liveTogetherDivider.setGone(!ui.isMarried)
            socialStatus.setGone(!ui.isMarried || ui.isMarried && ui.wasMarriageContract)
            socialStatusDivider.setGone(!ui.haveWorks)
            dateConclusion.setGone(!ui.isMarried || ui.isMarried && !ui.wasMarriageContract)
            // takeIntoSpouseIncome shows when the user is married and either haveWorks or
            // wasMarriageContract holds; otherwise it is hidden.
            when {
                ui.isMarried && ui.haveWorks -> takeIntoSpouseIncome.setVisible()
                ui.isMarried && ui.wasMarriageContract -> takeIntoSpouseIncome.setVisible()
                else -> takeIntoSpouseIncome.setGone()
            }
        }
    }

    override fun updateDescription(ui: FamilyStatusUi) {
        // Both dates are formatted with the fragment's resources before being written into the
        // second text line of their cells.
        val dateOfMarrigeText = ui.dateOfMarrige.stringValue(resources)
        val birthdaySpouseText = ui.birthdaySpouse.stringValue(resources)

        bindingMortgageOnlineFamilyStatus.run {
            ui.familyStatus.applyToView(familyStatus)
            ui.socialStatus.applyToView(socialStatus)
            presenceMarriageContract.isChecked = ui.wasMarriageContract
            liveTogether.isChecked = ui.liveTogether
            takeIntoSpouseIncome.isChecked = ui.takeIntoSpouseIncome

            // Hints are reset to plain text first, which drops any required marker applied
            // earlier. The marker is reapplied only when there is no marriage contract.
            surnameLayout.hint = getString(R.string.shared_surname)
            nameLayout.hint = getString(R.string.shared_name)
            if (!ui.wasMarriageContract) {
                surnameLayout.setHintRequired()
                nameLayout.setHintRequired()
            }

            birthDate.decorateTextSecond {
                setText(birthdaySpouseText)
            }

            // Each clear icon gets a fresh click listener on every update. When the flag is off,
            // the right slot is set to None and no icon shows.
            if (ui.showBirthdaySpouseClearButton) {
                birthDate.setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_baseline_close, ColorDesc.iconNormal))
                birthDate.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    setOnClickListener {
                        presenter.onClearBirthDateClick()
                    }
                }
            } else birthDate.setItemRightFirst(CellV2Item.None)

            dateConclusion.decorateTextSecond {
                setText(dateOfMarrigeText)
            }

            if (ui.showDateOfMarrigeClearButton) {
                dateConclusion.setItemRightFirst(
                    CellV2Item.IconRes(
                        R.drawable.ic_baseline_close,
                        ColorDesc.iconNormal
                    )
                )
                dateConclusion.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    setOnClickListener {
                        presenter.onClearDateConclusionClick()
                    }
                }
            } else dateConclusion.setItemRightFirst(CellV2Item.None)
        }
    }

    /**
     * Each of the five values is applied by applyToView to its matching input and layout pair.
     */
    override fun setCommonFields(ui: FamilyStatusUi) {
        bindingMortgageOnlineFamilyStatus.run {
            ui.firstNameSpouse.applyToView(surnameEditText, surnameLayout)
            ui.secondNameSpouse.applyToView(nameEditText, nameLayout)
            ui.patronymicSpouse.applyToView(patronymicEditText, patronymicLayout)
            ui.amountChildren.applyToView(amountChildrenEditText, amountChildrenLayout)
            ui.minorChildren.applyToView(minorChildrenEditText, minorChildrenLayout)
        }
    }

    /**
     * Watchers are attached only while resumed and are removed in onPause, so text set while the
     * fragment is not resumed does not reach the presenter. Because they are fields, the same
     * instances are added and removed.
     */
    override fun onResume() {
        super.onResume()
        bindingMortgageOnlineFamilyStatus.run {
            surnameEditText.addTextChangedListener(surnameTextWatcher)
            nameEditText.addTextChangedListener(nameTextWatcher)
            patronymicEditText.addTextChangedListener(patronymicTextWatcher)
            amountChildrenEditText.addTextChangedListener(amountChildrenTextWatcher)
            minorChildrenEditText.addTextChangedListener(minorChildrenTextWatcher)
        }
    }

    override fun onPause() {
        super.onPause()
        bindingMortgageOnlineFamilyStatus.run {
            surnameEditText.removeTextChangedListener(surnameTextWatcher)
            nameEditText.removeTextChangedListener(nameTextWatcher)
            patronymicEditText.removeTextChangedListener(patronymicTextWatcher)
            amountChildrenEditText.removeTextChangedListener(amountChildrenTextWatcher)
            minorChildrenEditText.removeTextChangedListener(minorChildrenTextWatcher)
        }
    }

    /**
     * The menu listener returns true for every item and so consumes the click, but only the clear
     * action calls the presenter.
     */
    private fun configureToolbar() {

        bindingMortgageOnlineFamilyStatus.toolbar.apply {
            inflateMenuByLocalise(R.menu.menu_mortgage_params_online)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.mortgage_params_action_clear) {
                    presenter.onClearClick()
                }
                true
            }
            setNavigationOnClickListener {
                presenter.onBackClick()
            }
        }
    }

    /**
     * Each watcher sends the full text after every change, with a null Editable treated as an
     * empty string.
     */
    private val surnameTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            presenter.onSurnameEditTextClick((s ?: "").toString())
        }
    }

    private val nameTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            presenter.onNameEditTextClick((s ?: "").toString())
        }
    }

    private val patronymicTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            presenter.onPatronymicEditTextClick((s ?: "").toString())
        }
    }

    private val amountChildrenTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            presenter.onAmountChildrenEditTextClick((s ?: "").toString())
        }
    }

    private val minorChildrenTextWatcher by bind.stuff {
        object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val text = s ?: SpannableStringBuilder()
                // A leading zero in multi-digit input is removed, and only the stripped value is
                // reported. Typing "05" rewrites the field to "5", puts the cursor at position 1
                // and sends "5". The flag stays true during setText, so the nested
                // afterTextChanged returns without sending a second value. A lone "0" has length 1
                // and is sent unchanged.
                if (!isMinorChildReedited) {
                    // strip a leading zero from multi-digit input
                    if (text.firstOrNull()?.toString()?.toLongOrNull() == 0L && text.length > 1) {
                        isMinorChildReedited = true
                        val newValue = text.subSequence(1, text.length).toString()
                        bindingMortgageOnlineFamilyStatus.minorChildrenEditText.setText(newValue)
                        bindingMortgageOnlineFamilyStatus.minorChildrenEditText.setSelection(newValue.length)
                        isMinorChildReedited = false
                        presenter.onMinorChildrenEdited(newValue)
                    } else {
                        presenter.onMinorChildrenEdited(text.toString())
                    }
                }
            }
        }
    }
}
