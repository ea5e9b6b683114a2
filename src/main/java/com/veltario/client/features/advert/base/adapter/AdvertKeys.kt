/*
 * Defines the set of marker values, each implementing ScreenElementKey, that name the elements of
 * the advert screens. Almost every entry is a Kotlin object, so it has exactly one instance and is
 * equal only to itself. The single data class carries a height and is compared by that value.
 */
package com.veltario.client.features.advert.base.adapter

import com.veltario.client.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Nesting the keys in one object gives each a shared AdvertKeys. prefix where it is used; the
 * holder has no state or behaviour of its own.
 */
object AdvertKeys {
    object TypeOperation : ScreenElementKey
    object TypeOperationTitle : ScreenElementKey
    object EstateType : ScreenElementKey
    object RealEstatePrice : ScreenElementKey
    /**
     * BigSpacing and Spacing are fixed singletons with no height of their own, separate from the
     * parameterised WhiteSpacing key.
     */
    object BigSpacing : ScreenElementKey
    /**
     * Unlike the other keys, this one can have many instances. Its height is an Android dimension
     * resource id, not a pixel value. Because it is a data class, WhiteSpacing() equals
     * WhiteSpacing(R.dimen.spacing_m), while any other resource id produces a distinct, unequal
     * key.
     */
    data class WhiteSpacing(val height: Int = R.dimen.spacing_m) : ScreenElementKey
    object Params : ScreenElementKey
    object ObjectParameters : ScreenElementKey
    object AdditionalData : ScreenElementKey
    object Address : ScreenElementKey
    object Photo : ScreenElementKey
    object Layout : ScreenElementKey
    object Price : ScreenElementKey
    object Comment : ScreenElementKey
    object Spacing : ScreenElementKey
    object RentingPeriod : ScreenElementKey
    object RentalPriceIncludes : ScreenElementKey
    object UtilityBills : ScreenElementKey
    object MoreAboutCostOfServices : ScreenElementKey
    object BalconyIsGlazed : ScreenElementKey
    object BalconyArea : ScreenElementKey
    object BalconyTypes : ScreenElementKey
    object EncumbranceBank : ScreenElementKey
    object Balcony : ScreenElementKey
    object Connection : ScreenElementKey
    object Internet : ScreenElementKey
    object MoreThanOneBathroom : ScreenElementKey
    object Bathroom : ScreenElementKey
    object Cladding : ScreenElementKey
    object RoomCount : ScreenElementKey
    object HouseIsOwned : ScreenElementKey
    object Repairs : ScreenElementKey
    object FlatIsAllowed : ScreenElementKey
    /**
     * UploadedPhoto, UploadedLayout and LayoutUpload are separate objects, so each is a different
     * key even though their names overlap.
     */
    object UploadedPhoto : ScreenElementKey
    object PhotoDescription : ScreenElementKey
    object UploadedLayout : ScreenElementKey
    object LayoutUploadDescription : ScreenElementKey
    object LayoutUpload : ScreenElementKey
    object ConnectedServices : ScreenElementKey
    object Electricity : ScreenElementKey
    object InfoAboutAddingAd : ScreenElementKey
    object RentalValue : ScreenElementKey
    object Amenity : ScreenElementKey
    object Square : ScreenElementKey
    object CadastralNumber : ScreenElementKey
    object WaterSupply : ScreenElementKey
    object KitchenSquare : ScreenElementKey
    object UploadedPhotoCount : ScreenElementKey
    object WindowsType : ScreenElementKey
    object ContactsDescription : ScreenElementKey
    object Contacts : ScreenElementKey
    object Unfinished : ScreenElementKey
    object Stove : ScreenElementKey
    object WallMaterial : ScreenElementKey
    object ViewFromWindows : ScreenElementKey
    object SunnySide : ScreenElementKey
    object FloorCount : ScreenElementKey
    object Insulation : ScreenElementKey
    object AdvertisingOnOtherPlatforms : ScreenElementKey
    object Buildings : ScreenElementKey
    object Meters : ScreenElementKey
    object InfoAboutAdditionalData : ScreenElementKey
    object Heating : ScreenElementKey
    object Gas : ScreenElementKey
    object Floor : ScreenElementKey
    object MoreAboutConsentToAdvertising : ScreenElementKey
    object DescriptionTitle : ScreenElementKey
    object DescriptionText : ScreenElementKey
    object DescriptionButton : ScreenElementKey
    object ContactNumber : ScreenElementKey
    object AccessRoad : ScreenElementKey
    object Sewerage : ScreenElementKey
    object PlotArea : ScreenElementKey
    object OtherCharacteristics : ScreenElementKey

    /**
     * The blank lines only group entries visually; declaration order inside this object has no
     * effect on equality or identity.
     */
    object AboutPlot : ScreenElementKey
    object Windows : ScreenElementKey

    object Woodlands : ScreenElementKey
    object PlotIsDecorated : ScreenElementKey
    object InformationAboutPublication : ScreenElementKey
    object NearestReservoir : ScreenElementKey

    object AboutHouse : ScreenElementKey
}
