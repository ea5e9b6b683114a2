/*
 * Connects ChatSearchFragment to its presenter for the MVP library. It declares one presenter
 * field, gets the instance from the fragment's providePresenter, and assigns it back into the
 * fragment's presenter property.
 */
package com.veltario.client.features.chats.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChatSearchFragment$$PresentersBinder` : PresenterBinder<ChatSearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChatSearchFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }

    /**
     * Declared LOCAL with a null tag under the field name presenter. bind casts to
     * ChatSearchPresenter, so any other presenter type would throw there.
     */
    inner class presenterBinder : PresenterField<ChatSearchFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChatSearchPresenter::class.java
    ) {
        override fun bind(target: ChatSearchFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChatSearchPresenter
        }

        override fun providePresenter(delegateProvider: ChatSearchFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
