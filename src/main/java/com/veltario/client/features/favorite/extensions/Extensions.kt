/*
 * Turns favourite objects into list and slider UI models, choosing by whether the favourite wraps
 * an estate or a new-house flat. Only flats look up a currency, by their city id; estates are
 * converted without one. It also derives a new-house filter that searches for flats like a given
 * one.
 */
package com.veltario.client.features.favorite.extensions

import com.core.models.data.estate.Estate
import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.NewHouseFlat
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.client.buisness.estate.toPreviewUi
import com.veltario.client.features.favorite.FavoritePreview
import com.veltario.client.features.favorite.FavoritePreviewUi
import com.veltario.client.features.favorite.nhflat.NewHouseFlatFavoritePreviewUi
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.objectsui.groupflat.toPreviewUi
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.veltario.objectsuiclient.slider.toEstateMiniPreviewUi
import com.quararo.catalogs.currency.CurrencyInteractor

fun FavoriteObject.toPreviewUi(
    resourceManager: ResourceManager,
    currencyInteractor: CurrencyInteractor
): FavoritePreview {
    // Estate favourites become FavoritePreviewUi and flat favourites become
    // NewHouseFlatFavoritePreviewUi, and both keep the source's isActive.
    return when (this) {
        is FavoriteObject.Estate -> data.toFavoritePreviewUi(resourceManager)
        is FavoriteObject.Flat -> data.toFavoritePreviewUi(resourceManager, currencyInteractor)
    }
}

fun FavoriteObject.toMiniPreviewUi(
    resourceManager: ResourceManager,
    currencyInteractor: CurrencyInteractor
): ClientEstateMiniPreviewUi {
    return when (this) {
        is FavoriteObject.Estate -> data.toMiniPreviewUi(resourceManager)
        is FavoriteObject.Flat ->
            data.run {
                // If cityId is null or not numeric, currency stays null and is passed on as is.
                val currency = cityId?.toLongOrNull()?.let {
                    currencyInteractor.getByCityId(it)
                }
                toEstateMiniPreviewUi(resourceManager, currency)
            }
    }
}

fun Estate.toFavoritePreviewUi(resourceManager: ResourceManager): FavoritePreview =
    FavoritePreviewUi(
        estate = toPreviewUi(resourceManager),
        isActive = isActive
    )


fun NewHouseFlat.toFavoritePreviewUi(
    resourceManager: ResourceManager,
    currencyInteractor: CurrencyInteractor
): FavoritePreview =
    NewHouseFlatFavoritePreviewUi(
        estate = toPreviewUi(resourceManager, currencyInteractor),
        isActive = isActive
    )

fun NewHousesFilter.combineFilterForSimilarFlats(flat: DetailedFlatsUi): NewHousesFilter {
    // Room count is clamped into 1..4, so 6 rooms search as 4; an unknown count becomes 0.
    val roomCount = RoomsCount(flat.rooms?.coerceIn(1, 4) ?: 0)
    val isFlatStudio = flat.isStudio
    // Only the source flat's house is kept in newHouses.
    val ids = listOf(flat.newhouseId)
    // A known area becomes the whole-metre range around it (the filter holds whole metres), so 42.5
    // gives 42..43. Unknown area leaves both bounds null.
    val square: Range<Long?> = flat.square?.toFloatOrNull()?.run {
        // An area that is already whole, such as 42.0, gives the single-value range 42..42.
        Range<Long?>(this.toLong(), kotlin.math.ceil(this).toLong())
    } ?: Range(null, null)
    // All other filter fields come unchanged from the receiver.
    return copy(
        roomsCount = roomCount,
        square = square,
        isStudio = isFlatStudio,
        newHouses = ids
    )
}
