/*
 * Maps a NewComplex model to the NewComplexPreviewUi used for a complex preview, resolving the
 * price and description text through the ResourceManager. The extension function has no state and
 * needs no call order: it reads the model's fields and helper getters and builds the UI object in
 * one constructor call.
 */
package com.veltario.objectsuiclient.newcomplex

import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.getAddressWithoutName
import com.core.models.data.newcomplex.getAllObjectPhotos
import com.core.models.data.newcomplex.getDescription
import com.core.models.data.newcomplex.getFormattedMinPrice
import com.core.models.data.newcomplex.getFourRoomsFlatsView
import com.core.models.data.newcomplex.getOneRoomFlatsView
import com.core.models.data.newcomplex.getStudioFlatsView
import com.core.models.data.newcomplex.getThreeRoomsFlatsView
import com.core.models.data.newcomplex.getTwoRoomsFlatsView
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.fromHtml

/**
 * Nulls in name, isViewed and isApartment become empty or false, and cityId becomes zero. The
 * phone is the first specialist's, else the office phone. isFavorite always starts
 * false.
 */
fun NewComplex.toPreviewUi(resourceManager: ResourceManager): NewComplexPreviewUi {
    // The symbol is resolved once and shared by all five flat-view builders, studio to four rooms,
    // so every row uses the same symbol. A null symbol is passed on as an empty string.
    val currencySymbol = currencySymbol ?: String.empty()
    // Address and description go through fromHtml and then toString, so the UI holds plain
    // Strings. Rating, metro stations and both counts are copied with the model's nullability.
    return NewComplexPreviewUi(
        id = id,
        rating = rating,
        metroStation = metroStations,
        name = name ?: String.empty(),
        price = getFormattedMinPrice(resourceManager),
        address = getAddressWithoutName().fromHtml().toString(),
        photos = getAllObjectPhotos(),
        specialistPhone = specialists.firstOrNull()?.phone ?: officePhone,
        isFavorite = false,
        isViewed = isViewed ?: false,
        studioFlats = getStudioFlatsView(currencySymbol),
        oneRoomFlats = getOneRoomFlatsView(currencySymbol),
        twoRoomsFlats = getTwoRoomsFlatsView(currencySymbol),
        threeRoomsFlats = getThreeRoomsFlatsView(currencySymbol),
        fourRoomsFlats = getFourRoomsFlatsView(currencySymbol),
        description = getDescription(resourceManager).fromHtml().toString(),
        newComplexActionsCount = newComplexActionsCount,
        viewsCount = viewsCount,
        hasApartments = isApartment ?: false,
        cityId = cityId.orZero()
    )
}
