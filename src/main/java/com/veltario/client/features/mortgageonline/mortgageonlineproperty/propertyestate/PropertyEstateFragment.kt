/*
 * Shows a modal form for adding or editing a real-estate property in the online mortgage flow and
 * hands every user action to PropertyEstatePresenter. The presenter drives the screen back through
 * setScreenState, setCommonFields, setCustomFields and the per-field error toggles. The screen
 * params travel from newInstance through the arguments bundle into the injector's module, so the
 * presenter's scope can receive them. Text watchers are attached in onResume and removed in
 * onPause, so typed edits reach the presenter only while the fragment is resumed.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.string.lowCase
import com.core.stuffs.string.trimSpaces
import com.core.stuffs.string.upFirstLetter
import com.core.stuffs.text.EmptyTextWatcher
import com.core.stuffs.text.NumberFormatTextWatcherV2
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentPropertyEstateBinding
import com.veltario.client.di.EstatePropertyScreenParamsQualifier
import com.veltario.client.features.mortgageonline.data.applyToView
import com.veltario.uikit.extensions.clearError

import java.text.NumberFormat

import toothpick.config.Module

class PropertyEstateFragment : BaseMvpDialogFragment(), PropertyEstateView {

    /**
     * Assigned by the generated presenters binder through bind(), not by this class.
     */
    lateinit var presenter: PropertyEstatePresenter

    /**
     * Resolves the presenter from the fragment's scope, where the injector has already bound the
     * screen params; the generated binder calls this.
     */
    fun providePresenter(): PropertyEstatePresenter = scope.getInstance(PropertyEstatePresenter::class.java)

    /**
     * Built from requireView(), so it must not be read before onCreateView has returned the
     * inflated layout.
     */
    private val bindingPropertyEstate by bind.stuff { FragmentPropertyEstateBinding.bind(requireView()) }

    /**
     * A null Editable is sent to the presenter as an empty string, so the presenter always
     * receives a non-null value.
     */
    private val areaTextWatcher: EmptyTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterAreaChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    private val roominessTextWatcher: EmptyTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterRoominessChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    private val acquisitionYearTextWatcher: EmptyTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterAcquisitionYearChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    /**
     * The watcher regroups the digits with the default-locale NumberFormat, then reports only the
     * digits, so a shown "1,250,000" reaches the presenter as "1250000" whatever grouping
     * character the locale uses.
     */
    private val marketValueTextWatcher: NumberFormatTextWatcherV2 by bind.stuff {
        NumberFormatTextWatcherV2(bindingPropertyEstate.marketValueEditText, NumberFormat.getInstance(), onFormatted = {
            presenter.afterMarketValueChanged(bindingPropertyEstate.marketValueEditText.text.toString().trimSpaces().filter { it.isDigit() })
        })
    }

    private val addressTextWatcher: EmptyTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            presenter.afterAddressChanged((editable ?: SpannableStringBuilder()).toString())
        }
    }

    /**
     * Read lazily under the same key that newInstance writes; a missing argument throws
     * NullPointerException, and a value of another type fails the cast.
     */
    private val params: OwnPropertyScreenParams by lazy {
        (arguments?.get("PROPERTY_ESTATE_SCREEN_PARAMS")
            ?: throw NullPointerException(
                "No argument for key [PROPERTY_ESTATE_SCREEN_PARAMS] in ${javaClass.simpleName}"
            )) as OwnPropertyScreenParams
    }

    /**
     * Binds the params under the EstatePropertyScreenParamsQualifier name, so dependencies in this
     * scope can ask for these exact params; this also forces the lazy params read.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(OwnPropertyScreenParams::class.java)
                    .withName(EstatePropertyScreenParamsQualifier::class.java)
                    .toInstance(params)
            }
        )
    }

    /**
     * The system back press goes to the presenter instead of the dialog's default dismissal, so
     * the presenter decides whether to close.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), R.style.ModalTheme) {
            override fun onBackPressed() {
                presenter.onBackClick()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_property_estate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingPropertyEstate.estateType.setOnClickListener {
            presenter.onEstateTypeClick()
        }
        bindingPropertyEstate.typeOfProperty.setOnClickListener {
            presenter.onTypeOfPropertyClick()
        }
        bindingPropertyEstate.basisOfOwnership.setOnClickListener {
            presenter.onBasisOfOwnershipClick()
        }
        // Toolbar navigation shares the back-press path, so both exits behave the same.
        bindingPropertyEstate.toolbar.setNavigationOnClickListener { presenter.onBackClick() }

        // Hides the keyboard once per gesture when the form is touched or scrolled
        bindingPropertyEstate.container.setOnTouchListener(object : View.OnTouchListener {
            // `handled` makes the keyboard hide only once between a press and its ACTION_UP.
            private var handled = false
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        if (!handled) {
                            bindingPropertyEstate.container.hideSoftKeyboard()
                            handled = true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        handled = false
                    }
                }
                // Returning false leaves the event unconsumed, so the container's own touch
                // handling still runs.
                return false
            }
        })

        // The icon after the text on each picker field clears that selection through the
        // presenter.
        bindingPropertyEstate.basisOfOwnership.setOnAfterTextIconClick {
            presenter.onClearBasisOfOwnershipClick()
        }
        bindingPropertyEstate.typeOfProperty.setOnAfterTextIconClick {
            presenter.onClearTypeOfPropertyClick()
        }
        bindingPropertyEstate.estateType.setOnAfterTextIconClick {
            presenter.onClearEstateTypeClick()
        }
    }

    /**
     * Both modes wire save to onSaveClick; they differ only in the title and the button label.
     */
    override fun setScreenState(params: OwnPropertyScreenParams) {
        when (params) {
            is OwnPropertyScreenParams.AddParams -> {
                with(bindingPropertyEstate.toolbar) {
                    setTitle(getString(R.string.shared_add_object))
                }
                bindingPropertyEstate.saveButton.setButtonText(getString(R.string.shared_add))
                bindingPropertyEstate.saveButton.setOnClickListener { presenter.onSaveClick() }
            }
            is OwnPropertyScreenParams.EditParams -> {
                // The edit title puts the item name into the template, lowercases the result and
                // then capitalises its first letter.
                with(bindingPropertyEstate.toolbar) {
                    setTitle(
                        getString(R.string.mortgage_online_edit_title, params.name).lowCase().upFirstLetter()
                    )
                }
                bindingPropertyEstate.saveButton.setButtonText(getString(R.string.shared_save))
                bindingPropertyEstate.saveButton.setOnClickListener { presenter.onSaveClick() }
            }
        }
    }

    /**
     * Pushes each text field's state from the UI model into its edit text and surrounding layout.
     */
    override fun setCommonFields(ui: MortgageEstatePropertyUi) {
        ui.address.applyToView(bindingPropertyEstate.addressEditText, bindingPropertyEstate.addressLayout)
        ui.square.applyToView(bindingPropertyEstate.areaEditText, bindingPropertyEstate.areaLayout)
        ui.roomsCount.applyToView(bindingPropertyEstate.roominessEditText, bindingPropertyEstate.roominessLayout)
        ui.acquisitionYear.applyToView(
            bindingPropertyEstate.acquisitionYearEditText, bindingPropertyEstate.acquisitionYearLayout
        )
        ui.cost.applyToView(bindingPropertyEstate.marketValueEditText, bindingPropertyEstate.marketValueLayout)
    }

    /**
     * The picker fields take a single view each, with no separate layout.
     */
    override fun setCustomFields(ui: MortgageEstatePropertyUi) {
        ui.estateType.applyToView(bindingPropertyEstate.estateType)
        ui.propertyType.applyToView(bindingPropertyEstate.typeOfProperty)
        ui.basisOfOwnership.applyToView(bindingPropertyEstate.basisOfOwnership)
    }

    override fun clearAreaError(areErrorPresent: Boolean) {
        // A one-space error puts the layout into its error state without showing a readable
        // message; false removes the error state.
        if (areErrorPresent) bindingPropertyEstate.areaLayout.error = " "
        else bindingPropertyEstate.areaLayout.clearError()
    }

    override fun clearRoominessError(areErrorPresent: Boolean) {
        if (areErrorPresent) bindingPropertyEstate.roominessLayout.error = " "
        else bindingPropertyEstate.roominessLayout.clearError()
    }

    override fun clearAcquisitionYearError(areErrorPresent: Boolean) {
        if (areErrorPresent) bindingPropertyEstate.acquisitionYearLayout.error = " "
        else bindingPropertyEstate.acquisitionYearLayout.clearError()
    }

    override fun clearMarketValueError(areErrorPresent: Boolean) {
        if (areErrorPresent) bindingPropertyEstate.marketValueLayout.error = " "
        else bindingPropertyEstate.marketValueLayout.clearError()
    }

    override fun clearAddressError(areErrorPresent: Boolean) {
        if (areErrorPresent) bindingPropertyEstate.addressLayout.error = " "
        else bindingPropertyEstate.addressLayout.clearError()
    }

    override fun clearFocus() = requireView().clearFocus()

    override fun hideKeyboard() = requireView().hideSoftKeyboard()

    /**
     * Registration here pairs with removal in onPause, so each resume adds exactly one instance of
     * every watcher.
     */
    override fun onResume() {
        super.onResume()
        bindingPropertyEstate.areaEditText.addTextChangedListener(areaTextWatcher)
        bindingPropertyEstate.roominessEditText.addTextChangedListener(roominessTextWatcher)
        bindingPropertyEstate.acquisitionYearEditText.addTextChangedListener(acquisitionYearTextWatcher)
        bindingPropertyEstate.marketValueEditText.addTextChangedListener(marketValueTextWatcher)
        bindingPropertyEstate.addressEditText.addTextChangedListener(addressTextWatcher)
    }

    /**
     * Removing the watchers stops the presenter from receiving text changes while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        bindingPropertyEstate.areaEditText.removeTextChangedListener(areaTextWatcher)
        bindingPropertyEstate.roominessEditText.removeTextChangedListener(roominessTextWatcher)
        bindingPropertyEstate.acquisitionYearEditText.removeTextChangedListener(acquisitionYearTextWatcher)
        bindingPropertyEstate.marketValueEditText.removeTextChangedListener(marketValueTextWatcher)
        bindingPropertyEstate.addressEditText.removeTextChangedListener(addressTextWatcher)
    }

    companion object {

        /**
         * Stores the params as a Parcelable under the key that the lazy params property reads
         * back.
         */
        fun newInstance(params: OwnPropertyScreenParams): PropertyEstateFragment {
            val fragment = PropertyEstateFragment()
            val bundle = Bundle()
            bundle.putParcelable("PROPERTY_ESTATE_SCREEN_PARAMS", params)
            fragment.arguments = bundle
            return fragment
        }
    }
}
