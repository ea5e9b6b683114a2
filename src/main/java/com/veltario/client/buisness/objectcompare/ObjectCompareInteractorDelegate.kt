/*
 * Operations that ObjectCompareInteractor forwards to whichever implementation matches the current
 * authorization state; Rx return types let it chain count refreshes onto them.
 */
package com.veltario.client.buisness.objectcompare

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ObjectCompareInteractorDelegate {
    fun put(flatId: Long, estateClass: String): Completable
    fun remove(flatId: Long, estateClass: String): Completable
    fun removeAll(): Completable
    fun getCount(): Single<Int>
    fun getObjectsFromNetwork(): Single<List<ObjectCompare>>
    fun getCompareByFlatId(flatId: Long): Observable<Boolean>
}
