/*
 * Declares the two commands the tax deduction presenter sends to its screen.
 */
package com.veltario.client.features.taxdeduction

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.office.OfficePhone

interface TaxDeductionView : MvpView{
    fun showPhone(officePhone: OfficePhone)

    /**
     * Executed once and not replayed on re-attach, so a call is not repeated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun tryToCallOn(phoneNumber: String)
}
