/*
 * Shows a modal dialog form for adding or editing a vehicle as owned property, and passes every
 * user action to PropertyTransportPresenter, which answers through the PropertyTransportView
 * methods implemented here. The screen params travel in the fragment arguments, are read on first
 * use and bound into the injection scope from which the presenter is resolved. While the fragment
 * is resumed, text watchers report each field's text to the presenter. The presenter then sets the
 * title and button, the field contents and the error marks. The view binding is built from
 * requireView(), so it can only be used once the layout has been inflated.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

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
import com.core.stuffs.string.lowCase
import com.core.stuffs.string.trimSpaces
import com.core.stuffs.string.upFirstLetter
import com.core.stuffs.text.EmptyTextWatcher
import com.core.stuffs.text.NumberFormatTextWatcherV2
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentPropertyTransportBinding
import com.veltario.client.di.EstatePropertyScreenParamsQualifier
import com.veltario.client.features.mortgageonline.data.applyToView
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams
import com.veltario.uikit.extensions.clearError
import java.text.NumberFormat
import toothpick.config.Module

class PropertyTransportFragment : BaseMvpDialogFragment(), PropertyTransportView {

    companion object {
        /**
         * Stores the params under the same key that the params property reads back, so a fragment
         * made here always finds its argument.
         */
        fun newInstance(params: OwnPropertyScreenParams): PropertyTransportFragment {
            return PropertyTransportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PROPERTY_TRANSPORT_SCREEN_PARAMS", params)
                }
            }
        }
    }

    /**
     * Read on first access. A missing or null argument throws NullPointerException naming the key,
     * and an argument of another type fails the cast, so the fragment has to be created through
     * newInstance.
     */
    private val params by lazy {
        arguments?.get("PROPERTY_TRANSPORT_SCREEN_PARAMS") as OwnPropertyScreenParams?
            ?: throw NullPointerException(
                "No argument for key [PROPERTY_TRANSPORT_SCREEN_PARAMS] in ${javaClass.simpleName}"
            )
    }

    /**
     * Binds the params under EstatePropertyScreenParamsQualifier, so anything resolved from this
     * scope with that qualifier receives this same instance; building the injector therefore reads
     * params.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(OwnPropertyScreenParams::class.java).withName(EstatePropertyScreenParamsQualifier::class.java).toInstance(params)
        })
    }

    @InjectPresenter
    lateinit var presenter: PropertyTransportPresenter

    /**
     * Resolves the presenter from the scope configured by injector, where the screen params are
     * already bound.
     */
    @ProvidePresenter
    fun providePresenter(): PropertyTransportPresenter = scope.getInstance(PropertyTransportPresenter::class.java)

    /**
     * The system back press goes to the presenter instead of dismissing the dialog, so it is
     * handled the same way as the toolbar arrow below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.ModalTheme) {
            override fun onBackPressed() {
                presenter.onBackClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_property_transport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(bindingPropertyTransport) {
            toolbar.setNavigationOnClickListener { presenter.onBackClick() }

            vehicleType.setOnClickListener { presenter.onVehicleTypeClick() }
            // The trailing icon on the vehicle type field asks the presenter to clear the chosen
            // type, while a tap on the field itself asks it to pick one.
            vehicleType.setOnAfterTextIconClick { presenter.onClearVehicleTypeClick() }

            // Hides the keyboard once per touch gesture on the form
            container.setOnTouchListener(object : View.OnTouchListener {
                // Reset only on ACTION_UP or ACTION_CANCEL, so a drag that starts with DOWN and
                // continues with MOVE hides the keyboard just once.
                private var handled = false
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    val action = event.action
                    if (!handled && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                        container.hideSoftKeyboard()
                        handled = true
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        handled = false
                    }
                    // Returning false leaves the event unconsumed, so the container's normal touch
                    // handling still runs after the keyboard is hidden.
                    return false
                }
            })
        }
    }

    /**
     * Despite the name, true marks the layout with a blank single-space error, which flags the
     * field without showing a message, and false clears it. The five methods below follow the same
     * pattern for their own fields.
     */
    override fun clearBrandError(hasError: Boolean) {
        if (hasError) {
            bindingPropertyTransport.brandLayout.error = " "
        } else {
            bindingPropertyTransport.brandLayout.clearError()
        }
    }

    override fun clearModelError(hasError: Boolean) {
        if (hasError) {
            bindingPropertyTransport.modelLayout.error = " "
        } else {
            bindingPropertyTransport.modelLayout.clearError()
        }
    }

    override fun clearRegistrationNumberError(hasError: Boolean) {
        if (hasError) {
            bindingPropertyTransport.registrationNumberLayout.error = " "
        } else {
            bindingPropertyTransport.registrationNumberLayout.clearError()
        }
    }

    override fun clearMarketValueError(hasError: Boolean) {
        if (hasError) {
            bindingPropertyTransport.marketValueLayout.error = " "
        } else {
            bindingPropertyTransport.marketValueLayout.clearError()
        }
    }

    override fun clearYearOfIssueError(hasError: Boolean) {
        if (hasError) {
            bindingPropertyTransport.yearOfIssueLayout.error = " "
        } else {
            bindingPropertyTransport.yearOfIssueLayout.clearError()
        }
    }

    override fun clearAcquisitionYearError(hasError: Boolean) {
        if (hasError) {
            bindingPropertyTransport.acquisitionYearLayout.error = " "
        } else {
            bindingPropertyTransport.acquisitionYearLayout.clearError()
        }
    }

    /**
     * Clears focus from whichever view inside this fragment's layout currently holds it.
     */
    override fun clearFocus() {
        requireView().clearFocus()
    }

    override fun hideKeyboard() {
        requireView().hideSoftKeyboard()
    }

    /**
     * The add and edit modes differ only in the toolbar title and the button label; both wire the
     * button to onSaveClick. Any other params subtype leaves the title and button untouched.
     */
    override fun setScreenState(params: OwnPropertyScreenParams) {
        with(bindingPropertyTransport) {
            if (params is OwnPropertyScreenParams.AddParams) {
                toolbar.title = getString(R.string.mortgage_online_add_transport)
                saveButton.setButtonText(getString(R.string.shared_add))
                saveButton.setOnClickListener{ presenter.onSaveClick() }
            } else if (params is OwnPropertyScreenParams.EditParams) {
                // The formatted title is lowercased and then given a capital first letter, so
                // "EDIT MY CAR" would become "Edit my car".
                toolbar.title = getString(R.string.mortgage_online_edit_title, params.name).lowCase().upFirstLetter()
                saveButton.setButtonText(getString(R.string.shared_save))
                saveButton.setOnClickListener { presenter.onSaveClick() }
            }
        }
    }

    /**
     * Writes the state of the six text fields into their edit texts and layouts; the vehicle type
     * is applied separately in setCustomFields.
     */
    override fun setCommonFields(ui: MortgageTransportPropertyUi) {
        with(bindingPropertyTransport) {
            ui.brand.applyToView(brandEditText, brandLayout)
            ui.model.applyToView(modelEditText, modelLayout)
            ui.registrationNumber.applyToView(registrationNumberEditText, registrationNumberLayout)
            ui.marketValue.applyToView(marketValueEditText, marketValueLayout)
            ui.yearOfIssue.applyToView(yearOfIssueEditText, yearOfIssueLayout)
            ui.acquisitionYear.applyToView(acquisitionYearEditText, acquisitionYearLayout)
        }
    }

    override fun setCustomFields(ui: MortgageTransportPropertyUi) {
        with(bindingPropertyTransport) {
            ui.transportType.applyToView(vehicleType)
        }
    }

    /**
     * A null editable is replaced by an empty builder, so the presenter always receives a non-null
     * string. The other plain watchers below do the same.
     */
    private val brandTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterBrandChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    private val modelTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterModelChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    private val registrationNumberTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterRegistrationNumberChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    /**
     * Formats the typed amount with the default locale's NumberFormat and reports only its digits,
     * read back from the edit text. For example, "1 500 000" reaches the presenter as "1500000".
     */
    private val marketValueTextWatcher by bind.stuff {
        NumberFormatTextWatcherV2(
            bindingPropertyTransport.marketValueEditText,
            NumberFormat.getInstance()
        ) {
            presenter.afterMarketValueChanged(
                bindingPropertyTransport.marketValueEditText.text.toString().trimSpaces().filter { it.isDigit() }
            )
        }
    }

    private val yearOfIssueTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterYearOfIssueChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    private val acquisitionYearTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterAcquisitionYearChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    /**
     * Watchers are attached only between onResume and onPause, so text changes made while the
     * fragment is not resumed are never reported to the presenter. Each add here is paired with a
     * remove in onPause, so no watcher is registered twice.
     */
    override fun onResume() {
        super.onResume()
        with(bindingPropertyTransport) {
            brandEditText.addTextChangedListener(brandTextWatcher)
            modelEditText.addTextChangedListener(modelTextWatcher)
            registrationNumberEditText.addTextChangedListener(registrationNumberTextWatcher)
            marketValueEditText.addTextChangedListener(marketValueTextWatcher)
            yearOfIssueEditText.addTextChangedListener(yearOfIssueTextWatcher)
            acquisitionYearEditText.addTextChangedListener(acquisitionYearTextWatcher)
        }
    }

    override fun onPause() {
        super.onPause()
        with(bindingPropertyTransport) {
            brandEditText.removeTextChangedListener(brandTextWatcher)
            modelEditText.removeTextChangedListener(modelTextWatcher)
            registrationNumberEditText.removeTextChangedListener(registrationNumberTextWatcher)
            marketValueEditText.removeTextChangedListener(marketValueTextWatcher)
            yearOfIssueEditText.removeTextChangedListener(yearOfIssueTextWatcher)
            acquisitionYearEditText.removeTextChangedListener(acquisitionYearTextWatcher)
        }
    }

    /**
     * Binds to the layout that onCreateView already inflated, so touching it before the view
     * exists fails in requireView().
     */
    internal val bindingPropertyTransport by bind.stuff {
        FragmentPropertyTransportBinding.bind(requireView())
    }
}
