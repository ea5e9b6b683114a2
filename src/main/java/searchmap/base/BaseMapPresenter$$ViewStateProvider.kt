/*
 * Supplies a new BaseMapView$$State object as the view state each time getViewState is called.
 */
package searchmap.base

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BaseMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseMapView$$State`()
}
