/*
 * Defines the screen for editing a sale listing with the same structure as the rent variant. It
 * passes an element factory built from the constructor data and an ordered key list to the base
 * class. The only difference is the price block, where RealEstatePrice and EncumbranceBank replace
 * the rental fields.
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

class EstateEditSaleFactory(
    createAdvert: CreateAdvert,
    options: AdvertOptions,
    fieldsWithErrors: List<ScreenElementKey>,
    resourceManager: ResourceManager
) : AdvertFactory() {

    /**
     * The constructor arguments are not stored anywhere else; every element is produced by this
     * factory from the same advert, options, errors and resources.
     */
    override val factory: AdvertElementFactory =
        AdvertScreenFactory(createAdvert, options, fieldsWithErrors, resourceManager)

    /**
     * Keys appear in screen order. Spacing separates the parameters, price, description, photo and
     * layout groups, and WhiteSpacing takes a dimension resource. The list is mutable, so callers
     * can change it after construction.
     */
    override val advertElements = mutableListOf<ScreenElementKey>(
        AdvertKeys.Spacing,
        AdvertKeys.ObjectParameters,
        AdvertKeys.Spacing,
        AdvertKeys.Price,
        AdvertKeys.WhiteSpacing(R.dimen.spacing_m),
        AdvertKeys.RealEstatePrice,
        AdvertKeys.EncumbranceBank,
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
