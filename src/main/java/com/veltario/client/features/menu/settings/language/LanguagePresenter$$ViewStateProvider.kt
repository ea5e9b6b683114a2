/*
 * Gives Moxy a new LanguageView$$State for each presenter. That state queues view commands and
 * replays them to the language screen.
 */
package com.veltario.client.features.menu.settings.language

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `LanguagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LanguageView$$State`()
    }
}
