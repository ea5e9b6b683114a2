/*
 * Shows the omni chats tab by reusing the base chats tab fragment, with a presenter taken from the
 * injection scope and its own empty-state stub for client chats.
 */
package com.quararo.chatriesui.chats.omni

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.coreandroid.recycler.paginationadapter.StubItem
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chats.basetab.BaseChatsTabFragment
import com.quararo.chatriesui.chats.basetab.BaseChatsTabPresenter

class OmniChatsTabFragment : BaseChatsTabFragment() {

    @InjectPresenter
    override lateinit var presenter: BaseChatsTabPresenter

    /**
     * Moxy calls this through the binder when it needs a presenter; the instance comes from the
     * fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): BaseChatsTabPresenter =
        scope.getInstance(OmniChatsTabPresenter::class.java)

    /**
     * When there are no chats, the list is replaced by a stub built from two string resources.
     */
    override fun showEmpty() {
        chatsAdapter.showStub(
            StubItem(
                R.string.shared_nothing_found,
                R.string.chats_not_have_chats_with_clients
            )
        )
    }
}
