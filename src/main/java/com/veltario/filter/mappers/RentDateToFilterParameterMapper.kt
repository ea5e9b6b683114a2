/*
 * Shows a rent date range as a labelled filter parameter, with each set bound formatted as a
 * day.month.year date.
 */
package com.veltario.filter.mappers

import com.core.models.data.filter.Range
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter
import java.text.SimpleDateFormat
import java.util.Date

class RentDateToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Each set bound is shown as dd.MM.yyyy ("from ...", "to ..."), joined by a space; no bound
     * gives an empty value.
     */
    fun transform(range: Range<Date?>): FilterParameter {
        // The formatter is built on each call from the locale current at that moment, so a locale
        // change shows up on the next call.
        val format = SimpleDateFormat("dd.MM.yyyy", LocaleInteractor.locale)
        val parts = listOfNotNull(
            range.from?.let { resourceManager.getString(R.string.filter_from_date_value, format.format(it)) },
            range.to?.let { resourceManager.getString(R.string.filter_to_date_value, format.format(it)) }
        )
        // With only from set, the single part is returned as is, with no stray space, because
        // joinToString adds separators only between parts.
        return FilterParameter(resourceManager.getString(R.string.shared_rent_date), parts.joinToString(" "))
    }
}
