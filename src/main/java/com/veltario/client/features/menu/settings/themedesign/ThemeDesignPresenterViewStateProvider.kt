/*
 * Gives Moxy a new ThemeDesignView$$State on every call for ThemeDesignPresenter.
 */
package com.veltario.client.features.menu.settings.themedesign

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ThemeDesignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ThemeDesignView$$State`()
}
