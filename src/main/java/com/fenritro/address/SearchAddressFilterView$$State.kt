/*
 * Each view method wraps its arguments in an anonymous ViewCommand and passes it to run, which
 * lets the command queue record it before any attached view gets it. Every command here uses
 * AddToEndSingleStrategy and is tagged with its method name. The queue therefore holds at most the
 * latest call of each method, and a view that attaches later replays just those.
 */
package com.fenritro.address

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.filter.City
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.data.filter.Tract
import com.core.models.mnemonics.estate.EstateClass

/**
 * Keeps each SearchAddressFilterView call as a command for views attached later and passes it on to attached views.
 */
class `SearchAddressFilterView$$State` : MvpViewState<SearchAddressFilterView>(), SearchAddressFilterView {

    /**
     * Order matters here: beforeApply runs first, so a command is kept even when no view is
     * attached and can be replayed on attach.
     */
    private fun run(command: ViewCommand<SearchAddressFilterView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no views (null or empty), the command stays queued and afterApply is skipped. For
        // example, two updateCity calls before any view attaches leave only the second, which the
        // view receives once it attaches.
        if (views == null || views.isEmpty()) return
        // Every attached view gets the same command, with the arguments captured at call time.
        views.forEach { command.apply(it) }
        // afterApply runs only after the views have received the command, so the strategy can drop
        // or keep it after use.
        mViewCommands.afterApply(command)
    }

    /**
     * Both cities travel in one command, so a replay restores the city and the default city
     * together.
     */
    override fun updateCity(city: City, defaultCity: City) = run(object : ViewCommand<SearchAddressFilterView>("updateCity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateCity(city, defaultCity)
    })

    /**
     * A command that carries a list keeps the list it was given; a later updateTracts replaces it
     * in the queue instead of adding another.
     */
    override fun updateTracts(tracts: List<Tract>) = run(object : ViewCommand<SearchAddressFilterView>("updateTracts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateTracts(tracts)
    })

    override fun updateDistricts(districts: List<District>) = run(object : ViewCommand<SearchAddressFilterView>("updateDistricts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateDistricts(districts)
    })

    override fun updateStreets(streets: List<Street>) = run(object : ViewCommand<SearchAddressFilterView>("updateStreets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateStreets(streets)
    })

    /**
     * estateClass and houseNumber go out as one command; houseNumber may be null and is passed
     * through as null.
     */
    override fun updateNumber(estateClass: EstateClass, houseNumber: String?) = run(object : ViewCommand<SearchAddressFilterView>("updateNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateNumber(estateClass, houseNumber)
    })

    override fun updateChar(houseChar: String?) = run(object : ViewCommand<SearchAddressFilterView>("updateChar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateChar(houseChar)
    })

    /**
     * corpus is a nullable Int and is passed on unchanged, including null.
     */
    override fun updateCorpus(estateClass: EstateClass, corpus: Int?) = run(object : ViewCommand<SearchAddressFilterView>("updateCorpus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateCorpus(estateClass, corpus)
    })

    override fun updateBuilding(building: Int?) = run(object : ViewCommand<SearchAddressFilterView>("updateBuilding", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateBuilding(building)
    })

    override fun updateLandNumber(landNumber: String?) = run(object : ViewCommand<SearchAddressFilterView>("updateLandNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.updateLandNumber(landNumber)
    })

    /**
     * Visibility commands, like the rest, keep only their latest value, so a view that attaches
     * later sees the final show flag of each container.
     */
    override fun changeTractVisibility(show: Boolean) = run(object : ViewCommand<SearchAddressFilterView>("changeTractVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.changeTractVisibility(show)
    })

    override fun changeLandNumberContainerVisibility(show: Boolean) = run(object : ViewCommand<SearchAddressFilterView>("changeLandNumberContainerVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.changeLandNumberContainerVisibility(show)
    })

    override fun changeStreetContainerVisibility(show: Boolean) = run(object : ViewCommand<SearchAddressFilterView>("changeStreetContainerVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.changeStreetContainerVisibility(show)
    })

    override fun changeHouseNumbersContainerVisibility(show: Boolean) = run(object : ViewCommand<SearchAddressFilterView>("changeHouseNumbersContainerVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.changeHouseNumbersContainerVisibility(show)
    })

    override fun changeHouseTitleVisibility(show: Boolean) = run(object : ViewCommand<SearchAddressFilterView>("changeHouseTitleVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.changeHouseTitleVisibility(show)
    })

    override fun changeShortHouseNumbersContainerVisibility(show: Boolean) = run(object : ViewCommand<SearchAddressFilterView>("changeShortHouseNumbersContainerVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchAddressFilterView) = view.changeShortHouseNumbersContainerVisibility(show)
    })
}
