/*
 * What the features presenter can ask of its screen: show the loader, the cards or an error, or
 * open one feature's sheet.
 */
package com.veltario.objectsui.featureslist.cottagevillage

import com.arellomobile.mvp.MvpView
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem

interface FeaturesListView : MvpView {

    fun showLoader()

    fun showFeatures(features: List<FeatureCardElement>)

    fun showError(error: Throwable)

    fun showFeatureSheet(feature: SheetFeatureParamsItem)
}
