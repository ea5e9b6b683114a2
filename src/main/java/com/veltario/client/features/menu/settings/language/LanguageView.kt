/*
 * Lists the calls the language presenter sends to its screen. With AddToEndSingleStrategy, only
 * the latest command of each kind is kept for replay.
 */
package com.veltario.client.features.menu.settings.language

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LanguageView : MvpView {

    fun setData(data: List<Any>)

    fun recreate()

    fun showStub(error: Throwable)

    fun hideStub()

}
