/*
 * Lists, in order, the additional-data entries of a flat sale advert. Construction matches the
 * other factories here: the arguments feed one AdvertScreenFactory with default AdvertOptions, and
 * advertElements holds the keys in sequence. It has the longest list in this group, with
 * window-view, sunny-side and balcony-type and balcony-area entries.
 */
package com.veltario.client.features.advert.additionaldata.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Amenity
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BalconyArea
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BalconyIsGlazed
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BalconyTypes
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Bathroom
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ConnectedServices
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InfoAboutAdditionalData
import com.veltario.client.features.advert.base.adapter.AdvertKeys.KitchenSquare
import com.veltario.client.features.advert.base.adapter.AdvertKeys.MoreThanOneBathroom
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Spacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Stove
import com.veltario.client.features.advert.base.adapter.AdvertKeys.SunnySide
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ViewFromWindows
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WhiteSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Windows
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WindowsType
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * advert, resourceManager and fieldsWithErrors live only as constructor parameters. The factory
 * initializer is their one consumer.
 */
class FlatSaleAdditionalDataFactory(
        advert: CreateAdvert,
        resourceManager: ResourceManager,
        fieldsWithErrors: List<ScreenElementKey>,
) : AdvertFactory() {

    /**
     * The named options argument sits in its own position, which Kotlin requires for the
     * positional fieldsWithErrors and resourceManager that follow it.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(advert, options = AdvertOptions(), fieldsWithErrors, resourceManager)
    /**
     * WhiteSpacing(R.dimen.spacing_m) appears twice, once after Stove and once after BalconyTypes,
     * and each call yields a separate key value, while Spacing repeats as a shared key five times.
     * Unlike the flat rental list, balconies use BalconyTypes and BalconyArea in place of Balcony,
     * ViewFromWindows and SunnySide follow WindowsType, and FlatIsAllowed is absent. Each instance
     * builds a fresh mutable list.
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
            ViewFromWindows,
            SunnySide,
            Spacing,
            Bathroom,
            MoreThanOneBathroom,
            Spacing,
            BalconyTypes,
            WhiteSpacing(R.dimen.spacing_m),
            BalconyArea,
            BalconyIsGlazed,
            Spacing,
            Amenity,
            ConnectedServices,
            BigSpacing
    )

}
