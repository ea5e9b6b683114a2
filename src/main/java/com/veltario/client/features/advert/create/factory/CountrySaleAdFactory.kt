/*
 * Defines the country-sale advert form as data and contains no logic of its own. It gives
 * AdvertFactory two values: an element factory and an ordered list of screen element keys. The
 * four constructor arguments go straight into AdvertScreenFactory, and none of them is kept as a
 * property of this class. The key list fixes which fields the form has and in what sequence, with
 * Spacing, WhiteSpacing and BigSpacing keys between the groups. What is then done with the two
 * values is decided by AdvertFactory and AdvertScreenFactory.
 */
package com.veltario.client.features.advert.create.factory

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertElementFactory
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AboutHouse
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AboutPlot
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AdditionalData
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Address
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.CadastralNumber
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Cladding
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Connection
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ContactNumber
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionButton
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionText
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionTitle
import com.veltario.client.features.advert.base.adapter.AdvertKeys.EncumbranceBank
import com.veltario.client.features.advert.base.adapter.AdvertKeys.EstateType
import com.veltario.client.features.advert.base.adapter.AdvertKeys.FloorCount
import com.veltario.client.features.advert.base.adapter.AdvertKeys.HouseIsOwned
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InfoAboutAddingAd
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InformationAboutPublication
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Insulation
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUpload
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUploadDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.MoreAboutCostOfServices
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Photo
import com.veltario.client.features.advert.base.adapter.AdvertKeys.PhotoDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.PlotArea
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
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WallMaterial
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WhiteSpacing
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Compared with SecondarySaleAdFactory, only the property block differs. Where that list has
 * Params, Square, Floor, RoomCount, Layout and Repairs, this one has an AboutPlot group (PlotArea,
 * CadastralNumber) and an AboutHouse group (RoomCount, Square, FloorCount, HouseIsOwned,
 * WallMaterial, Cladding, Insulation, Repairs), plus the spacing keys around them. Every other
 * key, including the price and publication blocks, is the same and in the same order.
 */
class CountrySaleAdFactory(
    createAdvert: CreateAdvert,
    options: AdvertOptions,
    fieldsWithErrors: List<ScreenElementKey>,
    resourceManager: ResourceManager
) : AdvertFactory() {

    /**
     * Built once at construction from all four arguments. fieldsWithErrors is a list of
     * ScreenElementKey, the same type as the entries of advertElements below.
     */
    override val factory: AdvertElementFactory =
        AdvertScreenFactory(createAdvert, options, fieldsWithErrors, resourceManager)

    /**
     * Moving, adding or removing an entry here changes the sequence handed to AdvertFactory. Apart
     * from the spacing keys, no key appears twice. WhiteSpacing is the only key that takes an
     * argument, the dimension resource R.dimen.spacing_m, and here it sits directly under the
     * AboutPlot, AboutHouse and Price headings. Plain Spacing separates the groups, and BigSpacing
     * is the last entry. The declared type is MutableList, so entries can be changed after
     * construction and this order is only the starting one.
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
        AboutPlot,
        WhiteSpacing(R.dimen.spacing_m),
        PlotArea,
        CadastralNumber,
        Spacing,
        AboutHouse,
        WhiteSpacing(R.dimen.spacing_m),
        RoomCount,
        Square,
        FloorCount,
        HouseIsOwned,
        WallMaterial,
        Cladding,
        Insulation,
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
