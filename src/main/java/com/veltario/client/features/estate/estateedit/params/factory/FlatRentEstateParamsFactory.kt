/*
 * Describes the flat rental edit form for AdvertFactory. It pairs an AdvertScreenFactory, built
 * from the advert, the error field keys and a ResourceManager, with an ordered list of
 * ScreenElementKey entries. In that list, field keys are grouped between Spacing separators and
 * the list ends with BigSpacing.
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

internal class FlatRentEstateParamsFactory(
    advert: CreateAdvert,
    resourceManager: ResourceManager,
    fieldsWithErrors: List<ScreenElementKey>
) : AdvertFactory() {

    /**
     * The advert, error keys and resource manager go only into this factory, together with a new
     * default AdvertOptions.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(
        createAdvert = advert,
        options = AdvertOptions(),
        fieldsWithErrors = fieldsWithErrors,
        resourceManager = resourceManager
    )

    /**
     * The groups run in this order: renting period, area and layout, windows, bathroom, balcony,
     * then stove, allowances and services. Against the flat sale list, this one has RentingPeriod,
     * a single Balcony key and FlatIsAllowed instead of BalconyTypes, BalconyArea and the
     * WhiteSpacing between them. The per-instance MutableList can be changed without touching
     * other factories.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        AdvertKeys.Spacing,
        AdvertKeys.RentingPeriod,
        AdvertKeys.Spacing,
        AdvertKeys.WhiteSpacing(height = R.dimen.spacing_h),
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
        AdvertKeys.Balcony,
        AdvertKeys.BalconyIsGlazed,
        AdvertKeys.Spacing,
        AdvertKeys.Stove,
        AdvertKeys.FlatIsAllowed,
        AdvertKeys.Amenity,
        AdvertKeys.ConnectedServices,
        AdvertKeys.BigSpacing
    )


}
