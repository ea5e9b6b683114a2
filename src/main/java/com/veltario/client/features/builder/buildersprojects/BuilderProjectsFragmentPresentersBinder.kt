/*
 * Connects BuilderProjectsFragment to its presenter for the MVP library. The library asks for the
 * presenter fields, gets a new presenter from the fragment through providePresenter, and hands it
 * back through bind, which writes the fragment's presenter field.
 */
package com.veltario.client.features.builder.buildersprojects

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BuilderProjectsFragment$$PresentersBinder` : PresenterBinder<BuilderProjectsFragment>() {

    /**
     * Returns a single entry because the fragment declares exactly one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<BuilderProjectsFragment>> {
        val field = presenterBinder()
        val presenters = mutableListOf<PresenterField<BuilderProjectsFragment>>()
        presenters.add(field)
        return presenters
    }

    /**
     * The LOCAL type ties the presenter to this fragment, and the class argument names the
     * presenter type the library expects.
     */
    inner class presenterBinder : PresenterField<BuilderProjectsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BuilderProjectsPresenter::class.java
    ) {

        override fun bind(fragment: BuilderProjectsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a
            // BuilderProjectsPresenter.
            fragment.presenter = presenter as BuilderProjectsPresenter
        }

        override fun providePresenter(fragment: BuilderProjectsFragment): MvpPresenter<*> = fragment.providePresenter()

    }
}
