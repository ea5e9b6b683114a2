/*
 * Each SingleAddressView call on this state becomes a ViewCommand, which run records in the
 * command queue and then plays on the attached views. Every method here uses
 * AddToEndSingleStrategy, so the queue keeps only the newest command of each method. A view that
 * attaches later therefore sees the last structure and the last value of each field, not every
 * step.
 */
package com.fenritro.singleaddress

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.city.City
import com.core.models.data.street.Street

/**
 * Keeps each SingleAddressView call as a command for views attached later and passes it on to attached views.
 */
class `SingleAddressView$$State` : MvpViewState<SingleAddressView>(), SingleAddressView {

    /**
     * beforeApply runs before the view check so that the command is queued even with no view
     * attached; in that case the method returns early and afterApply is not called.
     */
    private fun run(command: ViewCommand<SingleAddressView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun structure(arguments: SingleAddressFragment.Arguments) = run(object : ViewCommand<SingleAddressView>("structure", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleAddressView) = view.structure(arguments)
    })

    override fun updateCity(city: City, defaultCity: City) = run(object : ViewCommand<SingleAddressView>("updateCity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleAddressView) = view.updateCity(city, defaultCity)
    })

    /**
     * A null street is queued like any other value: updateStreet(A) followed by updateStreet(null)
     * while detached replays only the null call.
     */
    override fun updateStreet(street: Street?) = run(object : ViewCommand<SingleAddressView>("updateStreet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleAddressView) = view.updateStreet(street)
    })

    override fun updateNumber(houseNumber: String?) = run(object : ViewCommand<SingleAddressView>("updateNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleAddressView) = view.updateNumber(houseNumber)
    })

    override fun updateChar(houseChar: String?) = run(object : ViewCommand<SingleAddressView>("updateChar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleAddressView) = view.updateChar(houseChar)
    })

    override fun updateCorpus(corpus: Int?) = run(object : ViewCommand<SingleAddressView>("updateCorpus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleAddressView) = view.updateCorpus(corpus)
    })

    override fun updateBuilding(building: Int?) = run(object : ViewCommand<SingleAddressView>("updateBuilding", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SingleAddressView) = view.updateBuilding(building)
    })
}
