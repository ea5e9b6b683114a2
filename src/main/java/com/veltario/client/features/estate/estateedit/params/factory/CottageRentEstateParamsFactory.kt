/*
 * Describes the cottage rental edit form through two overrides of AdvertFactory. The first is an
 * AdvertScreenFactory built from the advert, the keys of fields with errors and a ResourceManager.
 * The second is an ordered list of ScreenElementKey values that mixes field keys with Spacing and
 * WhiteSpacing entries and ends with BigSpacing. The constructor parameters are not kept as
 * properties: they reach only the element factory.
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

internal class CottageRentEstateParamsFactory(
    advert: CreateAdvert,
    resourceManager: ResourceManager,
    fieldsWithErrors: List<ScreenElementKey>
) : AdvertFactory() {

    /**
     * Each instance builds its own AdvertScreenFactory with a newly created default AdvertOptions,
     * and fieldsWithErrors is handed over as received.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(
        createAdvert = advert,
        options = AdvertOptions(),
        fieldsWithErrors = fieldsWithErrors,
        resourceManager = resourceManager
    )

    /**
     * Entries appear in the order written here: the RentingPeriod block first, then plot,
     * building, utility, surroundings and extras groups, each set apart by Spacing. Compared with
     * the cottage sale list, this one adds RentingPeriod and OtherCharacteristics and drops
     * HouseIsOwned, Cladding, Insulation and PlotIsDecorated. The list is a MutableList created
     * per instance, so edits after construction affect only this factory.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        AdvertKeys.Spacing,
        AdvertKeys.RentingPeriod,
        AdvertKeys.Spacing,
        AdvertKeys.WhiteSpacing(height = R.dimen.spacing_h),
        AdvertKeys.PlotArea,
        AdvertKeys.CadastralNumber,
        AdvertKeys.Spacing,
        AdvertKeys.WhiteSpacing(height = R.dimen.spacing_h),
        AdvertKeys.Square,
        AdvertKeys.FloorCount,
        AdvertKeys.RoomCount,
        AdvertKeys.WallMaterial,
        AdvertKeys.Repairs,
        AdvertKeys.Spacing,
        AdvertKeys.Unfinished,
        AdvertKeys.Spacing,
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
        AdvertKeys.OtherCharacteristics,
        AdvertKeys.Buildings,
        AdvertKeys.BigSpacing
    )


}
