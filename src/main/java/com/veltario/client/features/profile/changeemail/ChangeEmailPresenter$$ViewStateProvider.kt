/*
 * Supplies a fresh ChangeEmailView$$State that the presenter uses as its viewState.
 */
package com.veltario.client.features.profile.changeemail

import com.arellomobile.mvp.ViewStateProvider

class `ChangeEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState() = `ChangeEmailView$$State`()
}
