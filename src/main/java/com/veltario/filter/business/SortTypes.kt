/*
 * Declares one sort option list per estate category and action, and picks one of them from a
 * SearchFilter. Implementers supply only the lists, while getSortingOptions chooses among them by
 * the filter's cottage-village flag, class_2 and action in a fixed priority order. Combinations
 * that match no branch get an empty list.
 */
package com.veltario.filter.business

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.veltario.filter.SearchFilter

interface SortTypes {
    val flatSaleSortOptions: List<SearchSortingOptions>
    val flatRentSortOption: List<SearchSortingOptions>
    val commercialSaleSortOptions: List<SearchSortingOptions>
    val commercialRentSortOption: List<SearchSortingOptions>
    val cottagesSaleSortOptions: List<SearchSortingOptions>
    val cottagesRentSortOptions: List<SearchSortingOptions>
    val cottageVillageSortOptions: List<SearchSortingOptions>
    val newComplexSortOptions: List<SearchSortingOptions>
    val garagesSaleSortOptions: List<SearchSortingOptions>
    val garagesRentSortOptions: List<SearchSortingOptions>
    /**
     * This list has a different element type and is never returned by getSortingOptions, which
     * yields only SearchSortingOptions lists.
     */
    val newHouseFlatsSortOptions: List<NewHouseSortingOptions>

    fun getSortingOptions(filter: SearchFilter): List<SearchSortingOptions>{
        val isFlats = filter.class_2 == EstateClass.FLATS
        val isCommercial = filter.class_2 == EstateClass.COMMERCIAL
        val isCotage = filter.class_2 == EstateClass.COTTAGES
        val isRentAction = filter.action == TenantAction.RENT
        val isSaleAction = filter.action == TenantAction.SALE
        val isCottageVillage = filter.isCottageVillage
        val isNewHouseFilter = filter.class_2 == EstateClass.NEW_HOUSES
        val isGarages = filter.class_2 == EstateClass.GARAGES

        // The first matching branch wins. Example: class FLATS with action RENT fails the first
        // two branches and returns flatRentSortOption. A class other than new houses, with an
        // action that is neither SALE nor RENT and no cottage-village flag, falls through to the
        // empty list.
        return when {
            // Checked before class, so a cottage-village filter gets these options whatever its
            // class_2 or action is.
            isCottageVillage -> cottageVillageSortOptions
            isFlats && isSaleAction -> flatSaleSortOptions
            isFlats && isRentAction -> flatRentSortOption
            isCommercial && isSaleAction -> commercialSaleSortOptions
            isCommercial && isRentAction -> commercialRentSortOption
            isCotage && isSaleAction -> cottagesSaleSortOptions
            isCotage && isRentAction -> cottagesRentSortOptions
            // New houses ignore the action, so both sale and rent give newComplexSortOptions.
            // Garage rent resolves to the implementer's list, which is empty in SortTypesImpl.
            isNewHouseFilter -> newComplexSortOptions
            isGarages && isSaleAction -> garagesSaleSortOptions
            isGarages && isRentAction -> garagesRentSortOptions
            else -> emptyList()
        }
    }

}
