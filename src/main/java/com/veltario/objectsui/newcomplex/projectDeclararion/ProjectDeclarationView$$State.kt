/*
 * The single showProjectDeclarations call is wrapped together with its list into a command. run
 * stores the command first and applies it only when a view is attached. AddToEndSingleStrategy
 * keeps just the latest list for views that attach later.
 */
package com.veltario.objectsui.newcomplex.projectDeclararion

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.projectDeclaration.ProjectDeclaration

/**
 * Keeps each ProjectDeclarationView call as a command for views attached later and passes it on to attached views.
 */
class `ProjectDeclarationView$$State` : MvpViewState<ProjectDeclarationView>(), ProjectDeclarationView {

    /**
     * With no view attached, run returns after beforeApply and leaves the command queued.
     * afterApply runs only after the views have received it.
     */
    private fun run(command: ViewCommand<ProjectDeclarationView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showProjectDeclarations(declarations: List<ProjectDeclaration>) =
        run(object : ViewCommand<ProjectDeclarationView>("showProjectDeclarations", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProjectDeclarationView) = view.showProjectDeclarations(declarations)
        })
}
