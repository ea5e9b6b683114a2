package com.veltario.client.features.estatelist

import com.core.models.data.estate.Estate
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.opa.viewscount.data.ObjectViewsCountParams
import io.reactivex.Single

/**
 * Puts the view counts of the metrics service on the estates and new complexes of a page; other
 * objects, and objects the service has no count for, keep theirs. A page with nothing to count is
 * returned without a request.
 */
@Suppress("UNCHECKED_CAST")
fun <T : EstateObject> List<T>.combineWithObjectsViews(
    viewsCountInteractor: ObjectViewsCountInteractor
): Single<List<T>> {
    val params = mapNotNull {
        when (it) {
            is Estate -> ObjectViewsCountParams(it.id, it.classType)
            is NewComplex -> ObjectViewsCountParams(it.id, EstateClass.NEW_HOUSES)
            else -> null
        }
    }
    if (params.isEmpty()) return Single.just(this)

    return viewsCountInteractor.getViewsCount(params).map { counts ->
        val countById = counts.associate { it.objectId to it.viewsCount }
        map {
            val count = countById[it.id]
            when {
                count == null -> it
                it is Estate -> it.copy(viewsCount = count) as T
                it is NewComplex -> it.copy(viewsCount = count) as T
                else -> it
            }
        }
    }
}
