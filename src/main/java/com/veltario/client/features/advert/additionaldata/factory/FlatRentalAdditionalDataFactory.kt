/*
 * Lists, in order, the additional-data entries of a flat rental advert. An AdvertScreenFactory
 * built from the advert, a default AdvertOptions, the error keys and the resource manager serves
 * as the element factory, and advertElements holds the ordered key sequence. This is the only file
 * here whose entries include FlatIsAllowed and the plain Balcony key.
 */
package com.veltario.client.features.advert.additionaldata.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Amenity
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Balcony
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BalconyIsGlazed
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Bathroom
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ConnectedServices
import com.veltario.client.features.advert.base.adapter.AdvertKeys.FlatIsAllowed
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InfoAboutAdditionalData
import com.veltario.client.features.advert.base.adapter.AdvertKeys.KitchenSquare
import com.veltario.client.features.advert.base.adapter.AdvertKeys.MoreThanOneBathroom
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Spacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Stove
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WhiteSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Windows
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WindowsType
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * The constructor parameters are not kept as properties, so nothing else in the class can reach
 * them.
 */
class FlatRentalAdditionalDataFactory(
        advert: CreateAdvert,
        resourceManager: ResourceManager,
        fieldsWithErrors: List<ScreenElementKey>,
) : AdvertFactory() {

    /**
     * options goes by name and the other arguments by position, so reordering them would change
     * which value reaches each AdvertScreenFactory parameter.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(advert, options = AdvertOptions(), fieldsWithErrors, resourceManager)
    /**
     * This sequence mixes shared keys with WhiteSpacing(R.dimen.spacing_m), which, unlike the
     * other entries, is called with a dimension resource id, so each use yields its own key value.
     * Compared with FlatSaleAdditionalDataFactory, it uses Balcony in place of BalconyTypes and
     * BalconyArea. It adds FlatIsAllowed and drops ViewFromWindows and SunnySide. Spacing repeats
     * five times.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
            Spacing,
            InfoAboutAdditionalData,
            Spacing,
            Stove,
            WhiteSpacing(R.dimen.spacing_m),
            KitchenSquare,
            Spacing,
            Windows,
            WindowsType,
            Spacing,
            Bathroom,
            MoreThanOneBathroom,
            Spacing,
            Balcony,
            BalconyIsGlazed,
            Spacing,
            FlatIsAllowed,
            Amenity,
            ConnectedServices,
            BigSpacing
    )

}
