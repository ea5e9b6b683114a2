/*
 * Tells Moxy how to fill the presenter field of ProjectDeclarationFragment. getPresenterFields
 * hands over the one field description. The library gets an instance through providePresenter and
 * passes it to bind, which stores it in the fragment.
 */
package com.veltario.objectsui.newcomplexold.projectdeclararion

import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationView
import com.veltario.objectsui.newcomplex.projectDeclararion.`ProjectDeclarationView$$State`

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `ProjectDeclarationFragment$$PresentersBinder` : PresenterBinder<ProjectDeclarationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProjectDeclarationFragment>> = mutableListOf(PresenterBinder())

    /**
     * The field name and presenter class given here describe the fragment's presenter property,
     * and LOCAL ties the presenter to this one fragment.
     */
    inner class PresenterBinder : PresenterField<ProjectDeclarationFragment>(
        "presenter", PresenterType.LOCAL, null, ProjectDeclarationPresenter::class.java
    ) {
        override fun bind(target: ProjectDeclarationFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns only
            // ProjectDeclarationPresenter.
            target.presenter = presenter as ProjectDeclarationPresenter
        }

        override fun providePresenter(target: ProjectDeclarationFragment): MvpPresenter<*> = target.providePresenter()
    }
}
