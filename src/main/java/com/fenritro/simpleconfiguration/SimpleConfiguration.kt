package com.fenritro.simpleconfiguration

import com.fenritro.R
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import io.reactivex.Single

/**
 * A selector of one suggestion typed for (an address, an organization, a passport department):
 * requestPage suggests, sendResult hands the chosen one to the caller.
 */
abstract class SimpleConfiguration<T : SimpleConfigurationParams> {

    abstract val params: T
    abstract val titleRes: Int

    open val isSinglePage = false
    open val withHeaders = false
    open val withLoader = true
    /** The chosen suggestion's text goes back into the search field. */
    open val withReturnedQuery = false
    /** The suggestions come from the map's geocoder, which has to be started with the screen. */
    open val useMapKit = false
    open val enterTextRes: Int = R.string.shared_text_enter

    abstract fun requestPage(page: Int, query: String): Single<List<SimpleSelectorItem>>

    abstract fun sendResult(selectedValue: SimpleSelectorItem)
}
