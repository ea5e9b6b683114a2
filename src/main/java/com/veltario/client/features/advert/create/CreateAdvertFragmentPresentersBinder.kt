/*
 * Connects the fragment to the MVP library's presenter handling. The binder reports a single
 * presenter field. That field's bind writes the presenter into createAdvertPresenter, and its
 * providePresenter delegates to the fragment's own factory, so creation goes through the DI scope.
 */
package com.veltario.client.features.advert.create

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

public class `CreateAdvertFragment$$PresentersBinder` : PresenterBinder<CreateAdvertFragment>() {

    override fun getPresenterFields(): List<PresenterField<CreateAdvertFragment>> {
        val presenters = mutableListOf<PresenterField<CreateAdvertFragment>>()

        presenters += createAdvertPresenterBinder()

        return presenters
    }

    inner public class createAdvertPresenterBinder :
        PresenterField<CreateAdvertFragment>(
            "createAdvertPresenter",
            PresenterType.LOCAL,
            null,
            CreateAdvertPresenter::class.java
        ) {

        override fun bind(target: CreateAdvertFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter comes from providePresenter below, which
            // returns a CreateAdvertPresenter.
            target.createAdvertPresenter = presenter as CreateAdvertPresenter
        }

        override fun providePresenter(delegated: CreateAdvertFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
