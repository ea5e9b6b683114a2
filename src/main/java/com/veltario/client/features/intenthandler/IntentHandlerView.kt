/*
 * Lists the screens that the presenter can ask the intent-handling UI to show. The class-level
 * AddToEndSingleStrategy makes each call replace any earlier queued call of the same method, and
 * the call is kept for replay to a view that attaches later.
 */
package com.veltario.client.features.intenthandler

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.stuffs.resources.ColorDesc

@StateStrategyType(AddToEndSingleStrategy::class)
interface IntentHandlerView: MvpView {
    fun showLoader()
    fun showNetworkError()
    fun showServiceError()
    fun showError(title: String, message: String)
    fun showGoToSite(title: String, message: String, url: String)
    fun showErrorOther(titleToolbar: String, @DrawableRes icon:Int, @StringRes title: Int, @StringRes message: Int, tint: ColorDesc? = null)
}
