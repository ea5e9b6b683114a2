/*
 * Supplies the longest key list of these layouts: the shared head up to MoreParametersEvaluate,
 * followed by detailed apartment and building fields. Like its siblings, the class overrides the
 * adapter-package EstimateFlatFactory with an EstimateFlatScreenFactory built from the given
 * estimate and error state. Only the key list sets it apart.
 */
package com.veltario.client.features.menu.estimateflat.factory

import com.veltario.client.R
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.data.estimateflat.PropertyEstimateErrorState
import com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatElementFactory
import com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatKeys
import com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatScreenFactory
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Both constructor values are kept only to feed the element factory below, and they stay the same
 * for the object's lifetime.
 */
class EstimateFlatRentAdFactory(
    private val propertyEstimate: PropertyEstimate,
    private val propertyEstimateErrorState: PropertyEstimateErrorState
) : com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatFactory() {

    /**
     * Built once when the object is created, holding the same two state objects this class
     * received.
     */
    override val factory: EstimateFlatElementFactory = EstimateFlatScreenFactory(
        propertyEstimate,
        propertyEstimateErrorState
    )

    /**
     * Entries 1 to 15 match EstimateFlatFactory exactly. After them, this list differs from the
     * sale list only by the added ApartmentHas and by BalconySwitcher in place of Balcony. Three
     * WhiteSpacing(R.dimen.spacing_h) entries open the three groups of extra fields.
     */
    override val createAdvertElements: MutableList<ScreenElementKey> = mutableListOf(
        EstimateFlatKeys.Spacing,
        EstimateFlatKeys.InfoAboutFill,
        EstimateFlatKeys.Spacing,
        EstimateFlatKeys.TypeOperationTitle,
        EstimateFlatKeys.TypeOperation,
        EstimateFlatKeys.EstateType,
        EstimateFlatKeys.Address,
        EstimateFlatKeys.Spacing,
        EstimateFlatKeys.TitleRoomsCount,
        EstimateFlatKeys.RoomsCount,
        EstimateFlatKeys.WhiteSpacing(R.dimen.spacing_h),
        EstimateFlatKeys.Square,
        EstimateFlatKeys.Floor,
        EstimateFlatKeys.Spacing,
        EstimateFlatKeys.MoreParametersEvaluate,
        EstimateFlatKeys.WhiteSpacing(R.dimen.spacing_h),
        EstimateFlatKeys.LivingSquare,
        EstimateFlatKeys.KitchenSquare,
        EstimateFlatKeys.LevelsCount,
        EstimateFlatKeys.CeilingHeight,
        EstimateFlatKeys.ApartmentHas,
        EstimateFlatKeys.Plate,
        EstimateFlatKeys.Repair,
        EstimateFlatKeys.BalconySwitcher,
        EstimateFlatKeys.SanKnot,
        EstimateFlatKeys.WhiteSpacing(R.dimen.spacing_h),
        EstimateFlatKeys.BathroomCount,
        EstimateFlatKeys.WindowsType,
        EstimateFlatKeys.WallMaterial,
        EstimateFlatKeys.WhiteSpacing(R.dimen.spacing_h),
        EstimateFlatKeys.CountFloors,
        EstimateFlatKeys.BuildYear,
        EstimateFlatKeys.HouseSeries,
        EstimateFlatKeys.BigSpacing
    )
}
