/*
 * Interface for the current search filter and for queries that use it. get, observe and newSearch
 * read and replace the current filter, and the Rx Single methods fetch counts, pages and
 * coordinates. Several methods default their filter to get(), so they query with whatever filter
 * is current at call time.
 */
package com.veltario.filter

import com.core.models.data.common.Count
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.currency.Currency
import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.filter.City
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.newcomplex.NewComplex
import com.core.stuffs.pagination.PaginationParams
import com.veltario.filter.business.NewHouseSortingOptions
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.filter.business.SortingOptions
import com.veltario.filter.newhouses.NewHousesFilter
import io.reactivex.Observable
import io.reactivex.Single

interface SearchFilterInteractor {
    fun get(): SearchFilter
    fun newSearch(filter: SearchFilter, apply: Boolean = true)
    fun applyNewCity(cityId: Long)
    fun observe(): Observable<SearchFilter>
    fun filledFilterFieldsCount(): Int
    fun getCount(filter: SearchFilter): Single<Count>
    fun sendFilterEvents(filter: SearchFilter)
    /**
     * The default filter = get() is evaluated anew on each call, not once. The options default is
     * a fixed non-null sort, while the other query methods default to null.
     */
    fun getCottageVillages(
        from: Int,
        to: Int,
        options: SortingOptions = SearchSortingOptions.PRICE_ASC_BY_MIN,
        filter: SearchFilter = get()
    ): Single<List<CottageVillage>>

    /**
     * Here filter comes before options, the reverse of the overload above, so named arguments
     * avoid swapped positional calls.
     */
    fun getNewComplexes(
        from: Int,
        to: Int,
        filter: SearchFilter = get(),
        options: SortingOptions? = null
    ): Single<List<NewComplex>>

    /**
     * sortOptions has no default and must be passed, even if only as null.
     */
    fun getEstates(
        from: Int,
        to: Int,
        sortOptions: SortingOptions?,
        filter: SearchFilter = get(),
        isMap: Boolean = false
    ): Single<List<Estate>>

    fun getObjectsCoordinates(filter: SearchFilter): Single<List<ObjectCoordinates>>

    /**
     * This overload differs from the first getCottageVillages by the type of its third argument:
     * List<Long> ids here, SortingOptions there.
     */
    fun getCottageVillages(
        from: Int,
        to: Int,
        ids: List<Long>,
        filter: SearchFilter = get(),
        sortOptions: SortingOptions? = null
    ): Single<List<CottageVillage>>

    fun getNewComplexes(
        from: Int,
        to: Int,
        ids: List<Long>,
        filter: SearchFilter = get(),
        sortOptions: SortingOptions? = null
    ): Single<List<NewComplex>>

    fun getEstates(
        from: Int,
        to: Int,
        ids: List<Long>,
        filter: SearchFilter = get(),
        sortOptions: SortingOptions? = null,
        isMap: Boolean = false
    ): Single<List<Estate>>

    val defaultCity: City
    /**
     * Takes a NewHousesFilter rather than a SearchFilter, so there is no get() default and the
     * caller must always supply the filter.
     */
    fun getFlatsNewComplex(
        filter: NewHousesFilter,
        options: NewHouseSortingOptions,
        paginationParams: PaginationParams,
        currency: Currency? = null
    ): Single<List<NewHouseFlat>>
}
