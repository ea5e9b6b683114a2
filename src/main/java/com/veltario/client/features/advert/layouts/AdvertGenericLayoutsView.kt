/*
 * Commands the presenter sends to the screen through its view state.
 */
package com.veltario.client.features.advert.layouts

import com.arellomobile.mvp.MvpView

interface AdvertGenericLayoutsView : MvpView {

    fun render(state: AdvertGenericLayoutsState)

    fun openPhoto(position: Int)

}
