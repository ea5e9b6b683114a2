/*
 * Supplies the key list for sale ads: the same head as EstimateFlatFactory, then the extended
 * apartment and building fields. The class overrides the adapter-package EstimateFlatFactory with
 * an EstimateFlatScreenFactory built from the given estimate and error state. Apart from its key
 * list, the class matches the rent variant.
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
 * The superclass name is fully qualified, as in the sibling factories in this package.
 */
class EstimateFlatSaleAdFactory(
    private val propertyEstimate: PropertyEstimate,
    private val propertyEstimateErrorState: PropertyEstimateErrorState
) : com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatFactory() {

    /**
     * Built once at construction. The estimate and error state passed in here are the only data
     * this class hands on.
     */
    override val factory: EstimateFlatElementFactory = EstimateFlatScreenFactory(
        propertyEstimate,
        propertyEstimateErrorState
    )

    /**
     * Compared with the rent list, this one omits ApartmentHas and uses Balcony rather than
     * BalconySwitcher. WhiteSpacing(R.dimen.spacing_h) splits the extra fields into three groups,
     * and BigSpacing closes the list as in every variant.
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
        EstimateFlatKeys.Plate,
        EstimateFlatKeys.Repair,
        EstimateFlatKeys.Balcony,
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
