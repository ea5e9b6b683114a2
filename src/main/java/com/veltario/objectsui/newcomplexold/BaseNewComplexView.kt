/*
 * Declares what a presenter can ask of the new complex card: progress and loading errors, the
 * complex content, a genplan scheme first passed as a link and later as a bitmap, map markers,
 * metro stations, a feature sheet and sharing.
 */
package com.veltario.objectsui.newcomplexold

import android.graphics.Bitmap
import com.arellomobile.mvp.MvpView
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.characteristics.NewComplexCharacteristic
import com.quararo.map.view.YandexMapPoint
import com.veltario.objectsui.newcomplex.BaseNewComplexUi
import com.veltario.uikit.interactivegp.provider.NewHouseLand

/**
 * The new complex card shared by the client screen: content, genplan scheme, map and feature sheet.
 */
interface BaseNewComplexView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showLoadingError(error: Throwable)

    fun showSchemeProgress()

    fun showNewComplex(newComplex: BaseNewComplexUi)

    /**
     * The land list comes with the link and again with the finished image, so the view has it at
     * both stages.
     */
    fun loadScheme(link: String, list: List<NewHouseLand>)

    fun showScheme(image: Bitmap, list: List<NewHouseLand>)

    fun hideGenplan()

    fun showOnMap(markers: List<YandexMapPoint>)

    fun hideMap()

    fun showListMetroStation(metroStation: List<EstateMetroStation>)

    fun showFeatureSheet(feature: NewComplexCharacteristic)

    fun shareLink(link: String)
}
