/*
 * Lists, in order, the additional-data entries of a cottage sale advert, following the same
 * pattern as the cottage rental factory. The constructor arguments go only to an
 * AdvertScreenFactory with default AdvertOptions, and advertElements supplies the key sequence
 * beside it.
 */
package com.veltario.client.features.advert.additionaldata.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AccessRoad
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Amenity
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Buildings
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Electricity
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Gas
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Heating
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InfoAboutAdditionalData
import com.veltario.client.features.advert.base.adapter.AdvertKeys.NearestReservoir
import com.veltario.client.features.advert.base.adapter.AdvertKeys.PlotIsDecorated
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Sewerage
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Spacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Unfinished
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WaterSupply
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Woodlands
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * The three parameters are not stored as properties. Only the factory initializer uses them.
 */
class CottageSaleAdditionalDataFactory(
        advert: CreateAdvert,
        resourceManager: ResourceManager,
        fieldsWithErrors: List<ScreenElementKey>,
) : AdvertFactory() {

    /**
     * Because options is passed by name in the second position, advert, fieldsWithErrors and
     * resourceManager must stay in the positions AdvertScreenFactory expects.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(advert, options = AdvertOptions(), fieldsWithErrors, resourceManager)
    /**
     * Spacing appears five times, so the list keeps both repeats and order. Unlike the cottage
     * rental list, it has no OtherCharacteristics and no Spacing between PlotIsDecorated and Gas,
     * so PlotIsDecorated runs straight into the utility keys from Gas to Sewerage. Each instance
     * gets a fresh mutable list.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
            Spacing,
            InfoAboutAdditionalData,
            Spacing,
            Unfinished,
            Spacing,
            PlotIsDecorated,
            Gas,
            Heating,
            Electricity,
            WaterSupply,
            Sewerage,
            Spacing,
            AccessRoad,
            Woodlands,
            NearestReservoir,
            Spacing,
            Amenity,
            Buildings,
            BigSpacing
    )

}
