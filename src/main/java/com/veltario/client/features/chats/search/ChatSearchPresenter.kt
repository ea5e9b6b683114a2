/*
 * Screen logic for chat search: it forwards each query string to the ChatSearchQueryHolder and
 * leaves the screen through the fragment router on back.
 */
package com.veltario.client.features.chats.search

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.chatriesui.chats.chatslist.ChatSearchQueryHolder

class ChatSearchPresenter(
    private val chatSearchQueryHolder: ChatSearchQueryHolder,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter
) : RxMvpPresenter<ChatSearchView>() {
    /**
     * Called with "" when the search field is cleared, as well as with the full text on every
     * edit.
     */
    fun onQueryChanged(query: String) {
        chatSearchQueryHolder.acceptQuery(query)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }
}
