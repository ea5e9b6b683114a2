/*
 * Describes the cottage sale edit form with the same two overrides as the rental variant. The
 * first is an AdvertScreenFactory fed with the advert, the error field keys and a ResourceManager.
 * The second is an ordered ScreenElementKey list that interleaves field keys with Spacing and
 * WhiteSpacing separators and closes with BigSpacing. Only the element list differs from the
 * rental version.
 */
package com.veltario.client.features.estate.estateedit.params.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

internal class CottageSaleEstateParamsFactory(
    advert: CreateAdvert,
    resourceManager: ResourceManager,
    fieldsWithErrors: List<ScreenElementKey>
) : AdvertFactory() {

    /**
     * The wiring matches the rental cottage factory: a fresh default AdvertOptions per instance,
     * with the constructor arguments passed straight through by name.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(
        createAdvert = advert,
        options = AdvertOptions(),
        fieldsWithErrors = fieldsWithErrors,
        resourceManager = resourceManager
    )

    /**
     * There is no RentingPeriod block, so the list opens directly with Spacing, a WhiteSpacing
     * sized by the spacing_h dimension resource, and the plot fields. Sale-only keys are
     * HouseIsOwned, Cladding and Insulation in the building group, and PlotIsDecorated before the
     * utilities. OtherCharacteristics is absent, so Amenity is followed directly by Buildings. The
     * list is mutable and owned by this instance.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        AdvertKeys.Spacing,
        AdvertKeys.WhiteSpacing(height = R.dimen.spacing_h),
        AdvertKeys.PlotArea,
        AdvertKeys.CadastralNumber,
        AdvertKeys.Spacing,
        AdvertKeys.WhiteSpacing(height = R.dimen.spacing_h),
        AdvertKeys.Square,
        AdvertKeys.FloorCount,
        AdvertKeys.RoomCount,
        AdvertKeys.HouseIsOwned,
        AdvertKeys.WallMaterial,
        AdvertKeys.Cladding,
        AdvertKeys.Insulation,
        AdvertKeys.Repairs,
        AdvertKeys.Spacing,
        AdvertKeys.Unfinished,
        AdvertKeys.Spacing,
        AdvertKeys.PlotIsDecorated,
        AdvertKeys.Gas,
        AdvertKeys.Heating,
        AdvertKeys.Electricity,
        AdvertKeys.WaterSupply,
        AdvertKeys.Sewerage,
        AdvertKeys.Spacing,
        AdvertKeys.AccessRoad,
        AdvertKeys.Woodlands,
        AdvertKeys.NearestReservoir,
        AdvertKeys.Spacing,
        AdvertKeys.Amenity,
        AdvertKeys.Buildings,
        AdvertKeys.BigSpacing
    )


}
