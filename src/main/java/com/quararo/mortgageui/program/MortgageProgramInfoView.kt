/*
 * Screen contract: show the loaded program info and toggle online-mortgage visibility.
 */
package com.quararo.mortgageui.program

import com.arellomobile.mvp.MvpView
import com.core.models.data.mortgage.program.MortgageProgramInfo

interface MortgageProgramInfoView : MvpView {
    fun showProgramInfo(programInfo: MortgageProgramInfo)

    fun changeMortgageOnlineVisibility()
}
