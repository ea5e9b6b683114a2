package com.veltario.objectsui.groupflat

import com.arellomobile.mvp.MvpView
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.FlatMiniPreviewUI

/**
 * A group of flats shown as one card (showFlat) with the list of its flats (showFlats).
 */
interface BaseGroupDetailedFlatView : MvpView {

    fun showFlat(ui: DetailedFlatsUi)

    fun showFlats(list: List<FlatMiniPreviewUI>)
}
