/*
 * Tells the MVP framework that ChatFragment has one presenter field. The framework obtains the
 * presenter through the fragment's providePresenter and writes it back into chatPresenter.
 */
package com.veltario.client.features.chats.chat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChatFragment$$PresentersBinder` : PresenterBinder<ChatFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChatFragment>> {
        val presenters = mutableListOf<PresenterField<ChatFragment>>()
        presenters.add(chatPresenterBinder())
        return presenters
    }

    /**
     * Declared as a LOCAL presenter of type ChatPresenter with no explicit tag.
     */
    inner class chatPresenterBinder : PresenterField<ChatFragment>(
        "chatPresenter",
        PresenterType.LOCAL,
        null,
        ChatPresenter::class.java
    ) {
        override fun bind(target: ChatFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the framework passes in the instance that providePresenter
            // created.
            target.chatPresenter = presenter as ChatPresenter
        }

        override fun providePresenter(delegateTag: ChatFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
