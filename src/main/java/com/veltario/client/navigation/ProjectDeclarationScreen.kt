/*
 * Opens the project declaration dialog for one new complex, identified by the id passed in at
 * construction.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationFragment

class ProjectDeclarationScreen(
    private val newComplexId: Long
) : DialogScreen() {

    override fun create(): DialogFragment = ProjectDeclarationFragment.newInstance(newComplexId)
}
