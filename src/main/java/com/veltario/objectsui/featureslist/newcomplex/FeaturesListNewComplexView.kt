/*
 * Contract between the presenter and the fragment: loader, cards, error placeholder, and the sheet
 * for one feature.
 */
package com.veltario.objectsui.featureslist.newcomplex

import com.arellomobile.mvp.MvpView
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem

interface FeaturesListNewComplexView : MvpView {

    fun showLoader()

    fun showFeatures(features: List<FeatureCardElement>)

    fun showError(error: Throwable)

    fun showFeatureSheet(feature: SheetFeatureParamsItem)
}
