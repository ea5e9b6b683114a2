/*
 * Supplies the concrete lists that SortTypes.getSortingOptions chooses from, with each list built
 * once per instance in the order written. Most sale and rent lists start with DEFAULT, then price
 * and creation date in both directions, then area pairs specific to the category. The
 * cottage-village, new-complex and new-house-flat lists use minimum-price options instead, and
 * garage rent has no options.
 */
package com.veltario.filter.business

/**
 * SortTypesImpl$$Factory declares no scope or singleton annotation and builds a new instance on
 * each createInstance call.
 */
class SortTypesImpl: SortTypes {

    /**
     * Flat sales get the price-per-square pair before the flat area pair.
     */
    override val flatSaleSortOptions = listOf(
        SearchSortingOptions.DEFAULT,
        SearchSortingOptions.PRICE_DESC,
        SearchSortingOptions.PRICE_ASC,
        SearchSortingOptions.DATE_CREATED_DESC,
        SearchSortingOptions.DATE_CREATED_ASC,
        SearchSortingOptions.PRICE_PER_SQUARE_DESC,
        SearchSortingOptions.PRICE_PER_SQUARE_ASC,
        SearchSortingOptions.SQUARE_FLAT_DESC,
        SearchSortingOptions.SQUARE_FLAT_ASC
    )
    /**
     * Same as flat sale without the price-per-square pair.
     */
    override val flatRentSortOption = listOf(
        SearchSortingOptions.DEFAULT,
        SearchSortingOptions.PRICE_DESC,
        SearchSortingOptions.PRICE_ASC,
        SearchSortingOptions.DATE_CREATED_DESC,
        SearchSortingOptions.DATE_CREATED_ASC,
        SearchSortingOptions.SQUARE_FLAT_DESC,
        SearchSortingOptions.SQUARE_FLAT_ASC
    )
    /**
     * Commercial uses office area where flats use flat area.
     */
    override val commercialSaleSortOptions = listOf(
        SearchSortingOptions.DEFAULT,
        SearchSortingOptions.PRICE_DESC,
        SearchSortingOptions.PRICE_ASC,
        SearchSortingOptions.DATE_CREATED_DESC,
        SearchSortingOptions.DATE_CREATED_ASC,
        SearchSortingOptions.PRICE_PER_SQUARE_DESC,
        SearchSortingOptions.PRICE_PER_SQUARE_ASC,
        SearchSortingOptions.SQUARE_OFFICE_DESC,
        SearchSortingOptions.SQUARE_OFFICE_ASC
    )
    /**
     * Same as commercial sale without the price-per-square pair.
     */
    override val commercialRentSortOption = listOf(
        SearchSortingOptions.DEFAULT,
        SearchSortingOptions.PRICE_DESC,
        SearchSortingOptions.PRICE_ASC,
        SearchSortingOptions.DATE_CREATED_DESC,
        SearchSortingOptions.DATE_CREATED_ASC,
        SearchSortingOptions.SQUARE_OFFICE_DESC,
        SearchSortingOptions.SQUARE_OFFICE_ASC
    )
    /**
     * Cottages sort by land area and then house area, and this sale list has the same contents as
     * the rent list.
     */
    override val cottagesSaleSortOptions = listOf(
        SearchSortingOptions.DEFAULT,
        SearchSortingOptions.PRICE_DESC,
        SearchSortingOptions.PRICE_ASC,
        SearchSortingOptions.DATE_CREATED_DESC,
        SearchSortingOptions.DATE_CREATED_ASC,
        SearchSortingOptions.SQUARE_LAND_DESC,
        SearchSortingOptions.SQUARE_LAND_ASC,
        SearchSortingOptions.SQUARE_HOUSE_DESC,
        SearchSortingOptions.SQUARE_HOUSE_ASC
    )
    /**
     * Same entries and order as cottagesSaleSortOptions, kept as its own list so the two can
     * diverge.
     */
    override val cottagesRentSortOptions = listOf(
        SearchSortingOptions.DEFAULT,
        SearchSortingOptions.PRICE_DESC,
        SearchSortingOptions.PRICE_ASC,
        SearchSortingOptions.DATE_CREATED_DESC,
        SearchSortingOptions.DATE_CREATED_ASC,
        SearchSortingOptions.SQUARE_LAND_DESC,
        SearchSortingOptions.SQUARE_LAND_ASC,
        SearchSortingOptions.SQUARE_HOUSE_DESC,
        SearchSortingOptions.SQUARE_HOUSE_ASC
    )
    /**
     * Only two choices, ascending first, with no DEFAULT entry.
     */
    override val cottageVillageSortOptions = listOf(
        SearchSortingOptions.PRICE_ASC_BY_MIN,
        SearchSortingOptions.PRICE_DESC_BY_MIN
    )
    /**
     * Starts with EMPTY rather than DEFAULT, followed by the minimum-price pair with descending
     * first.
     */
    override val newComplexSortOptions = listOf(
        SearchSortingOptions.EMPTY,
        SearchSortingOptions.PRICE_MIN_NEWHOUSE_DESC,
        SearchSortingOptions.PRICE_MIN_NEWHOUSE_ASC
    )
    /**
     * Garage sales use the garage area pair as their area options.
     */
    override val garagesSaleSortOptions = listOf(
        SearchSortingOptions.DEFAULT,
        SearchSortingOptions.PRICE_DESC,
        SearchSortingOptions.PRICE_ASC,
        SearchSortingOptions.DATE_CREATED_DESC,
        SearchSortingOptions.DATE_CREATED_ASC,
        SearchSortingOptions.PRICE_PER_SQUARE_DESC,
        SearchSortingOptions.PRICE_PER_SQUARE_ASC,
        SearchSortingOptions.SQUARE_GARAGES_DESC,
        SearchSortingOptions.SQUARE_GARAGES_ASC
    )
    /**
     * Empty, so a garage rent filter gets no sort choices from getSortingOptions.
     */
    override val garagesRentSortOptions = emptyList<SearchSortingOptions>()

    /**
     * Built from the separate NewHouseSortingOptions type and begins with that type's DEFAULT.
     */
    override val newHouseFlatsSortOptions = listOf(
        NewHouseSortingOptions.DEFAULT,
        NewHouseSortingOptions.PRICE_MIN_NEWHOUSE_DESC,
        NewHouseSortingOptions.PRICE_MIN_NEWHOUSE_ASC
    )
}
