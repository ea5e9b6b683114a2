/*
 * Lets Moxy create and set the presenter of the BuilderMapFragment in the buildermapold package.
 */
package com.veltario.objectsui.buildermapold

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `BuilderMapFragment$$PresentersBinder` : PresenterBinder<BuilderMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BuilderMapFragment>> = mutableListOf(PresenterBinder())

    /**
     * Describes the single presenter field by name, LOCAL type, null tag and class. bind assigns
     * the presenter after a cast that fails for any other presenter type, and providePresenter
     * defers to the fragment's own method.
     */
    inner class PresenterBinder : PresenterField<BuilderMapFragment>(
        "presenter", PresenterType.LOCAL, null, BuilderMapPresenter::class.java
    ) {
        override fun bind(target: BuilderMapFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BuilderMapPresenter
        }

        override fun providePresenter(target: BuilderMapFragment): MvpPresenter<*> = target.providePresenter()
    }
}
