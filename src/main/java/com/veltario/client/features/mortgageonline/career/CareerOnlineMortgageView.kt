/*
 * Declares the four commands the presenter can send to the career form: two ways to replace the
 * list, dropping focus and hiding the keyboard.
 */
package com.veltario.client.features.mortgageonline.career

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement

/**
 * Each command keeps only its latest call in the view state queue.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CareerOnlineMortgageView : MvpView {
    fun update(list: List<ScreenElement>)
    fun updateWithoutBind(list: List<ScreenElement>)
    fun clearFocus()
    fun hideKeyboard()
}
