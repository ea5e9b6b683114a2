/*
 * Sort choices of the REST search and the field names they order by, mixing shared SortFieldImpl
 * fields with four file-private column names. Each entry pairs a title resource with an array of
 * field-to-direction pairs, exposed as the SortingOptions options property.
 */
package com.veltario.filter.business

import androidx.annotation.StringRes
import com.core.stuffs.network.OrderBuilder.Ordering
import com.core.stuffs.network.OrderBuilder.OrderingI
import com.veltario.filter.R

/**
 * Sort orders of the REST search, each with its title and the fields it sorts by, first field
 * first. EMPTY sorts by nothing; DEFAULT puts objects with photos first, newest first.
 */
enum class SearchSortingOptions(
    @StringRes val stringRes: Int,
    override val options: Array<Pair<String, OrderingI>>
) : SortingOptions {
    /**
     * EMPTY and DEFAULT share a title but differ: the empty array adds no ordering at all.
     */
    EMPTY(R.string.search_sort_by_default, arrayOf()),
    /**
     * Pair order matters: hasPhotos decides first, and date_created only orders objects with equal
     * hasPhotos values.
     */
    DEFAULT(R.string.search_sort_by_default, arrayOf(SortFieldImpl.hasPhotos to Ordering.DESC, DATE_CREATED to Ordering.DESC)),
    PRICE_DESC(R.string.search_sort_by_price_desc, arrayOf(SortFieldImpl.price to Ordering.DESC)),
    PRICE_ASC(R.string.search_sort_by_price_asc, arrayOf(SortFieldImpl.price to Ordering.ASC)),
    DATE_CREATED_DESC(R.string.search_sort_by_date_created_desc, arrayOf(DATE_CREATED to Ordering.DESC)),
    DATE_CREATED_ASC(R.string.search_sort_by_date_created_asc, arrayOf(DATE_CREATED to Ordering.ASC)),
    PRICE_PER_SQUARE_DESC(R.string.search_sort_by_price_per_square_desc, arrayOf(SortFieldImpl.pricePerSquare to Ordering.DESC)),
    PRICE_PER_SQUARE_ASC(R.string.search_sort_by_price_per_square_asc, arrayOf(SortFieldImpl.pricePerSquare to Ordering.ASC)),
    SQUARE_FLAT_DESC(R.string.search_sort_by_square_flat_desc, arrayOf(SortFieldImpl.flatArea to Ordering.DESC)),
    SQUARE_FLAT_ASC(R.string.search_sort_by_square_flat_asc, arrayOf(SortFieldImpl.flatArea to Ordering.ASC)),
    /**
     * Office and garage entries reuse the generic area titles, so two entries can show the same
     * text and only the field differs.
     */
    SQUARE_OFFICE_DESC(R.string.shared_first_square_desc, arrayOf(SortFieldImpl.officeArea to Ordering.DESC)),
    SQUARE_OFFICE_ASC(R.string.shared_first_square_asc, arrayOf(SortFieldImpl.officeArea to Ordering.ASC)),
    SQUARE_LAND_DESC(R.string.search_sort_by_square_land_desc, arrayOf(AREA_LAND to Ordering.DESC)),
    SQUARE_LAND_ASC(R.string.search_sort_by_square_land_asc, arrayOf(AREA_LAND to Ordering.ASC)),
    SQUARE_HOUSE_DESC(R.string.search_sort_by_square_house_desc, arrayOf(AREA_HOUSE to Ordering.DESC)),
    SQUARE_HOUSE_ASC(R.string.search_sort_by_square_house_asc, arrayOf(AREA_HOUSE to Ordering.ASC)),
    SQUARE_GARAGES_DESC(R.string.shared_first_square_desc, arrayOf(SortFieldImpl.garageArea to Ordering.DESC)),
    SQUARE_GARAGES_ASC(R.string.shared_first_square_asc, arrayOf(SortFieldImpl.garageArea to Ordering.ASC)),
    /**
     * PRICE_ASC_BY_MIN and PRICE_MIN_NEWHOUSE_ASC order identically by price_min, as do both DESC
     * counterparts.
     */
    PRICE_ASC_BY_MIN(R.string.shared_first_price_asc, arrayOf(PRICE_MIN to Ordering.ASC)),
    PRICE_DESC_BY_MIN(R.string.shared_first_price_desc, arrayOf(PRICE_MIN to Ordering.DESC)),
    PRICE_MIN_NEWHOUSE_DESC(R.string.shared_first_price_desc, arrayOf(PRICE_MIN to Ordering.DESC)),
    PRICE_MIN_NEWHOUSE_ASC(R.string.shared_first_price_asc, arrayOf(PRICE_MIN to Ordering.ASC));
}

/**
 * File-private, so these raw names serve only the enum above; DATE_CREATED is used by three
 * entries.
 */
private const val DATE_CREATED = "date_created"
private const val AREA_LAND = "area_land"
private const val AREA_HOUSE = "area_house"
private const val PRICE_MIN = "price_min"
