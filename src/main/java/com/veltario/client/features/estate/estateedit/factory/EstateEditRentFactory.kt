/*
 * Defines the screen for editing a rental listing. The base class gets two things: an element
 * factory built from the advert data, options, fields with errors and resources, and an ordered
 * list of element keys. The rent-only block, RentalValue through Internet, sits between the price
 * header and the description group. The remaining keys match EstateEditSaleFactory.
 */
package com.veltario.client.features.estate.estateedit.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class EstateEditRentFactory(
    createAdvert: CreateAdvert,
    options: AdvertOptions,
    fieldsWithErrors: List<ScreenElementKey>,
    resourceManager: ResourceManager
) : AdvertFactory() {

    /**
     * The constructor arguments are passed only to this factory; the class keeps no other
     * reference to them.
     */
    override val factory: AdvertElementFactory =
        AdvertScreenFactory(createAdvert, options, fieldsWithErrors, resourceManager)

    /**
     * Keys appear in screen order: Spacing separates groups, WhiteSpacing carries a dimension
     * resource, and BigSpacing closes the list. Because the list is mutable, it can still be
     * changed after construction.
     */
    override val advertElements = mutableListOf<ScreenElementKey>(
        AdvertKeys.Spacing,
        AdvertKeys.ObjectParameters,
        AdvertKeys.Spacing,
        AdvertKeys.Price,
        AdvertKeys.WhiteSpacing(R.dimen.spacing_m),
        AdvertKeys.RentalValue,
        AdvertKeys.RentalPriceIncludes,
        AdvertKeys.UtilityBills,
        AdvertKeys.Meters,
        AdvertKeys.Internet,
        AdvertKeys.Spacing,
        AdvertKeys.DescriptionTitle,
        AdvertKeys.DescriptionText,
        AdvertKeys.DescriptionButton,
        AdvertKeys.Spacing,
        AdvertKeys.Photo,
        AdvertKeys.UploadedPhotoCount,
        AdvertKeys.PhotoDescription,
        AdvertKeys.UploadedPhoto,
        AdvertKeys.Spacing,
        AdvertKeys.LayoutUpload,
        AdvertKeys.LayoutUploadDescription,
        AdvertKeys.UploadedLayout,
        AdvertKeys.BigSpacing
    )
}
