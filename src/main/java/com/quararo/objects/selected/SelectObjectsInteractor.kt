/*
 * Contract for observing lists of long ids per ObjectType, and for clearing them by type.
 */
package com.quararo.objects.selected

import com.core.models.data.estate.ObjectType
import io.reactivex.Observable

interface SelectObjectsInteractor {

    fun observe(objectType: ObjectType): Observable<List<Long>>

    fun clearByObjectType(objectType: ObjectType)
}
