/*
 * Tells the Moxy presenter machinery how to create and inject the fragment's single local
 * presenter. getPresenterFields returns one field descriptor, the library calls providePresenter
 * to build a ChangeEmailPresenter through the fragment, and then it calls bind to write that
 * instance into the fragment's presenter property.
 */
package com.veltario.client.features.profile.changeemail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `ChangeEmailFragment$$PresentersBinder` : PresenterBinder<ChangeEmailFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChangeEmailFragment>> {
        val presenters = ArrayList<PresenterField<ChangeEmailFragment>>()
        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Create instance of PresenterField for your presenter
     */
    inner class presenterBinder : PresenterField<ChangeEmailFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChangeEmailPresenter::class.java
    ) {
        override fun bind(target: ChangeEmailFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the descriptor above declares ChangeEmailPresenter as the
            // presenter class.
            target.presenter = presenter as ChangeEmailPresenter
        }

        override fun providePresenter(delegateTarget: ChangeEmailFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
