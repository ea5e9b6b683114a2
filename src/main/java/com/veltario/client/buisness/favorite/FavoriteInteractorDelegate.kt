/*
 * Declares the operations that the authorized and unauthorized favorite implementations both
 * provide, so FavoriteInteractor can switch between them without changing its callers. Changes
 * return Completable, one-shot loads return Single, and membership checks return
 * Observable<Boolean>.
 */
package com.veltario.client.buisness.favorite

import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.data.favorite.FavoriteObjectsCount

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FavoriteInteractorDelegate {

    fun add(id: Long, type: String): Completable

    fun remove(estateId: Long, estateClass: String): Completable

    fun getByEstateId(id: Long): Observable<Boolean>

    /**
     * FavoriteInteractor.getByFlatId passes its key argument into this estateClass parameter.
     */
    fun getByFlatId(estateId: Long, estateClass: String): Observable<Boolean>

    fun rollBackAdd(estateId: Long, estateClass: String): Completable

    fun rollBackRemove(estateId: Long, estateClass: String): Completable

    fun get(filter: FavoriteFilterOption, offset: Int, limit: Int): Single<List<FavoriteObject>>

    fun getCoordinates(filter: FavoriteFilterOption): Single<List<ObjectCoordinates>>

    fun getCount(): Single<FavoriteObjectsCount>

    /**
     * Because the input is a Map, each id appears at most once, with one EstateClass.
     */
    fun getByIds(objects: Map<Long, EstateClass>, params: PaginationParams): Single<List<FavoriteObject>>
}
