/*
 * Describes the form for a country rental advert as two pieces: the ordered list of screen element
 * keys in advertElements, and an AdvertScreenFactory exposed as factory that receives the advert
 * being created, the options, the keys of fields with errors and a resource manager. The list runs
 * top to bottom through sections for the object, the plot, the house, description, photos, layout,
 * rental price, contacts and consent to advertising. Sections are separated by repeated Spacing
 * keys and end with BigSpacing. The class keeps no state besides these two properties, both set
 * once at construction.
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
import com.veltario.client.features.advert.base.adapter.AdvertKeys.AdvertisingOnOtherPlatforms
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BigSpacing
import com.veltario.client.features.advert.base.adapter.AdvertKeys.CadastralNumber
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Connection
import com.veltario.client.features.advert.base.adapter.AdvertKeys.ContactNumber
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionButton
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionText
import com.veltario.client.features.advert.base.adapter.AdvertKeys.DescriptionTitle
import com.veltario.client.features.advert.base.adapter.AdvertKeys.EstateType
import com.veltario.client.features.advert.base.adapter.AdvertKeys.FloorCount
import com.veltario.client.features.advert.base.adapter.AdvertKeys.InfoAboutAddingAd
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Internet
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUpload
import com.veltario.client.features.advert.base.adapter.AdvertKeys.LayoutUploadDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Meters
import com.veltario.client.features.advert.base.adapter.AdvertKeys.MoreAboutConsentToAdvertising
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Photo
import com.veltario.client.features.advert.base.adapter.AdvertKeys.PhotoDescription
import com.veltario.client.features.advert.base.adapter.AdvertKeys.PlotArea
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
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WallMaterial
import com.veltario.client.features.advert.base.adapter.AdvertKeys.WhiteSpacing
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.base.adapter.AdvertScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * All four constructor parameters are used only to build the element factory; none is stored as a
 * property, so later changes go through whatever the factory itself holds.
 */
class CountryRentalAdFactory(
    createAdvert: CreateAdvert,
    options: AdvertOptions,
    fieldsWithErrors: List<ScreenElementKey>,
    resourceManager: ResourceManager
) : AdvertFactory()
{
    /**
     * Built eagerly at construction with the constructor arguments in the same order they arrive.
     * The field-error list is handed over as given, so the keys it holds must be the same
     * ScreenElementKey values used in advertElements for errors to line up with elements.
     */
    override val factory: AdvertElementFactory = AdvertScreenFactory(createAdvert, options, fieldsWithErrors, resourceManager)

    override val advertElements: MutableList<ScreenElementKey> = mutableListOf(
        /*0*/   Spacing,
        /*1*/   InfoAboutAddingAd,
        /*2*/   Spacing,

        // Информация об объекте
        /*3*/   TypeOperationTitle,
        /*4*/   TypeOperation,
        /*5*/   EstateType,
        /*6*/   Address,
        /*7*/   RentingPeriod,
        /*8*/   Spacing,

        // О земельном участке
        /*9*/   AboutPlot,
        /*10*/  WhiteSpacing(R.dimen.spacing_m),
        /*11*/  PlotArea,
        /*12*/  CadastralNumber,
        /*13*/  Spacing,

        // О Доме
        /*14*/  AboutHouse,
        /*15*/  WhiteSpacing(R.dimen.spacing_m),
        /*16*/  RoomCount,
        /*17*/  Square,
        /*18*/  FloorCount,
        /*19*/  WallMaterial,
        /*20*/  Repairs,
        /*21*/  Spacing,
        /*22*/ AdditionalData,
        /*23*/  Spacing,

        // Описание
        /*24*/  DescriptionTitle,
        /*25*/  DescriptionText,
        /*26*/  DescriptionButton,
        /*27*/  Spacing,

        // Фото
        /*28*/  Photo,
        /*29*/  PhotoDescription,
        /*30*/  UploadedPhotoCount,
        /*31*/  UploadedPhoto,
        /*32*/  Spacing,

        // Планировка
        /*33*/  LayoutUpload,
        /*34*/  LayoutUploadDescription,
        /*35*/  UploadedLayout,
        /*36*/  Spacing,

        // Цена
        /*37*/  Price,
        /*38*/  WhiteSpacing(R.dimen.spacing_m),
        /*39*/  RentalValue,
        /*40*/  RentalPriceIncludes,
        /*41*/  UtilityBills,
        /*42*/  Meters,
        /*43*/  Internet,

        // Кто смотрит ваши объявления
        /*44*/  Spacing,
        /*45*/  Connection,
        /*46*/  ContactNumber,
        /*47*/  Spacing,

        /*48*/  AdvertisingOnOtherPlatforms,
        /*49*/  MoreAboutConsentToAdvertising,
        /*50*/  BigSpacing
    )
}
