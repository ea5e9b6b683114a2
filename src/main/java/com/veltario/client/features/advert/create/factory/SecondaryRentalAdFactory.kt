/*
 * Defines the secondary rental advert form as data for AdvertFactory. The constructor passes the
 * advert being created, the options, the keys of fields with errors and the resource manager
 * straight into an AdvertScreenFactory. The class keeps none of these itself. The ordered key list
 * sets which fields the rental form has and in what sequence. Spacing keys split the list into
 * groups: type and address, property parameters, description, photos, layout, price, contact and
 * publication consent.
 */
package com.veltario.client.features.advert.create.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AdditionalData
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Address
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AdvertisingOnOtherPlatforms
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Connection
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ContactNumber
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionButton
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionText
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionTitle
import com.veltario.client.features.advert.base.adapter.AdvertKeys.EstateType
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Floor
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InfoAboutAddingAd
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Internet
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Layout
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUpload
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUploadDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Meters
import com.veltario.client.features.advert.base.adapter.AdvertKeys.MoreAboutConsentToAdvertising
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Params
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Photo
import com.veltario.client.features.advert.base.adapter.AdvertKeys.PhotoDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Price
import com.veltario.client.features.advert.base.adapter.AdvertKeys.RentalPriceIncludes
import com.veltario.client.features.advert.base.adapter.AdvertKeys.RentalValue
import com.veltario.client.features.advert.base.adapter.AdvertKeys.RentingPeriod
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Repairs
import com.veltario.client.features.advert.base.adapter.AdvertKeys.RoomCount
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Spacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Square
import com.veltario.client.features.advert.base.adapter.AdvertKeys.TypeOperation
import com.veltario.client.features.advert.base.adapter.AdvertKeys.TypeOperationTitle
import com.veltario.client.features.advert.base.adapter.AdvertKeys.UploadedLayout
import com.veltario.client.features.advert.base.adapter.AdvertKeys.UploadedPhoto
import com.veltario.client.features.advert.base.adapter.AdvertKeys.UploadedPhotoCount
import com.veltario.client.features.advert.base.adapter.AdvertKeys.UtilityBills
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WhiteSpacing
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Compared with SecondarySaleAdFactory, this list differs in three places. It has RentingPeriod
 * right after Address. Its price block is RentalValue, RentalPriceIncludes, UtilityBills, Meters
 * and Internet instead of RealEstatePrice and EncumbranceBank. Its closing pair is
 * AdvertisingOnOtherPlatforms and MoreAboutConsentToAdvertising instead of
 * InformationAboutPublication and MoreAboutCostOfServices. The property block from Params to
 * Repairs is identical in both.
 */
class SecondaryRentalAdFactory(
    createAdvert: CreateAdvert,
    options: AdvertOptions,
    fieldsWithErrors: List<ScreenElementKey>,
    resourceManager: ResourceManager
) : AdvertFactory() {

    /**
     * Created once when the class is constructed. It is the only place the constructor arguments
     * go, so changing what this form receives means changing this call.
     */
    override val factory: AdvertElementFactory =
        AdvertScreenFactory(createAdvert, options, fieldsWithErrors, resourceManager)

    /**
     * The entries are listed in sequence, and reordering them changes the sequence AdvertFactory
     * receives. Apart from the spacing keys, each key appears once.
     * WhiteSpacing(R.dimen.spacing_m) sits between Price and the rental fields beneath it, while
     * plain Spacing separates whole groups and BigSpacing ends the list. The declared type is
     * MutableList, so this is the initial content and can be changed after construction.
     */
    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        Spacing,
        InfoAboutAddingAd,
        Spacing,
        TypeOperationTitle,
        TypeOperation,
        EstateType,
        Address,
        RentingPeriod,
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
        RentalValue,
        RentalPriceIncludes,
        UtilityBills,
        Meters,
        Internet,
        Spacing,
        Connection,
        ContactNumber,
        Spacing,
        AdvertisingOnOtherPlatforms,
        MoreAboutConsentToAdvertising,
        BigSpacing
    )
}
