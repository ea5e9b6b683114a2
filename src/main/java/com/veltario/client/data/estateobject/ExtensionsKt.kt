/*
 * Maps an EstateObject to its full preview or its mini preview UI model by checking its concrete
 * type and calling the matching type-specific extension. Four types are handled: Estate,
 * NewComplex, CottageVillage and NewHouseFlat. Any other type throws
 * UnknownTypeForTicketCreationException. The JvmName annotation fixes the Java class name of these
 * top-level functions as ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package com.veltario.client.data.estateobject

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.estate.Estate
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.client.buisness.estate.toPreviewUi
import com.veltario.client.buisness.tickets.UnknownTypeForTicketCreationException
import com.veltario.objectsui.groupflat.toPreviewUi
import com.veltario.objectsuiclient.toPreviewUi
import com.veltario.objectsuiclient.newcomplex.toPreviewUi
import com.veltario.objectsuiclient.slider.toEstateMiniPreviewUi
import com.veltario.objectsuiclient.slider.toMiniPreviewUi
import com.quararo.catalogs.currency.CurrencyInteractor

fun EstateObject.mapToPreviewUi(
    resources: ResourceManager,
    currencyInteractor: CurrencyInteractor,
    needHideHouseNumber: Boolean,
    needHideStreet: Boolean,
    selectedTypes: List<EstateType>
): EstateObjectPreviewClient {
    val resourceManager = resources
    // Branches are tested top to bottom, so an object that matches more than one type takes the
    // first; the hide flags reach only the Estate branch.
    return when (this) {
        is Estate -> {
            // The favourite, viewed and recommended flags come on the estate itself; the address
            // hides what the city's denied actions ask for.
            toPreviewUi(
                resourceManager = resourceManager,
                needHideStreet = needHideStreet,
                needHideHouseNumber = needHideHouseNumber
            )
        }
        is NewComplex -> {
            toPreviewUi(resourceManager = resourceManager)
        }
        is CottageVillage -> {
            // Only cottage villages get selectedTypes, and their currency is looked up from the
            // village's own cityId.
            toPreviewUi(
                resourceManager = resourceManager,
                currency = currencyInteractor.getByCityId(cityId),
                selectedTypes = selectedTypes
            )
        }
        is NewHouseFlat -> {
            // Unlike the mini preview, this branch hands over the whole interactor rather than a
            // resolved currency.
            toPreviewUi(resourceManager = resourceManager, currencyInteractor = currencyInteractor)
        }
        else -> {
            throw UnknownTypeForTicketCreationException()
        }
    }
}

fun EstateObject.mapToMiniPreviewUi(
    resourceManager: ResourceManager,
    currencyInteractor: CurrencyInteractor,
    selectedTypes: List<EstateType> = emptyList()
): EstateObjectMiniPreview {
    return when (this) {
        is Estate -> {
            toMiniPreviewUi(resourceManager = resourceManager)
        }
        is NewComplex -> {
            toMiniPreviewUi(resourceManager = resourceManager)
        }
        is CottageVillage -> {
            toMiniPreviewUi(
                resourceManager = resourceManager,
                currency = currencyInteractor.getByCityId(cityId),
                selectedTypes = selectedTypes
            )
        }
        is NewHouseFlat -> {
            toEstateMiniPreviewUi(
                resourceManager = resourceManager,
                currency = cityId?.toLongOrNull()?.let(currencyInteractor::getByCityId)
            )
        }
        else -> {
            // Same exception as the full mapping, for any type outside the four handled.
            throw UnknownTypeForTicketCreationException()
        }
    }
}
