/*
 * Defines the keys that identify each element of the flat-estimate screen. Each object key is a
 * singleton, so it equals only itself, and list lookups and removals by key match exactly one kind
 * of element.
 */
package com.veltario.client.features.menu.estimateflat.adapter

import com.veltario.client.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

object EstimateFlatKeys {
    object InfoAboutFill : ScreenElementKey

    object TypeOperation : ScreenElementKey
    object TypeOperationTitle : ScreenElementKey

    object WallMaterial : ScreenElementKey
    object HouseSeries : ScreenElementKey
    object EstateType : ScreenElementKey
    object BuildYear : ScreenElementKey
    object CeilingHeight : ScreenElementKey
    object RoomsCount : ScreenElementKey
    object BathroomCount : ScreenElementKey
    object SanKnot : ScreenElementKey
    object LivingSquare : ScreenElementKey
    object KitchenSquare : ScreenElementKey
    object Balcony : ScreenElementKey
    object WindowsType : ScreenElementKey
    object Repair : ScreenElementKey
    object Plate : ScreenElementKey
    object BalconySwitcher : ScreenElementKey
    object Square : ScreenElementKey
    object TitleRoomsCount : ScreenElementKey
    object Floor : ScreenElementKey
    object CountFloors : ScreenElementKey
    object BigSpacing : ScreenElementKey
    object Spacing : ScreenElementKey
    object Address : ScreenElementKey
    object ApartmentHas : ScreenElementKey
    object MoreParametersEvaluate : ScreenElementKey
    object LevelsCount : ScreenElementKey


    /**
     * Unlike the object keys, two WhiteSpacing keys are equal whenever their heights match, so
     * removing one from a key list drops the first spacing with that height. The height holds a
     * dimension resource id, not a pixel size.
     */
    data class WhiteSpacing(val height: Int = R.dimen.spacing_m) : ScreenElementKey
}
