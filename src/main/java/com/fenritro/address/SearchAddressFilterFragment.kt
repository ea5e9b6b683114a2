/*
 * A dialog fragment for editing the address part of a search filter. The filter arrives as a JSON
 * string under the "FILTER" argument; the injector parses it and binds it into the scope that the
 * presenter is obtained from. Click listeners, attached in onActivityCreated, and text watchers,
 * attached in onResume, pass user input to the presenter. The presenter calls back through the
 * update and visibility methods to refresh the cells, fields and sections. newInstance builds the
 * argument that the injector needs.
 */
package com.fenritro.address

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
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.data.filter.Tract
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.android.view.hideSoftKeyboard
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.filter.SearchFilter
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.text.field.TextFieldView
import com.google.gson.Gson
import com.fenritro.R
import com.fenritro.databinding.FragmentSearchAddressFilterOldBinding

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import toothpick.config.Module

class SearchAddressFilterFragment : BaseMvpDialogFragment(), SearchAddressFilterView {

    /**
     * The filter is parsed when the injector builds the scope. A missing "FILTER" argument throws
     * a NullPointerException naming this class, and a non-String value fails the cast.
     */
    override val injector = ToothpickInjector {
        val filter = Gson().fromJson(
            (arguments?.get("FILTER")
                ?: throw NullPointerException(
                    "No argument for key [FILTER] in ${this@SearchAddressFilterFragment.javaClass.simpleName}"
                )) as String,
            SearchFilter::class.java
        )
        installModules(Module().apply {
            bindToInstance(SearchFilter::class, filter)
        })
    }

    /**
     * This uses requireView, so reading it before onCreateView has returned a view throws.
     */
    private val searchAddressFilter by bind.stuff { FragmentSearchAddressFilterOldBinding.bind(requireView()) }

    @InjectPresenter
    lateinit var presenter: SearchAddressFilterPresenter

    @ProvidePresenter
    fun providePresenter(): SearchAddressFilterPresenter {
        // The presenter is resolved from the injected scope, where the parsed SearchFilter was
        // bound.
        return scope.getInstance(SearchAddressFilterPresenter::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2).apply {
            // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
            // dialog.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_address_filter_old, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchAddressFilter.apply {
            toolbar.setOnNavigationClickListener { dismiss() }
            // CHANGING transitions animate the container's size changes when the visibility
            // methods hide or show sections.
            container.layoutTransition = LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }
            // A touch on the container hides the keyboard. Returning false leaves the touch
            // unconsumed, so normal handling continues.
            container.setOnTouchListener { _, _ ->
                container.hideSoftKeyboard()
                false
            }
            // The RIGHT_FIRST icon of each cell acts as that cell's clear button. The update
            // methods below decide whether it is visible.
            city.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener { presenter.onClearCityClick() } }
            tract.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener { presenter.onClearTractClick() } }
            district.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener { presenter.onClearDistrictClick() } }
            street.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener { presenter.onClearStreetClick() } }
            city.setOnClickListener { presenter.onCityClick() }
            tract.setOnClickListener { presenter.onTractClick() }
            district.setOnClickListener { presenter.onDistrictClick() }
            street.setOnClickListener { presenter.onStreetClick() }
            doneButton.setOnClickListener { presenter.onDoneClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        searchAddressFilter.apply {
            // Two pairs of fields share a presenter callback: number and houseNumber both call
            // onNumberChanged, and corpus and corpusNumber both call onCorpusChanged. Corpus,
            // building and corpusNumber go through int_, so only their digits reach the presenter,
            // as a number or null.
            number.setOnAfterTextChangedListener { presenter.onNumberChanged(it?.toString()) }
            letter.setOnAfterTextChangedListener { presenter.onLetterChanged(it?.toString()) }
            corpus.setOnAfterTextChangedListener { presenter.onCorpusChanged(corpus.int_()) }
            building.setOnAfterTextChangedListener { presenter.onBuildingChanged(building.int_()) }
            landNumber.setOnAfterTextChangedListener { presenter.onLandNumberChanged(it?.toString()) }
            houseNumber.setOnAfterTextChangedListener { presenter.onNumberChanged(it?.toString()) }
            corpusNumber.setOnAfterTextChangedListener { presenter.onCorpusChanged(corpusNumber.int_()) }
        }
    }

    override fun updateCity(city: City, defaultCity: City) {
        searchAddressFilter.city.decorateTextSecond { setText(getString(R.string.shared_city, city.title)) }
        // The clear icon is shown only when the selected city is not equal to defaultCity.
        searchAddressFilter.city.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(city != defaultCity) }
    }

    override fun updateTracts(tracts: List<Tract>) {
        // The cell shows how many tracts are selected. Its clear icon appears only when the list
        // is not empty. The district and street methods follow the same pattern.
        searchAddressFilter.tract.setValue(tracts.size)
        searchAddressFilter.tract.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(tracts.isNotEmpty()) }
    }

    override fun updateDistricts(districts: List<District>) {
        searchAddressFilter.district.setValue(districts.size)
        searchAddressFilter.district.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(districts.isNotEmpty()) }
    }

    override fun updateStreets(streets: List<Street>) {
        searchAddressFilter.street.setValue(streets.size)
        searchAddressFilter.street.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setVisible(streets.isNotEmpty()) }
    }

    override fun updateNumber(estateClass: EstateClass, text: String?) {
        // A commercial estate with isClient false writes into houseNumber. Every other combination
        // writes into number, which matches the two fields that both feed onNumberChanged.
        if (estateClass == EstateClass.COMMERCIAL && !isClient) {
            searchAddressFilter.houseNumber.setText(text)
        } else {
            searchAddressFilter.number.setText(text)
        }
    }

    override fun updateChar(text: String?) {
        searchAddressFilter.letter.setText(text)
    }

    override fun updateCorpus(estateClass: EstateClass, integer: Int?) {
        // The same split applies to the corpus: corpusNumber for a commercial estate with isClient
        // false, corpus otherwise.
        if (estateClass == EstateClass.COMMERCIAL && !isClient) {
            searchAddressFilter.corpusNumber.setText(integer?.toString())
        } else {
            searchAddressFilter.corpus.setText(integer?.toString())
        }
    }

    override fun updateBuilding(integer: Int?) {
        searchAddressFilter.building.setText(integer?.toString())
    }

    override fun updateLandNumber(text: String?) {
        searchAddressFilter.landNumber.setText(text)
    }

    override fun changeTractVisibility(isHidden: Boolean) {
        searchAddressFilter.tract.setGone(isHidden)
    }

    override fun changeLandNumberContainerVisibility(isHidden: Boolean) {
        // The land number container and its title are hidden or shown together.
        searchAddressFilter.landNumberContainer.setGone(isHidden)
        searchAddressFilter.landNumberContainerTitle.setGone(isHidden)
    }

    override fun changeStreetContainerVisibility(isHidden: Boolean) {
        searchAddressFilter.street.setGone(isHidden)
    }

    override fun changeHouseNumbersContainerVisibility(isHidden: Boolean) {
        searchAddressFilter.houseContainer.setGone(isHidden)
    }

    override fun changeHouseTitleVisibility(isHidden: Boolean) {
        searchAddressFilter.houseContainerTitle.setGone(isHidden)
    }

    override fun changeShortHouseNumbersContainerVisibility(isHidden: Boolean) {
        searchAddressFilter.houseShortContainer.setGone(isHidden)
    }

    /**
     * The cell display changes with the size. With size 0, the second text line is disabled and
     * the first line uses the Body style. With size 3, the first line switches to Footnote, and
     * the second line is enabled in Subhead with shared_selected_item filled with "3".
     */
    private fun CellViewV2.setValue(size: Int) {
        if (size == 0) {
            setTextSecondEnabled(false)
            decorateTextFirst { setTextAppearance(R.style.Body) }
        } else {
            decorateTextFirst { setTextAppearance(R.style.Footnote) }
            setTextSecondEnabled(true) {
                setTextAppearance(R.style.Subhead)
                setText(getString(R.string.shared_selected_item, size.toString()))
            }
        }
    }

    // Digits of the field's text as a number, or null when there are none
    fun TextFieldView.int_(): Int? =
        text.toString().replace("\\D".toRegex(), "").toLongOrNull()?.toInt()

    companion object {
        // The filter is serialized with Gson under the same "FILTER" key that the injector reads.
        // Because of the JSON round trip, the fragment works on a freshly parsed object, not the
        // caller's instance.
        fun newInstance(filter: SearchFilter): SearchAddressFilterFragment =
            SearchAddressFilterFragment().apply {
                arguments = Bundle().apply {
                    putString("FILTER", Gson().toJson(filter))
                }
            }
    }

}
