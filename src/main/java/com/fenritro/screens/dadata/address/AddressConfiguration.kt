/*
 * Lets the user type an address and pick one of the geocoder's suggestions; the chosen text goes
 * back under the caller's result code. requestPage turns each suggested string into a
 * SimpleSelectorItem, and sendResult broadcasts the picked item's text. params.levels goes to the
 * interactor with every query, so those tags shape the suggestions for the whole session. The
 * factory resolves the interactor and the params from the scope.
 */
package com.fenritro.screens.dadata.address

import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.dorroro.address.business.SearchYandexAddressInteractor
import com.fenritro.R
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfiguration
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * An address suggested by the map's geocoder for the typed text; the chosen text goes back to
 * the caller.
 */
class AddressConfiguration(
    private val searchYandexAddressInteractor: SearchYandexAddressInteractor,
    override val params: AddressParams
) : SimpleConfiguration<AddressParams>() {

    override val titleRes: Int = R.string.shared_address_enter
    override val isSinglePage: Boolean = true
    override val withReturnedQuery: Boolean = true
    override val useMapKit: Boolean = true

    /**
     * The page number is ignored, which matches isSinglePage: one response holds every suggestion
     * for the query. Each string becomes an item's text unchanged, in the order the interactor
     * returns.
     */
    override fun requestPage(page: Int, query: String): Single<List<SimpleSelectorItem>> =
        searchYandexAddressInteractor.getSuitableAddress(query, params.levels)
            .map { list -> list.map { SimpleSelectorItem(text = it) } }

    /**
     * Only the text is sent. For AddressParams, resultCode is read from its listener value, so the
     * listener registered under that number receives the string.
     */
    override fun sendResult(selectedValue: SimpleSelectorItem) {
        ResultBroadcasters.sendResult(params.resultCode, selectedValue.text)
    }
}

class `AddressConfiguration$$Factory` : Factory<AddressConfiguration> {

    override fun createInstance(scope: Scope): AddressConfiguration = getTargetScope(scope).run {
        AddressConfiguration(
            getInstance(SearchYandexAddressInteractor::class.java),
            getInstance(AddressParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
