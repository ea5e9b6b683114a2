/*
 * Keeps a single estimate draft in a local ObjectBox box and submits finished estimates to the
 * price-prediction endpoint over Http. Box work is wrapped in deferred Rx calls that run on
 * subscription.
 */
package com.veltario.client.buisness.estimateflat

import com.core.models.data.estimate.EstimateFlat
import com.core.models.data.estimate.EstimateFlatEntity
import com.core.models.di.EstimateEntityBox
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.data.network.estimate.EstimateFlatResponse
import com.veltario.client.data.network.estimate.toDomain
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody
import network.types.TypeToken

class EstimateFlatRepository(
    @EstimateEntityBox private val estimateBox: Box<EstimateFlatEntity>,
    private val http: Http,
) {

    companion object

    fun getEstimateDraftFromCache(): Single<EstimateFlatEntity?> {
        return Single.fromCallable { estimateBox.all }
            .map {
                // Takes the last entity returned by the box, or null when it is empty.
                it.lastOrNull()
            }
    }

    fun saveEstimateDraft(data: PropertyEstimate): Completable {
        // Converted at call time, before subscription; clearing before the put keeps at most one
        // draft in the box.
        val entity = data.toDb()
        return Completable.fromAction { estimateBox.removeAll() }
            .andThen(
                Completable.fromAction { estimateBox.put(entity) }
            )
    }

    fun clearCache(): Completable {
        return Completable.fromAction { estimateBox.removeAll() }
    }

    fun submitEstimate(propertyEstimate: PropertyEstimate): Single<EstimateFlat> {
        return http.post<Single<EstimateFlatResponse>>(
            "v1/reports/prediction-price",
            null,
            object : TypeToken<Single<EstimateFlatResponse>>() {}.type,
        ) {
            jsonBody(propertyEstimate.toRequest())
        }
            .map { it.toDomain() }
    }
}
