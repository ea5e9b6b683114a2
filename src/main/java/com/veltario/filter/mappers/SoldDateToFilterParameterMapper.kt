/*
 * Formats a sold-date range as one filter parameter. Each present bound becomes a localized from
 * or to phrase holding a dd.MM.yyyy date in the current locale, and the phrases are joined with a
 * space.
 */
package com.veltario.filter.mappers

import com.core.models.data.filter.Range
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter
import java.text.SimpleDateFormat
import java.util.Date

class SoldDateToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(from: Range<Date?>): FilterParameter {
        val result = mutableListOf<String>()

        // The bounds are optional independently of each other. With only a from date of 1 March
        // 2020, the value is just the from phrase holding 01.03.2020.
        from.from?.let { date ->
            result.add(
                resourceManager.getString(
                    R.string.filter_from_date_value,
                    SimpleDateFormat("dd.MM.yyyy", LocaleInteractor.locale).format(date)
                )
            )
        }

        from.to?.let { date ->
            result.add(
                resourceManager.getString(
                    R.string.filter_to_date_value,
                    SimpleDateFormat("dd.MM.yyyy", LocaleInteractor.locale).format(date)
                )
            )
        }

        // The from phrase always comes before the to phrase. When both bounds are null, the value
        // is an empty string.
        return FilterParameter(
            resourceManager.getString(R.string.shared_sold_date),
            result.joinToString(" ")
        )
    }
}
