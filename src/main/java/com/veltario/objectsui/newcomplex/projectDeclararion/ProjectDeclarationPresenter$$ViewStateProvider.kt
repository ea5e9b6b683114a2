/*
 * Supplies the presenter's view state: a new ProjectDeclarationView$$State, which queues the
 * declarations command for views that attach later.
 */
package com.veltario.objectsui.newcomplex.projectDeclararion

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProjectDeclarationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProjectDeclarationView$$State`()
}
