/*
 * Defines the secondary sale advert form as data for AdvertFactory and contains no logic of its
 * own. The four constructor arguments are passed unchanged into an AdvertScreenFactory, which
 * becomes the element factory. The ordered key list sets which fields the form has and in what
 * sequence. The sale-specific keys are RealEstatePrice and EncumbranceBank in the price group, and
 * InformationAboutPublication with MoreAboutCostOfServices at the end.
 */
package com.veltario.client.features.advert.create.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AdditionalData
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Address
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Connection
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ContactNumber
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionButton
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionText
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionTitle
import com.veltario.client.features.advert.base.adapter.AdvertKeys.EncumbranceBank
import com.veltario.client.features.advert.base.adapter.AdvertKeys.EstateType
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Floor
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InfoAboutAddingAd
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InformationAboutPublication
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Layout
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUpload
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUploadDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.MoreAboutCostOfServices
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Params
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Photo
import com.veltario.client.features.advert.base.adapter.AdvertKeys.PhotoDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Price
import com.veltario.client.features.advert.base.adapter.AdvertKeys.RealEstatePrice
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Repairs
import com.veltario.client.features.advert.base.adapter.AdvertKeys.RoomCount
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Spacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Square
import com.veltario.client.features.advert.base.adapter.AdvertKeys.TypeOperation
import com.veltario.client.features.advert.base.adapter.AdvertKeys.TypeOperationTitle
import com.veltario.client.features.advert.base.adapter.AdvertKeys.UploadedLayout
import com.veltario.client.features.advert.base.adapter.AdvertKeys.UploadedPhoto
import com.veltario.client.features.advert.base.adapter.AdvertKeys.UploadedPhotoCount
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WhiteSpacing
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * This list carries no plot or house groups and no rental terms. The country sale and secondary
 * rental factories each differ from it only in those blocks, so a change to a shared group such as
 * the photos or description has to be repeated in all three lists.
 */
class SecondarySaleAdFactory(
    createAdvert: CreateAdvert,
    options: AdvertOptions,
    fieldsWithErrors: List<ScreenElementKey>,
    resourceManager: ResourceManager
) : AdvertFactory() {

    /**
     * Built once at construction and is the only consumer of the constructor arguments. None of
     * the arguments is stored on this class.
     */
    override val factory: AdvertElementFactory =
        AdvertScreenFactory(createAdvert, options, fieldsWithErrors, resourceManager)

    /**
     * Order here is the order handed to AdvertFactory. Apart from the spacing keys, every key
     * appears once. WhiteSpacing takes the dimension resource R.dimen.spacing_m and sits only
     * under Price. Spacing separates the groups, and BigSpacing is last. As a MutableList, the
     * content can be altered after construction.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        Spacing,
        InfoAboutAddingAd,
        Spacing,
        TypeOperationTitle,
        TypeOperation,
        EstateType,
        Address,
        Spacing,
        Params,
        Square,
        Floor,
        RoomCount,
        Layout,
        Repairs,
        Spacing,
        AdditionalData,
        Spacing,
        DescriptionTitle,
        DescriptionText,
        DescriptionButton,
        Spacing,
        Photo,
        PhotoDescription,
        UploadedPhotoCount,
        UploadedPhoto,
        Spacing,
        LayoutUpload,
        LayoutUploadDescription,
        UploadedLayout,
        Spacing,
        Price,
        WhiteSpacing(R.dimen.spacing_m),
        RealEstatePrice,
        EncumbranceBank,
        Spacing,
        Connection,
        ContactNumber,
        Spacing,
        InformationAboutPublication,
        MoreAboutCostOfServices,
        BigSpacing
    )
}
