/*
 * Declares what a presenter of the advert screens can ask its view to do: replace the element
 * list, open single or multi choice sheets, start photo or layout picking, and show messages,
 * alerts or links.
 */
package com.veltario.client.features.advert.base

import com.arellomobile.mvp.MvpView
import com.core.models.mnemonics.Mnemonic
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.alert.AlertUi

interface BaseAdvertView : MvpView {
    /**
     * BaseAdvertView$$State replays only the most recent setData, along with its keyForScroll, to
     * a view that attaches later.
     */
    fun setData(list: List<ScreenElement>, keyForScroll: ScreenElementKey?)
    fun setDataWithBind(list: List<ScreenElement>)
    fun changeButtonVisibility(visible: Boolean)
    fun showSingleSelectorByType(
        itemType: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        itemToShow: List<Mnemonic>,
        selectItem: Mnemonic
    )

    fun showMultiSelectorByType(
        itemType: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        itemToShow: List<Mnemonic>,
        selectedItems: List<Mnemonic>
    )

    fun showPhotoUploadSelector()
    fun showLayoutUploadSelector()
    fun onGetFromCamera()
    fun onGetFromGallery(isLayoutAdding: Boolean)
    fun showSnackBar(messageRes: Int)
    fun tryOpenLink(link: String)
    fun fillAlert(ui: AlertUi)
    fun hideKeyboard()
    fun clearFocus()
}
