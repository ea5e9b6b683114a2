/*
 * Extension that converts an EstateResponse into a FlatDataV2, the type the favorites deserializer
 * uses for new-building flats without an id.
 */
package com.veltario.client.data.network.estate

import com.core.models.data.estate.EstateResponse
import com.core.models.mnemonics.estate.WindowsType
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.client.data.network.favorites.FlatDataV2

fun EstateResponse.toNewHouseFlat(resourceManager: ResourceManager): FlatDataV2 {
    // Arguments are positional, so their order must match FlatDataV2's constructor. Slots
    // EstateResponse cannot fill get null or the fixed values "-1", "1" and true. A non-null
    // windows code becomes text through WindowsType.get and the ResourceManager. shareLink fills
    // two slots, and a null newcomplexName becomes String.empty().
    return FlatDataV2(
        id,
        "-1",
        null,
        floorsNum,
        null,
        floorsCnt,
        roomsCount,
        "1",
        null,
        mobilePrice,
        null,
        discountEndDate,
        soldDate,
        soldPrice,
        null,
        areaFlat,
        ceilingHeight,
        keep,
        windows?.let { resourceManager.getString(WindowsType.get(it).stringRes) },
        true,
        shareLink,
        shareLink,
        newcomplexName ?: String.empty(),
        newcomplexId,
        street,
        district,
        specialist,
        house,
        city,
        currencySymbol,
        cityId,
        null,
        null,
        virtualLayoutUrl,
        status,
        commission,
        metroStations,
        flatNumber,
        null,
        null,
        isStudio,
        null
    )
}
