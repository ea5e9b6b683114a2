/*
 * The view contract of the mini flat list: it only shows flat previews.
 */
package com.veltario.objectsui.groupflat.minilist

import com.arellomobile.mvp.MvpView
import com.core.models.data.flat.FlatMiniPreviewUI

interface MiniFlatListView : MvpView {

    fun showFlats(flats: List<FlatMiniPreviewUI>)
}
