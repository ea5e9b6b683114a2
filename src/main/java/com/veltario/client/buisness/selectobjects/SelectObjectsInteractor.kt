/*
 * Implements the selected-objects interactor with fixed behaviour: for any object type, observe
 * emits one empty ID list and then completes, and clearByObjectType changes nothing.
 */
package com.veltario.client.buisness.selectobjects

import com.core.models.data.estate.ObjectType
import io.reactivex.Observable

class SelectObjectsInteractor : com.quararo.objects.selected.SelectObjectsInteractor {
    override fun clearByObjectType(objectType: ObjectType){

    }

    override fun observe(objectType: ObjectType): Observable<List<Long>> {
        return Observable.just(emptyList())
    }

}
