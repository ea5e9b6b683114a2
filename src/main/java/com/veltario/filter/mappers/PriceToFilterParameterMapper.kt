/*
 * Renders a price range as a labelled filter parameter. Each bound is first put into the
 * currency's own price pattern, with the formatted number and the symbol, and then wrapped in the
 * from or to template.
 */
package com.veltario.filter.mappers

import com.core.models.data.currency.Currency
import com.core.models.data.currency.getFormattedPrice
import com.core.models.data.currency.getPricePattern
import com.core.models.data.filter.Range
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

/**
 * The currency is fixed for each instance, so every range this mapper formats uses the same
 * pattern and symbol.
 */
class PriceToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val currency: Currency
) {
    /**
     * Each set bound is shown ("from ...", "to ..."), joined by a space, in the city's currency; no bound gives an
     * empty value.
     */
    fun transform(range: Range<Long?>): FilterParameter {
        // Bounds are added in from, then to order, and listOfNotNull drops a null one; with only
        // to set, the value is just the "to" part. A null currency symbol is passed as an empty
        // string.
        val parts = listOfNotNull(
            range.from?.let { resourceManager.getString(R.string.filter_from_value, resourceManager.getString(currency.getPricePattern(), currency.getFormattedPrice(it), currency.symbol.orEmpty())) },
            range.to?.let { resourceManager.getString(R.string.filter_to_value, resourceManager.getString(currency.getPricePattern(), currency.getFormattedPrice(it), currency.symbol.orEmpty())) }
        )
        return FilterParameter(resourceManager.getString(R.string.shared_price), parts.joinToString(" "))
    }
}
