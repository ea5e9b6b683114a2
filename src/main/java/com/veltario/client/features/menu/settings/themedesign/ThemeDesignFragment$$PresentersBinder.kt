/*
 * Lets the MVP library inject ThemeDesignPresenter into the fragment. getPresenterFields lists the
 * one field, providePresenter builds the presenter through the fragment, and bind writes it into
 * the fragment's presenter property.
 */
package com.veltario.client.features.menu.settings.themedesign

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `ThemeDesignFragment$$PresentersBinder` : PresenterBinder<ThemeDesignFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ThemeDesignFragment>> = mutableListOf(PresenterBinder())

    /**
     * The name, type, tag and class passed here must match the fragment's presenter property and
     * its presenter class.
     */
    inner class PresenterBinder : PresenterField<ThemeDesignFragment>(
        "presenter", PresenterType.LOCAL, null, ThemeDesignPresenter::class.java
    ) {
        override fun bind(target: ThemeDesignFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ThemeDesignPresenter
        }

        override fun providePresenter(target: ThemeDesignFragment): MvpPresenter<*> = target.providePresenter()
    }
}
