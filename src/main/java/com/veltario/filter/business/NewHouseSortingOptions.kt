package com.veltario.filter.business

import androidx.annotation.StringRes
import com.core.stuffs.network.OrderBuilder.Ordering
import com.core.stuffs.network.OrderBuilder.OrderingI
import com.veltario.filter.R

/**
 * Sort orders of the flats of a new complex; DEFAULT keeps the server's order.
 */
enum class NewHouseSortingOptions(
    @StringRes val stringRes: Int,
    override val options: Array<Pair<String, OrderingI>>
) : SortingOptions {
    DEFAULT(R.string.search_sort_by_default, arrayOf()),
    PRICE_MIN_NEWHOUSE_DESC(R.string.shared_first_price_desc, arrayOf(SortFieldImpl.price to Ordering.DESC)),
    PRICE_MIN_NEWHOUSE_ASC(R.string.shared_first_price_asc, arrayOf(SortFieldImpl.price to Ordering.ASC));
}
