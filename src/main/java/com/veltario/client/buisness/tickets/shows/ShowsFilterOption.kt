/*
 * Defines the three filter choices for the shows list and builds their option items with counts,
 * always offering ALL and adding FUTURE or PAST only when that count is positive.
 */
package com.veltario.client.buisness.tickets.shows

import androidx.annotation.StringRes
import com.core.models.mnemonics.filterOptions.OptionMnemonic
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.veltario.client.R

enum class ShowsFilterOption(val type: String,
                             @StringRes override val stringRes: Int) : OptionMnemonic {
    ALL("all", R.string.shared_everything),
    FUTURE("future", R.string.tickets_upcoming),
    PAST("past", R.string.shared_past);

    companion object {
        /**
         * Items come in the order ALL, FUTURE, PAST; for example, (3, 0) gives ALL(3) and
         * FUTURE(3), and (0, 0) gives only ALL(0).
         */
        fun getFilterOptionItems(amountFuture: Int, amountPast: Int) = listOfNotNull(
            EstateListOptionItem(ALL, amountFuture + amountPast),
            if (amountFuture > 0) EstateListOptionItem(FUTURE, amountFuture) else null,
            if (amountPast > 0) EstateListOptionItem(PAST, amountPast) else null,
        )
    }

}
