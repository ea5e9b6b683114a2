/*
 * Tells Moxy how to create and assign the fragment's presenter field. It lists one LOCAL presenter
 * with no tag and builds it through the fragment's providePresenter, which takes it from the
 * injection scope. It then writes the result into the lateinit presenter property, casting it to
 * ChatSearchListPresenter.
 */
package com.veltario.client.features.chats.search.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChatSearchListFragment$$PresentersBinder` : PresenterBinder<ChatSearchListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChatSearchListFragment>> {
        val presenters = mutableListOf<PresenterField<ChatSearchListFragment>>()
        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<ChatSearchListFragment>("presenter", PresenterType.LOCAL, null, ChatSearchListPresenter::class.java) {
        override fun bind(target: ChatSearchListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChatSearchListPresenter
        }

        override fun providePresenter(target: ChatSearchListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
