/*
 * Supplies the shortest key list of the three estimate layouts: the fields up to
 * MoreParametersEvaluate, then a closing BigSpacing. The class extends the adapter-package
 * EstimateFlatFactory and overrides both the element factory and the key list. The estimate and
 * its error state are passed only into the EstimateFlatScreenFactory built at construction.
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
 * The superclass is written fully qualified because this class has the same simple name, so the
 * bare name would refer to itself.
 */
class EstimateFlatFactory(
    private val propertyEstimate: PropertyEstimate,
    private val propertyEstimateErrorState: PropertyEstimateErrorState
) : com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatFactory() {

    override val factory: EstimateFlatElementFactory = EstimateFlatScreenFactory(
        propertyEstimate,
        propertyEstimateErrorState
    )

    /**
     * Keys may repeat: Spacing appears four times. WhiteSpacing carries a dimension resource, here
     * R.dimen.spacing_h, and sits between the rooms count and the square fields.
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
        EstimateFlatKeys.BigSpacing
    )
}
