/*
 * Connects the fragment's presenter field to the Moxy presenter framework. It declares one local,
 * untagged field of type OnlineConsultantChatPresenter. The presenter is created through the
 * fragment's providePresenter and then assigned back with bind.
 */
package com.veltario.client.features.onlineconsultantchat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

@Suppress("UNCHECKED_CAST")
class `OnlineConsultantChatFragment$$PresentersBinder`
    : PresenterBinder<OnlineConsultantChatFragment>() {

    inner class presenterBinder : PresenterField<OnlineConsultantChatFragment>(
        // name
        "presenter",
        // type
        PresenterType.LOCAL,
        // tag
        null,
        // presenterClass
        OnlineConsultantChatPresenter::class.java
    ) {
        override fun bind(fragment: OnlineConsultantChatFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the framework passes the instance built by providePresenter below.
            fragment.presenter = presenter as OnlineConsultantChatPresenter
        }

        override fun providePresenter(fragment: OnlineConsultantChatFragment) =
            fragment.providePresenter()
    }

    override fun getPresenterFields() = arrayListOf<PresenterField<OnlineConsultantChatFragment>>(
        presenterBinder()
    )
}
