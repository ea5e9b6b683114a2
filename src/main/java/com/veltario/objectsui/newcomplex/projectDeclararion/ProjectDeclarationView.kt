/*
 * The presenter's one command to the screen: display a list of declarations.
 */
package com.veltario.objectsui.newcomplex.projectDeclararion

import com.arellomobile.mvp.MvpView
import com.core.models.data.projectDeclaration.ProjectDeclaration

interface ProjectDeclarationView : MvpView {

    fun showProjectDeclarations(declarations: List<ProjectDeclaration>)
}
