/*
 * Lists, in order, the additional-data entries of a cottage rental advert, as an AdvertFactory
 * subclass with two overrides. The three constructor arguments go to one AdvertScreenFactory,
 * built with a default AdvertOptions, which becomes the element factory. The key sequence in
 * advertElements is supplied next to it. The class itself reads neither the advert nor the error
 * list.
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
import com.veltario.client.features.advert.base.adapter.AdvertKeys.OtherCharacteristics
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
 * advert, resourceManager and fieldsWithErrors are plain constructor parameters, not properties,
 * so only the initializers below can use them, and they pass them on unchanged.
 */
class CottageRentalAdditionalDataFactory(
        advert: CreateAdvert,
        resourceManager: ResourceManager,
        fieldsWithErrors: List<ScreenElementKey>,
) : AdvertFactory() {

    /**
     * options is given by name in second place, and the other arguments follow by position, so
     * their order has to match the parameter list of AdvertScreenFactory.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(advert, options = AdvertOptions(), fieldsWithErrors, resourceManager)
    /**
     * Keys repeat (Spacing appears six times), so this is an ordered sequence and not a set of
     * unique fields. Unlike CottageSaleAdditionalDataFactory, it adds OtherCharacteristics and
     * puts a Spacing between PlotIsDecorated and Gas. mutableListOf gives each instance its own
     * list, so changing one instance's list leaves the others untouched.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
            Spacing,
            InfoAboutAdditionalData,
            Spacing,
            Unfinished,
            Spacing,
            PlotIsDecorated,
            Spacing,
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
            OtherCharacteristics,
            Buildings,
            BigSpacing
    )

}
