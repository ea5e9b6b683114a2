/*
 * Declares the calls a presenter makes on the advert address entry screen: filling address values,
 * setting up fields for an estate type, marking single fields as invalid, and showing an alert, a
 * loader or a placeholder.
 */
package com.veltario.client.features.advert.address

import com.arellomobile.mvp.MvpView
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData

interface CreateAdvertAddressView : MvpView {
    fun fillAddressValues(addressUi: AddressData, estateType: EstateType)
    /**
     * estateClass is nullable here, unlike the non-null EstateType taken by fillAddressValues and
     * configureFields.
     */
    fun fillAddressValue(value: String, estateClass: EstateClass?)
    fun configureFields(typeEstate: EstateType)
    fun fillAlert(ui: AlertUi)
    fun clearFocus()
    fun changeButtonVisibility(gone: Boolean)
    fun showErrorAddressField()
    fun showErrorNumberPlot()
    fun showErrorNumberFlat()
    fun showErrorNumberEntrance()
    fun showErrorFlatOnFloor()
    fun showLoader()
    fun fillPlaceholder(ui: PlaceholderUiData)
}
