/*
 * Declares the contract for observing and reading the current space search filter, starting a new
 * search with a given filter, and loading data that matches a filter: map coordinates, counts, new
 * complexes, estates and cottage villages. Where a list method has a filter default, that default
 * calls get(), so an omitted filter means the current filter at the moment of the call. List
 * loaders page by offset and limit. Each of estates and cottage villages has one overload driven
 * by sorting options and one driven by an explicit list of ids.
 */
package com.veltario.filter.space

import com.core.models.data.common.Count
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.filter.City
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.objects.TicketObject
import com.veltario.filter.space.business.SearchSortingOptions
import com.veltario.filter.space.business.SortingOptions

import io.reactivex.Observable
import io.reactivex.Single

interface SearchFilterInteractor {

    fun observe(): Observable<SpaceSearchFilter>

    fun get(): SpaceSearchFilter

    fun filledFilterFieldsCount(): Int

    /**
     * clearCache defaults to true, so callers that pass only the filter get the clearing
     * behaviour.
     */
    fun newSearch(filter: SpaceSearchFilter, clearCache: Boolean = true)

    fun getDefaultCity(): City

    fun getObjectsCoordinates(filter: SpaceSearchFilter): Single<List<ObjectCoordinates>>

    fun getNewComplexes(
        offset: Int,
        limit: Int,
        orderIds: List<Long> = emptyList(),
        filter: SpaceSearchFilter = get(),
        sortingOptions: SortingOptions? = null
    ): Single<List<NewComplex>>

    fun getCount(filter: SpaceSearchFilter): Single<Count>

    fun sendFilterEvents(filter: SpaceSearchFilter)

    //Estates
    fun getEstates(
        offset: Int,
        limit: Int,
        sortingOptions: SortingOptions,
        filter: SpaceSearchFilter = get(),
        isReloadSort: Boolean = false
    ): Single<List<TicketObject>>

    /**
     * The third parameter's type picks the overload: a SortingOptions selects the first
     * getEstates, a List<Long> of orderIds selects this one. Here sorting is optional and defaults
     * to null.
     */
    fun getEstates(
        offset: Int,
        limit: Int,
        orderIds: List<Long>,
        filter: SpaceSearchFilter = get(),
        sortingOptions: SortingOptions? = null,
        isReloadSort: Boolean = false
    ): Single<List<TicketObject>>

    //Cottage villages
    fun getCottageVillages(
        offset: Int,
        limit: Int,
        sortingOptions: SortingOptions = SearchSortingOptions.PRICE_ASC,
        filter: SpaceSearchFilter = get()
    ): Single<List<CottageVillage>>

    /**
     * Same split as getEstates. The sorting-driven overload defaults to PRICE_ASC, while this
     * id-driven one leaves sortingOptions null unless it is given.
     */
    fun getCottageVillages(
        offset: Int,
        limit: Int,
        orderIds: List<Long>,
        filter: SpaceSearchFilter = get(),
        sortingOptions: SortingOptions? = null
    ): Single<List<CottageVillage>>
}
