/*
 * Converts a stream of mixed estate objects into preview UI items inside the Single's map. It
 * picks a converter by runtime type, and for flats it first looks up a currency by city.
 */
package com.veltario.client.features.ticket.compilation.objects

import com.core.models.data.estate.Estate
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.veltario.objectsuiclient.slider.toEstateMiniPreviewUi
import com.quararo.catalogs.currency.CurrencyInteractor
import io.reactivex.Single

fun Single<List<EstateObject>>.mapDataToEstateMiniPreview(
    resourceManager: ResourceManager,
    currencyInteractor: CurrencyInteractor
): Single<List<ClientEstateMiniPreviewUi>> =
    map { data ->
        data.map { item ->
            when (item) {
                is Estate -> item.toMiniPreviewUi(resourceManager)
                is NewHouseFlat -> {
                    // A null or non-numeric cityId such as "abc" gives a null currency rather than
                    // an error, and the flat is still converted.
                    val currency = item.cityId?.toLongOrNull()?.let { id ->
                        currencyInteractor.getByCityId(id)
                    }
                    item.toEstateMiniPreviewUi(resourceManager, currency)
                }
                else -> {
                    // Any other type fails the whole list: the exception becomes the Single's
                    // error, so no partial list is emitted.
                    throw IllegalStateException("unknown object type for compilations")
                }
            }
        }
    }
