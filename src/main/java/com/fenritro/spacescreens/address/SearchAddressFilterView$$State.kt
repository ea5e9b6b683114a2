/*
 * Records each call to SearchAddressFilterView as a ViewCommand and forwards it to the attached
 * views, so a view that attaches later can be brought to the current screen state. Every override
 * follows the same path: wrap the arguments in an inner command, pass it to
 * mViewCommands.beforeApply, apply it to each view in mViews, then call afterApply. The strategy
 * class on each command decides what stays queued: AddToEndSingleStrategy keeps just the latest
 * command with that tag and is used for the city, the three lists and the directions visibility,
 * while OneExecutionStateStrategy is used for the number, letter, corpus and building.
 */
package com.fenritro.spacescreens.address

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.filter.City
import com.core.models.data.filter.Direction
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.space.mnemonics.objects.ObjectClass

class `SearchAddressFilterView$$State` : MvpViewState<SearchAddressFilterView>(), SearchAddressFilterView {

    /**
     * The command is queued before any view sees it, so the latest city survives even when no view
     * is attached yet.
     */
    override fun updateCity(value: City, default: City) =
            UpdateCityCommand(value, default).run {
                mViewCommands.beforeApply(this)
                // mViews is an inherited mutable field; the local copy lets the null check
                // smart-cast and keeps the check and the loop on the same reference.
                val views = mViews
                // With no view attached nothing is applied now and afterApply is skipped, so the
                // command queued by beforeApply waits to be replayed when a view attaches.
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateCity(value, default) }
                    // Runs only after every current view has run the command, letting the strategy
                    // settle the queue, which for one-execution commands means removing it.
                    mViewCommands.afterApply(this)
                }
            }

    /**
     * Holds both the chosen and the default city; because it is AddToEndSingle under the tag
     * updateCity, a new city command replaces the previous one in the queue.
     */
    inner class UpdateCityCommand(val city: City, val defaultCity: City)
        : ViewCommand<SearchAddressFilterView>("updateCity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateCity(city, defaultCity)
    }

    override fun updateDirections(value: List<Direction>) =
            UpdateDirectionsCommand(value).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateDirections(value) }
                    mViewCommands.afterApply(this)
                }
            }

    /**
     * The directions list is kept as given, and a newer updateDirections replaces this one in the
     * queue rather than being added after it.
     */
    inner class UpdateDirectionsCommand(val directions: List<Direction>)
        : ViewCommand<SearchAddressFilterView>("updateDirections", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateDirections(directions)
    }

    override fun updateDistricts(value: List<District>) =
            UpdateDistrictsCommand(value).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateDistricts(value) }
                    mViewCommands.afterApply(this)
                }
            }

    inner class UpdateDistrictsCommand(val districts: List<District>)
        : ViewCommand<SearchAddressFilterView>("updateDistricts", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateDistricts(districts)
    }

    override fun updateStreets(value: List<Street>) =
            UpdateStreetsCommand(value).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateStreets(value) }
                    mViewCommands.afterApply(this)
                }
            }

    inner class UpdateStreetsCommand(val streets: List<Street>)
        : ViewCommand<SearchAddressFilterView>("updateStreets", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateStreets(streets)
    }

    override fun updateNumber(objectClass: ObjectClass, value: String?) =
            UpdateNumberCommand(objectClass, value).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateNumber(objectClass, value) }
                    mViewCommands.afterApply(this)
                }
            }

    /**
     * One-execution: once a view has applied it, the number is not replayed to views that attach
     * later, unlike the city and the lists.
     */
    inner class UpdateNumberCommand(val objectClass: ObjectClass, val houseNumber: String?)
        : ViewCommand<SearchAddressFilterView>("updateNumber", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateNumber(objectClass, houseNumber)
    }

    override fun updateChar(value: String?) =
            UpdateCharCommand(value).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateChar(value) }
                    mViewCommands.afterApply(this)
                }
            }

    /**
     * Follows the same one-execution rule as the number, so a null letter is also delivered once
     * and then dropped.
     */
    inner class UpdateCharCommand(val houseChar: String?)
        : ViewCommand<SearchAddressFilterView>("updateChar", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateChar(houseChar)
    }

    override fun updateCorpus(objectClass: ObjectClass, value: Int?) =
            UpdateCorpusCommand(objectClass, value).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateCorpus(objectClass, value) }
                    mViewCommands.afterApply(this)
                }
            }

    /**
     * Corpus and building are nullable Ints, and null is passed through to the view as it is.
     */
    inner class UpdateCorpusCommand(val objectClass: ObjectClass, val corpus: Int?)
        : ViewCommand<SearchAddressFilterView>("updateCorpus", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateCorpus(objectClass, corpus)
    }

    override fun updateBuilding(value: Int?) =
            UpdateBuildingCommand(value).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.updateBuilding(value) }
                    mViewCommands.afterApply(this)
                }
            }

    inner class UpdateBuildingCommand(val building: Int?)
        : ViewCommand<SearchAddressFilterView>("updateBuilding", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.updateBuilding(building)
    }

    /**
     * Visibility is queued with AddToEndSingle, so a reattached view gets the last shown or hidden
     * state.
     */
    override fun changeDirectionsContainerVisibility(visible: Boolean) =
            ChangeDirectionsContainerVisibilityCommand(visible).run {
                mViewCommands.beforeApply(this)
                val views = mViews
                if (views != null && views.isNotEmpty()) {
                    views.forEach { it.changeDirectionsContainerVisibility(visible) }
                    mViewCommands.afterApply(this)
                }
            }

    inner class ChangeDirectionsContainerVisibilityCommand(val visible: Boolean)
        : ViewCommand<SearchAddressFilterView>("changeDirectionsContainerVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchAddressFilterView) =
                view.changeDirectionsContainerVisibility(visible)
    }

}
