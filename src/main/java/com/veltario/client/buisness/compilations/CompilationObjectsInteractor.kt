/*
 * Reads estate objects and their coordinates for a compilation or a ticket, turning a 1-based page
 * number into the size and offset pair the repository takes. It also keeps the currently selected
 * list filter in a relay that starts at AllEstates. Screens can set, read, observe or reset that
 * filter, and it lives as long as this instance.
 */
package com.veltario.client.buisness.compilations

import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.tickets.compilations.EstateListByCompilationsFilterOption
import com.veltario.filter.business.SearchSortingOptions
import com.quararo.objects.compilation.CompilationObjectsRepository
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class CompilationObjectsInteractor(
    private val compilationObjectsRepository: CompilationObjectsRepository
) {
    /**
     * A BehaviorRelay replays its latest value to each new subscriber. Because it starts with a
     * default, it always holds a value, which getFilter relies on.
     */
    private val selectedOption = BehaviorRelay
        .createDefault<EstateListByCompilationsFilterOption>(getDefaultFilterValue())

    fun getByCompilationId(
        id: Long,
        page: Int,
        pageSize: Int,
        sortOption: SearchSortingOptions
    ): Single<List<EstateObject>> {
        return compilationObjectsRepository.getByCompilationId(
            id,
            PaginationParams(pageSize, (page - 1) * pageSize),
            sortOption.toRequestOrder()
        )
    }

    fun getCoordinatesByCompilationId(
        id: Long
    ): Single<List<ObjectCoordinates>> {
        return compilationObjectsRepository.getCoordinatesByCompilationId(id)
    }

    fun getByTicketId(
        id: Long,
        page: Int,
        pageSize: Int,
        sortOption: SearchSortingOptions
    ): Single<List<EstateObject>> {
        return compilationObjectsRepository.getByTicketId(
            id,
            PaginationParams(pageSize, (page - 1) * pageSize),
            sortOption.toRequestOrder()
        )
    }

    fun getCoordinatesByTicketId(
        id: Long
    ): Single<List<ObjectCoordinates>> {
        return compilationObjectsRepository.getCoordinatesByTicketId(id)
    }


    fun setFilter(option: EstateListByCompilationsFilterOption) {
        selectedOption.accept(option)
    }

    fun observeFilter(): Observable<EstateListByCompilationsFilterOption> {
        // hide() hands out a plain Observable, so subscribers can't push values into the relay.
        return selectedOption.hide()
    }

    fun getFilter(): EstateListByCompilationsFilterOption {
        // Never null here: the relay was seeded with a default, and accept takes only non-null
        // options.
        return selectedOption.value!!
    }

    /**
     * The reset runs only when the Completable is subscribed, and again on each subscription.
     */
    fun clearFilter(): Completable = Completable.fromCallable {
        selectedOption.accept(getDefaultFilterValue())
    }

    /**
     * A function rather than a property declared down here, because a property would not be
     * initialized yet when selectedOption's initializer calls it during construction.
     */
    private fun getDefaultFilterValue() = EstateListByCompilationsFilterOption.AllEstates

}
