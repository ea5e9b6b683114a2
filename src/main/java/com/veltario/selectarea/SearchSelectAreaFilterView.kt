/*
 * View contract the area-selection presenter drives: map setup, showing or removing the drawn
 * outline, and switching between create, cancel and clear modes.
 */
package com.veltario.selectarea

import com.arellomobile.mvp.MvpView
import com.core.models.data.coordinates.LatLng
import com.quararo.map.view.MapConfiguration

interface SearchSelectAreaFilterView : MvpView {

    fun initializeMap(configuration: MapConfiguration)

    fun removePaint()

    fun showPaint(coordinates: List<LatLng>)

    fun enableCancelPaintState()

    fun enableCreatePaintState()

    fun enableClearPaintState()

}
