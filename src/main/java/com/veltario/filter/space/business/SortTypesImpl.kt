/*
 * Holds fixed lists of search sorting options as private fields, one per object category and deal
 * kind. Most lists contain only DATE_RISING, the new complex list has three options and the garage
 * rent list is empty. SortTypes declares no members, so this class adds only these fields.
 */
package com.veltario.filter.space.business

class SortTypesImpl : SortTypes {

    private val flatSaleSortOptions: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    private val flatRentSortOption: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    private val commercialSaleSortOptions: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    private val commercialRentSortOption: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    private val cottagesSaleSortOptions: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    private val cottagesRentSortOptions: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    private val cottageVillageSortOptions: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    /**
     * Order: update date, then price ascending, then price descending.
     */
    private val newComplexSortOptions: List<SearchSortingOptions> = listOf(
        SearchSortingOptions.NEW_HOUSE_DATE_UPDATE,
        SearchSortingOptions.NEW_HOUSE_PRICE_ASC,
        SearchSortingOptions.NEW_HOUSE_PRICE_DESC
    )
    private val garagesSaleSortOptions: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
    /**
     * Empty, unlike every other category, so garage rentals get no sort option here.
     */
    private val garagesRentSortOptions: List<SearchSortingOptions> = emptyList()
    private val newHouseFlatsSortOptions: List<SearchSortingOptions> =
        listOf(SearchSortingOptions.DATE_RISING)
}
