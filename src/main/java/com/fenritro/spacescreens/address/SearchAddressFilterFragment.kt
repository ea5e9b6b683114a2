/*
 * Shows a dialog for editing the address part of a space search filter. The filter arrives as JSON
 * in the fragment arguments and is rebuilt inside the fragment's injection scope. Taps, clear-icon
 * presses and text edits are all passed to the presenter, and the SearchAddressFilterView update
 * methods write state back into the cells and text fields. Click listeners are attached in
 * onActivityCreated, but text-change listeners are only attached in onResume. For offices when
 * isClient is false, number and corpus use the houseNumber and corpusNumber fields instead of
 * number and corpus.
 */
package com.fenritro.spacescreens.address

import android.animation.LayoutTransition
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindToInstance
import com.core.models.data.filter.City
import com.core.models.data.filter.Direction
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.android.view.hideSoftKeyboard
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.text.field.TextFieldView
import com.google.gson.Gson
import com.fenritro.R
import com.fenritro.address.isClient
import com.fenritro.databinding.FragmentSearchAddressFilterBinding
import javax.inject.Inject
import toothpick.config.Module

class SearchAddressFilterFragment : BaseMvpDialogFragment(), SearchAddressFilterView {

    override val injector = ToothpickInjector {
        // If the fragment was not built through newInstance, reading the arguments throws a
        // NullPointerException that names the missing key. The cast assumes the stored value is
        // the JSON string that newInstance writes.
        val filterJson = (this@SearchAddressFilterFragment.arguments?.get(FILTER)
            ?: throw NullPointerException(
                "No argument for key [$FILTER] in " + this@SearchAddressFilterFragment.javaClass.simpleName
            )) as String
        // Gson builds a new SpaceSearchFilter from the JSON, so this scope works on its own filter
        // object, not the caller's instance.
        val filterInstance = Gson().fromJson(
            filterJson,
            SpaceSearchFilter::class.java
        )

        installModules(
            Module().apply {
                // Anything resolved from this scope that needs a SpaceSearchFilter gets this
                // deserialized instance.
                bindToInstance(SpaceSearchFilter::class, filterInstance)
            }
        )
    }

    fun providePresenter(): SearchAddressFilterPresenter = scope.getInstance(SearchAddressFilterPresenter::class.java)

    /**
     * requireView means the binding can only be used after onCreateView has returned the inflated
     * layout; using it earlier throws IllegalStateException.
     */
    private val searchAddressFilter: FragmentSearchAddressFilterBinding by bind.stuff {
        FragmentSearchAddressFilterBinding.bind(requireView())
    }

    @Inject
    lateinit var presenter: SearchAddressFilterPresenter

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2).apply {
            // ADJUST_PAN pans the window to keep the focused text field visible when the soft
            // keyboard opens, rather than resizing the layout.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_address_filter, container, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        with(searchAddressFilter) {
            toolbar.setOnNavigationClickListener {
                dismiss()
            }
            container.let {
                // With the CHANGING transition on, size changes inside the container are animated,
                // such as the direction cell being hidden through setGone.
                val layoutTransition = LayoutTransition().apply {
                    enableTransitionType(LayoutTransition.CHANGING)
                }
                it.layoutTransition = layoutTransition
            }
            // Touching the container hides the keyboard. Returning false leaves the touch
            // unconsumed, so normal handling continues.
            container.setOnTouchListener { _, _ ->
                container.hideSoftKeyboard()
                false
            }
            // On each cell, the RIGHT_FIRST icon clears that cell's part of the address. Its
            // visibility is set by the update methods below.
            city.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                setOnClickListener {
                    presenter.onClearCityClick()
                }
            }

            direction.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                setOnClickListener {
                    presenter.onClearDirectionClick()
                }
            }

            district.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                setOnClickListener {
                    presenter.onClearDistrictClick()
                }
            }
            street.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                setOnClickListener {
                    presenter.onClearStreetClick()
                }
            }

            city.setOnClickListener { presenter.onCityClick() }
            direction.setOnClickListener { presenter.onDirectionClick() }
            district.setOnClickListener { presenter.onDistrictClick() }
            street.setOnClickListener { presenter.onStreetClick() }
            doneButton.setOnClickListener { presenter.onDoneClick() }

        }


    }

    override fun onResume() {
        super.onResume()
        with(searchAddressFilter) {
            // Number and letter pass the raw text, which can be null. Corpus and building pass the
            // digits parsed by int(), so "12a" sends 12 and an empty field sends null.
            number.setOnAfterTextChangedListener { presenter.onNumberChanged(it?.toString()) }
            letter.setOnAfterTextChangedListener { presenter.onLetterChanged(it?.toString()) }
            corpus.setOnAfterTextChangedListener { presenter.onCorpusChanged(corpus.int()) }
            building.setOnAfterTextChangedListener { presenter.onBuildingChanged(building.int()) }
            // for offices nav
            houseNumber.setOnAfterTextChangedListener { presenter.onNumberChanged(it?.toString()) }
            // Both corpus fields report through the same onCorpusChanged, just as both number
            // fields use onNumberChanged.
            corpusNumber.setOnAfterTextChangedListener { presenter.onCorpusChanged(corpusNumber.int()) }
        }
    }

    override fun updateCity(city: City, defaultCity: City) {
        searchAddressFilter.city.decorateTextSecond {
            setText(getString(R.string.shared_city, city.title))
        }
        // The clear icon is shown only when the chosen city is not equal to the default city.
        searchAddressFilter.city.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(city != defaultCity) }
    }

    override fun updateDirections(directions: List<Direction>) {
        // The cell shows how many directions are selected, and the clear icon appears only when at
        // least one is.
        searchAddressFilter.direction.setValue(directions.size)
        searchAddressFilter.direction.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(directions.isNotEmpty()) }
    }

    override fun updateDistricts(districts: List<District>) {
        searchAddressFilter.district.setValue(districts.size)
        searchAddressFilter.district.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(districts.isNotEmpty()) }
    }

    override fun updateStreets(streets: List<Street>) {
        searchAddressFilter.street.setValue(streets.size)
        searchAddressFilter.street.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(streets.isNotEmpty()) }
    }

    override fun updateNumber(objectClass: ObjectClass, integer: String?) {
        // This choice must match the one in updateCorpus, so that number and corpus always land in
        // the same pair of fields.
        if (objectClass == ObjectClass.OFFICES && !isClient) {
            searchAddressFilter.houseNumber.setText(integer)
        } else {
            searchAddressFilter.number.setText(integer)
        }

    }

    override fun updateChar(string: String?) {
        searchAddressFilter.letter.setText(string)
    }

    override fun updateCorpus(objectClass: ObjectClass, integer: Int?) {
        if (objectClass == ObjectClass.OFFICES && !isClient) {
            searchAddressFilter.corpusNumber.setText(integer?.toString())
        } else {
            searchAddressFilter.corpus.setText(integer?.toString())
        }
    }

    override fun updateBuilding(integer: Int?) {
        searchAddressFilter.building.setText(integer?.toString())
    }

    override fun changeDirectionsContainerVisibility(visible: Boolean) {
        searchAddressFilter.direction.setGone(!visible)
    }

    /**
     * With a count of 0, the second text is turned off and the first text uses the Subhead style.
     * With a count such as 3, the first text shrinks to Tiny_Secondary and the second text shows 3
     * through shared_selected_item.
     */
    private fun CellViewV2.setValue(selectedItemsCount: Int) {
        if (selectedItemsCount == 0) {
            setTextSecondEnabled(false)
            decorateTextFirst { setTextAppearance(R.style.Subhead) }
        } else {
            decorateTextFirst { setTextAppearance(R.style.Tiny_Secondary) }
            setTextSecondEnabled(true) {
                setTextAppearance(R.style.Subhead)
                setText(getString(R.string.shared_selected_item, selectedItemsCount.toString()))
            }
        }
    }

    /**
     * Removes every non-digit, then parses the rest as a Long and converts it to Int. For example,
     * "4-b" gives 4 and "" gives null. A string longer than the Long range gives null. A value
     * such as 3000000000 keeps only its low 32 bits after toInt, giving -1294967296.
     */
    fun TextFieldView.int(): Int? {
        return text.toString()
            .replace("\\D".toRegex(), "") // Remove all non digits
            .toLongOrNull()?.toInt()
    }

    companion object {
        private const val FILTER = "FILTER"
        /**
         * Stores the filter as JSON under FILTER, which the injector reads back when the scope is
         * created.
         */
        fun newInstance(filter: SpaceSearchFilter): SearchAddressFilterFragment {
            return SearchAddressFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(FILTER, Gson().toJson(filter))
                }
            }
        }

    }

}
