/*
 * Declares the calls a presenter makes on the mortgage filter screen. Most take a
 * MortgageFilterField or a subtitle, together with an enabled or error flag. Other calls manage
 * the loading state of the program count and open the estate-type and social-program dialogs.
 */
package com.quararo.mortgageui.filter

import com.arellomobile.mvp.MvpView
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.mortgage.filter.MortgageFilterField
import com.core.models.data.socialprogram.SpecialProgram
import com.core.models.mnemonics.mortgage.MortgageEstateType

interface MortgageFilterView : MvpView {

    fun showEstateTypesDialog(estateType: MortgageEstateType)

    fun changeEstateTypeSubtitle(estateTypeName: String, hasError: Boolean)

    fun changedInitialSum(field: MortgageFilterField, enabled: Boolean)

    fun changedCreditSum(field: MortgageFilterField, enabled: Boolean)

    /**
     * Unlike the initial-sum and credit-sum updates, this update also carries a maxCost limit next
     * to the field.
     */
    fun changedCost(field: MortgageFilterField, maxCost: Long, enabled: Boolean)

    fun updateCalculatorValues(filter: MortgageFilter)

    fun showCurrentCity(city: String, hasError: Boolean)

    fun changeCost(data: MortgageFilter)

    fun changeWorkExperienceSubtitle(title: String, enabled: Boolean)

    /**
     * Paired with hideLoadingProgramsCount, which ends the loading state and supplies the counter
     * text.
     */
    fun showLoadingProgramsCount()

    fun setSocialProgramsVisible(visible: Boolean)

    fun hideLoadingProgramsCount(counter: String)

    fun changeBankSubtitle(subtitle: Int)

    fun changeSocialProgramSubtitle(subtitle: String, enabled: Boolean)

    fun changeSearchProgramsButtonVisibility(enabled: Boolean)

    fun updateTermMax(termYears: Long)

    fun showCurrency(currency: String)

    /**
     * Receives the full list and the active subset as separate lists, and both lists may contain
     * null entries.
     */
    fun showSocialProgramsDialog(allSocialPrograms: List<SpecialProgram?>, activeSocialPrograms: List<SpecialProgram?>)
}
