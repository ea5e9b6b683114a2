/*
 * Supplies a new SearchMapView$$State as the view state each time getViewState is called.
 */
package searchmap.old.ui

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import searchmap.old.view.`SearchMapView$$State`

open class `SearchMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SearchMapView$$State`()
}
