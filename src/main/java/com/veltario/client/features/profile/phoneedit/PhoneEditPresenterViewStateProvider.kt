/*
 * Gives the MVP framework a new PhoneEditView$$State instance each time getViewState is called.
 */
package com.veltario.client.features.profile.phoneedit

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhoneEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhoneEditView$$State`()
}
