/*
 * Lists the callbacks a new-complex screen forwards to its presenter: taps on photos, flat lists,
 * feature cards, sharing and builder info. It also inherits the placeholder and interactive-plan
 * events from the two parent interfaces.
 */
package com.veltario.objectsui.newcomplex

import android.graphics.Bitmap

import com.veltario.uikit.interactivegp.InteractiveGpActions
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.placeholder.PlaceholderView

interface BaseNewComplexPresenter : PlaceholderView.Listener, InteractiveGpActions {

    fun onActionsClick()

    fun onBackClick()

    fun onDescriptionClick()

    fun onFeatureCardClick(position: Int)

    fun onFlatsListClick(position: Int, title: String, id: Long)

    fun onMapClick()

    fun onMiniPhotoClick()

    fun onPhotoClick(position: Int, photos: List<String>)

    fun onProjectDeclarationClick()

    fun onShareClick(link: String)

    fun onShowBuilderInfo(builderId: Long, builderName: String)

    /**
     * Success path of scheme loading; onSchemeLoadFailed is the other outcome.
     */
    fun onSchemeResourceReady(bitmap: Bitmap, landPlots: List<NewHouseLand>)

    fun onSchemeLoadFailed()

    fun forwardToFeaturesList()

}
