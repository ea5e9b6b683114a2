/*
 * Describes the flat sale edit form for AdvertFactory. It combines an AdvertScreenFactory, made
 * from the advert, the error field keys and a ResourceManager, with an ordered list of
 * ScreenElementKey entries. In that list, field groups are separated by Spacing and WhiteSpacing
 * and the list finishes with BigSpacing.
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

internal class FlatSaleEstateParamsFactory(
    advert: CreateAdvert,
    resourceManager: ResourceManager,
    fieldsWithErrors: List<ScreenElementKey>
) : AdvertFactory() {

    /**
     * Built exactly as in the other estate factories: default AdvertOptions, with the constructor
     * arguments passed by name.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(
        createAdvert = advert,
        options = AdvertOptions(),
        fieldsWithErrors = fieldsWithErrors,
        resourceManager = resourceManager
    )

    /**
     * Here WhiteSpacing receives the spacing_h dimension positionally, while the entry after
     * BalconyTypes calls WhiteSpacing() with no argument and so relies on its default. The balcony
     * group is BalconyTypes, BalconyArea and BalconyIsGlazed. The list has no RentingPeriod or
     * FlatIsAllowed, unlike the rental list. It is mutable and owned by this instance.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        AdvertKeys.Spacing,
        AdvertKeys.WhiteSpacing(R.dimen.spacing_h),
        AdvertKeys.Square,
        AdvertKeys.KitchenSquare,
        AdvertKeys.Floor,
        AdvertKeys.RoomCount,
        AdvertKeys.Layout,
        AdvertKeys.Repairs,
        AdvertKeys.Spacing,
        AdvertKeys.Windows,
        AdvertKeys.WindowsType,
        AdvertKeys.ViewFromWindows,
        AdvertKeys.SunnySide,
        AdvertKeys.Spacing,
        AdvertKeys.Bathroom,
        AdvertKeys.MoreThanOneBathroom,
        AdvertKeys.Spacing,
        AdvertKeys.BalconyTypes,
        AdvertKeys.WhiteSpacing(),
        AdvertKeys.BalconyArea,
        AdvertKeys.BalconyIsGlazed,
        AdvertKeys.Spacing,
        AdvertKeys.Stove,
        AdvertKeys.Amenity,
        AdvertKeys.ConnectedServices,
        AdvertKeys.BigSpacing
    )


}
