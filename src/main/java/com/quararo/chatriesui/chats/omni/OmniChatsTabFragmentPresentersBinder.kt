/*
 * Connects the fragment's presenter field to Moxy. The binder lists one presenter field; for it,
 * Moxy asks the fragment to create the presenter and then assigns the result back to that field.
 */
package com.quararo.chatriesui.chats.omni

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.quararo.chatriesui.chats.basetab.BaseChatsTabPresenter

open class `OmniChatsTabFragment$$PresentersBinder` : PresenterBinder<OmniChatsTabFragment>() {


    /**
     * Describes the field named presenter as a LOCAL presenter with no tag, typed as the base tab
     * presenter class.
     */
    open inner class presenterBinder :
        PresenterField<OmniChatsTabFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            BaseChatsTabPresenter::class.java,
        ) {
        public override fun bind(target: OmniChatsTabFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a BaseChatsTabPresenter; a presenter
            // of any other type would throw ClassCastException here.
            target.presenter = presenter as BaseChatsTabPresenter
        }

        public override fun providePresenter(target: OmniChatsTabFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * A new list is built on each call, and it holds exactly one field entry.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<OmniChatsTabFragment>> {
        val presenterFields: MutableList<PresenterField<OmniChatsTabFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
