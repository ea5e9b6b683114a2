/*
 * Commands the presenter sends: lands to render, the finished scheme image, the loader, an error
 * placeholder, and showing or hiding a selected house's info.
 */
package com.veltario.objectsui.newcomplex.genplan

import android.graphics.Bitmap

import com.arellomobile.mvp.MvpView
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.placeholder.PlaceholderUi

interface GenplanView : MvpView {

    fun showScheme(image: Bitmap, lands: List<NewHouseLand>)

    fun loadScheme(lands: List<NewHouseLand>)

    fun showLoader()

    fun showError(uiData: PlaceholderUi)

    fun hideSelection()

    fun showInfo(interactiveLandJKView: NewHouseLand)
}
