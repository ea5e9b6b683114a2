/*
 * The three screen states the presenter renders: Loading until the request ends, then Error with
 * placeholder data or Content with grid elements.
 */
package com.veltario.client.features.advert.layouts

import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement
import com.veltario.uikit.placeholder.PlaceholderUiData

sealed class AdvertGenericLayoutsState {

    object Loading : AdvertGenericLayoutsState()

    data class Error(val error: PlaceholderUiData) : AdvertGenericLayoutsState()

    data class Content(val data: List<SquareBoxPhotoElement>) : AdvertGenericLayoutsState()

}
