/*
 * Declares what a presenter can tell the mortgage parameters screen: fill its fields from
 * MortgageParamsOnlineUi, open the estate type picker, toggle the error state of each field and
 * push new numeric values.
 */
package com.veltario.client.features.mortgageonline.params

import com.arellomobile.mvp.MvpView
import com.core.models.data.currency.Currency
import com.core.models.mnemonics.mortgage.MortgageEstateType

interface MortgageParamsOnlineView: MvpView {

    fun setCommonFields(ui: MortgageParamsOnlineUi, currency: Currency)
    fun setCustomFields(ui: MortgageParamsOnlineUi)
    fun showEstateTypesDialog(estateType: MortgageEstateType?)

    fun changeCostErrorState(needShowError: Boolean)
    fun changePaymentErrorState(needShowError: Boolean)
    fun changeCreditTermErrorState(needShowError: Boolean)

    fun changeCost(currentCost: Long)
    fun changePayment(currentPayment: Long)
    fun changeCreditTerm(creditTerm: Int)
}
