/*
 * Commands a presenter issues to the builder info screen: loading, content and error states, map
 * markers and bounds, toolbar title, and the complexes list with its total count.
 * BaseBuilderInfoFragment implements all of them.
 */
package com.veltario.objectsui.builderold

import com.arellomobile.mvp.MvpView
import com.core.models.data.builder.Builder
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.quararo.map.view.YandexMapPoint

interface BaseBuilderInfoView : MvpView {

    fun showBuilder(builder: Builder)

    fun showLoader()

    fun showError(error: Throwable)

    fun showMap(mapMarkers: List<YandexMapPoint>)

    fun showTitleToolbar(title: String)

    fun showNewComplexes(
        newComplexes: List<NewComplexesInBuilder>,
        newComplexesInBuilderTotalCount: Int
    )

    fun hideNewComplexList()

    fun hideMap()

    fun fitBounds(markersSize: Int)
}
