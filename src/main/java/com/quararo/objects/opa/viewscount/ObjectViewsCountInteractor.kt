package com.quararo.objects.opa.viewscount

import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.estate.EstateClass
import com.quararo.objects.opa.ViewsApiResponseAnalyticEvents
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import com.quararo.objects.opa.viewscount.data.ObjectViewsCountParams

import io.reactivex.Single

/**
 * [ObjectViewsCountInteractor] is responsible for handling the raw data and errors
 * of [ObjectViewsCountRepository] and implements an extra layer for
 * data output and error logging.
 */
class ObjectViewsCountInteractor(
    private val objectViewsCountRepository: ObjectViewsCountRepository
) {

    /**
     * [getViewsCount] initiate the [ObjectViewsCountRepository] to get [List] of [ObjectViewsCount],
     * handle errors with analytics and an empty [List] if any type of exception is thrown.
     */
    fun getViewsCount(params: List<ObjectViewsCountParams>): Single<List<ObjectViewsCount>> =
        objectViewsCountRepository.getViewsCount(params)
            .doOnError { error ->
                AnalyticsInteractor.reportError(ViewsApiResponseAnalyticEvents.OBJECTS_VIEWS_LOAD_ERROR, error)
            }
            .onErrorReturn { listOf() }

    /**
     * [getViewCount] initiate the [ObjectViewsCountRepository] to get [ObjectViewsCount],
     * handle errors with analytics and a zero [ObjectViewsCount] if any type of exception is thrown.
     */
    fun getViewCount(id: Long, estateClass: EstateClass?): Single<ObjectViewsCount> =
        objectViewsCountRepository.getViewCount(id, estateClass)
            .doOnError { error ->
                AnalyticsInteractor.reportError(ViewsApiResponseAnalyticEvents.OBJECT_VIEWS_LOAD_ERROR, error)
            }
            .onErrorReturn { ObjectViewsCount(objectId = id, 0) }
}
