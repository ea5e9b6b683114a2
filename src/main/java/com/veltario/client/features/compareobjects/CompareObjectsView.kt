/*
 * Declares the screen operations a compare-objects presenter can call: loading, data and card
 * display, empty and error states, an alert, card positions and placing a phone call.
 */
package com.veltario.client.features.compareobjects

import com.arellomobile.mvp.MvpView
import com.veltario.client.buisness.objectcompare.ObjectCompareItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cards.objectcompare.CardObjectCompare

interface CompareObjectsView : MvpView {
    fun showLoader()
    fun setData(items: List<ObjectCompareItem>)
    fun showCards(items: List<CardObjectCompare>)
    fun showEmptyResult()
    fun fillAlert(ui: AlertUi)
    fun showError(error: Throwable)
    fun showPositionsCards(firstItemPosition: Int, secondItemPosition: Int)
    fun tryToCall(phone: String)
}
