/*
 * Connects ChatInformationFragment to Moxy's presenter binding. It reports a single LOCAL
 * presenter field. Moxy obtains that presenter through the fragment's providePresenter and writes
 * it back into fragment.presenter. The field name "presenter" and the presenter class must match
 * the fragment's @InjectPresenter field.
 */
package com.veltario.client.features.chats.chat.chatinformation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChatInformationFragment$$PresentersBinder` :
    PresenterBinder<ChatInformationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChatInformationFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder :
        PresenterField<ChatInformationFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ChatInformationPresenter::class.java
        ) {

        override fun bind(fragment: ChatInformationFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the instance having come from providePresenter, which always
            // returns a ChatInformationPresenter.
            fragment.presenter = presenter as ChatInformationPresenter
        }

        override fun providePresenter(fragment: ChatInformationFragment) =
            fragment.providePresenter()

    }
}
