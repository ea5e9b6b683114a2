/*
 * Hosts a dialog where the user enters an advert's address and its entrance, flat, plot and
 * flat-on-landing numbers for one estate type. Clicks and text edits go to the presenter, which
 * calls back the view methods here to fill values, mark errors, hide the save button or switch
 * content. The estate type key arrives in the arguments bundle written by newInstance and is bound
 * into the injector, from which the presenter is resolved. One ViewSwitcher shows either the form,
 * the placeholder or the loader, and each fill method chooses the view it needs first.
 */
package com.veltario.client.features.advert.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.databinding.FragmentCreateAdvertAddressBinding
import com.veltario.client.di.EstateTypeId
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.showError
import com.veltario.uikit.cell.toSubhead
import com.veltario.uikit.cell.toTinySubhead
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.placeholder.PlaceholderUiData

import toothpick.config.Module

class CreateAdvertAddressFragment : BaseMvpDialogFragment(), CreateAdvertAddressView {

    /**
     * Assigned through the presenters binder, using the instance returned by providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: CreateAdvertAddressPresenter

    /**
     * The presenter is taken from the injection scope rather than built here, so its dependencies,
     * including the named estate type wrapper, come from the graph.
     */
    @ProvidePresenter
    fun providePresenter(): CreateAdvertAddressPresenter =
        scope.getInstance(CreateAdvertAddressPresenter::class.java)

    /**
     * Built from requireView(), so the first access must come after onCreateView has returned a
     * view, or requireView throws IllegalStateException.
     */
    private val addressBinding by bind.stuff { FragmentCreateAdvertAddressBinding.bind(requireView()) }
    /**
     * The three views here are the ones passed to display by fillAddressValues, fillPlaceholder
     * and showLoader.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(arrayOf<View>(addressBinding.scroll, addressBinding.placeholder, addressBinding.loader))
    }

    /**
     * Read lazily from the key written by newInstance; a fragment built without newInstance throws
     * the NullPointerException when the injector module first reads it.
     */
    private val estateType: String by lazy {
        arguments?.get(ESTATE_TYPE_KEY) as String?
                ?: throw NullPointerException("No argument for key [$ESTATE_TYPE_KEY] in ${this::class.java.simpleName}")
    }

    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                // Wraps the raw key string and binds it under the EstateTypeId name, so anything
                // injected with that qualifier receives this fragment's estate type.
                bind(PrimitiveWrapper::class.java)
                    .withName(EstateTypeId::class.java)
                    .toInstance(PrimitiveWrapper(estateType))
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createStylizedDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_create_advert_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addressBinding.topBar.setOnNavigationClickListener { presenter.onCloseClick() }
        addressBinding.address.setOnClickListener { presenter.onAddressClick() }
        addressBinding.saveButton.setOnClickListener { presenter.onSaveClick() }
        // The right icon of the address cell acts as a clear button, and fillAddressValue shows or
        // hides it depending on whether an address is set.
        addressBinding.address.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
            setOnClickListener { presenter.clearAddress() }
        }

        // Drops focus once per gesture, when it starts or moves
        addressBinding.scroll.setOnTouchListener(object : View.OnTouchListener {
            // Per-gesture flag, shared across events of one listener instance.
            private var isApplied = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // Example: DOWN drops focus and sets the flag, each MOVE then skips, and
                        // UP clears it so the next DOWN drops focus again.
                        if (!isApplied) {
                            dropFocus()
                            isApplied = true
                        }
                    }
                    MotionEvent.ACTION_UP -> isApplied = false
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls.
                return false
            }
        })
    }

    /**
     * Text listeners are set here rather than in onViewCreated, and each resume sets them again on
     * the same fields.
     */
    override fun onResume() {
        super.onResume()

        // A null Editable is forwarded as null, not as an empty string.
        addressBinding.numberEntrance.setOnAfterTextChangedListener {
            presenter.onNumberEntranceChanged(it?.toString())
        }
        addressBinding.numberFlat.setOnAfterTextChangedListener {
            presenter.onNumberFlatChanged(it?.toString())
        }
        addressBinding.numberPlot.setOnAfterTextChangedListener {
            presenter.onPlotNumberChanged(it?.toString())
        }
        addressBinding.flatNumberOnLanding.setOnAfterTextChangedListener {
            presenter.onFlatOnFloorChanged(it?.toString())
        }
    }

    /**
     * Switches to the form first so filled values are visible; a null flatOnFloor leaves the field
     * with null text.
     */
    override fun fillAddressValues(addressUi: AddressData, estateType: EstateType) {
        viewSwitcher.display(addressBinding.scroll)
        addressBinding.apply {
            numberEntrance.setText(addressUi.numberEntrance)
            numberFlat.setText(addressUi.numberFlat)
            numberPlot.setText(addressUi.numberPlot)
            flatNumberOnLanding.setText(addressUi.flatOnFloor?.toString())
        }
    }

    /**
     * Example: a cottage that is not a townhouse shows only the plot field, which gets
     * IME_ACTION_DONE; a townhouse also keeps a required flat field with DONE; a share in a new
     * building hides the plot, keeps flat-on-landing with DONE and marks no field required; other
     * non-cottage types hide plot and flat-on-landing and mark entrance and flat required.
     */
    override fun configureFields(typeEstate: EstateType) {
        when (typeEstate.estateClass) {
            EstateClass.COTTAGES -> {
                addressBinding.info.decorateTextFirst {
                    setText(R.string.shared_cottage_address_information)
                }
                addressBinding.numberEntrance.setGone()
                addressBinding.flatNumberOnLanding.setGone()
                if (typeEstate != EstateType.TOWNHOUSE) {
                    addressBinding.numberFlat.setGone()
                    addressBinding.numberPlot.setImeOptions(EditorInfo.IME_ACTION_DONE)
                } else {
                    addressBinding.numberFlat.setPlaceholderTextWithRequired(true)
                    addressBinding.numberFlat.setImeOptions(EditorInfo.IME_ACTION_DONE)
                }
            }
            else -> {
                addressBinding.info.decorateTextFirst {
                    setText(R.string.shared_address_information)
                }
                addressBinding.numberPlot.setGone()
                if (typeEstate != EstateType.SHARE_IN_NEW_BUILDING) {
                    addressBinding.flatNumberOnLanding.setGone()
                    addressBinding.numberFlat.setImeOptions(EditorInfo.IME_ACTION_DONE)
                } else {
                    addressBinding.flatNumberOnLanding.setImeOptions(EditorInfo.IME_ACTION_DONE)
                }
                // Required marking depends only on whether the type is SHARE_IN_NEW_BUILDING, for
                // both entrance and flat.
                addressBinding.numberEntrance.setPlaceholderTextWithRequired(typeEstate != EstateType.SHARE_IN_NEW_BUILDING)
                addressBinding.numberFlat.setPlaceholderTextWithRequired(typeEstate != EstateType.SHARE_IN_NEW_BUILDING)
            }
        }
    }

    /**
     * Content of the alert is built by the caller; this only renders it.
     */
    override fun fillAlert(ui: AlertUi) {
        addressBinding.alert.fill(ui)
    }

    override fun showErrorAddressField() {
        addressBinding.address.showError()
    }

    override fun showErrorNumberPlot() {
        // Each showError method turns on the error state of one field; nothing in this class turns
        // it off.
        addressBinding.numberPlot.setHasError(true)
    }

    override fun showErrorNumberFlat() {
        addressBinding.numberFlat.setHasError(true)
    }

    override fun showErrorNumberEntrance() {
        addressBinding.numberEntrance.setHasError(true)
    }

    override fun showErrorFlatOnFloor() {
        addressBinding.flatNumberOnLanding.setHasError(true)
    }

    override fun changeButtonVisibility(visible: Boolean) {
        addressBinding.saveButton.setGone(visible)
    }

    /**
     * Lets the presenter drop focus, using the same call as the scroll touch listener.
     */
    override fun clearFocus() = dropFocus()

    /**
     * A non-empty value gives a two-line cell (label over address) with a clickable close icon; an
     * empty one gives a single label line with the icon hidden, which the listener set in
     * onViewCreated then cannot reach.
     */
    override fun fillAddressValue(value: String, estateClass: EstateClass?) {
        addressBinding.address.apply {
            if (value.isNotEmpty()) {
                toTinySubhead(
                    textFirst = resources.getString(estateClass.getAddressPlaceholder()),
                    textSecond = value
                )
                decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    setVisible(true)
                    isClickable = true
                    setDrawable(R.drawable.ic_close, ColorDesc.iconNormal)
                }
            } else {
                toSubhead(
                    textFirst = resources.getString(estateClass.getAddressPlaceholder())
                )
                decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(false) }
            }
        }
    }

    /**
     * Shows the loader in place of the form and the placeholder.
     */
    override fun showLoader() = viewSwitcher.display(addressBinding.loader)

    /**
     * The placeholder is switched into view before its content is filled.
     */
    override fun fillPlaceholder(ui: PlaceholderUiData) {
        viewSwitcher.display(addressBinding.placeholder)
        addressBinding.placeholder.fill(ui)
    }

    /**
     * Only COTTAGES gets the locality/tract/district label; null and every other class get
     * city/street/house.
     */
    private fun EstateClass?.getAddressPlaceholder() =
        if (this == EstateClass.COTTAGES) R.string.shared_locality_tract_district
        else R.string.shared_city_street_house

    companion object {
        private const val ESTATE_TYPE_KEY = "ESTATE_TYPE_KEY"

        /**
         * Stores estateType.key, the string that the estateType property reads back and binds into
         * the injector.
         */
        fun newInstance(estateType: EstateType) = CreateAdvertAddressFragment().apply {
            arguments = Bundle().apply { putString(ESTATE_TYPE_KEY, estateType.key) }
        }
    }
}
