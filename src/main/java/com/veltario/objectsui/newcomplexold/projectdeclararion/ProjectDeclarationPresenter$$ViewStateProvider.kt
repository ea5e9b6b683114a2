/*
 * Gives Moxy a new ProjectDeclarationView$$State for each ProjectDeclarationPresenter; the
 * presenter's viewState calls reach the fragment through that object.
 */
package com.veltario.objectsui.newcomplexold.projectdeclararion

import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationView
import com.veltario.objectsui.newcomplex.projectDeclararion.`ProjectDeclarationView$$State`

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProjectDeclarationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProjectDeclarationView$$State`()
}
