package com.quararo.chatriesui.chat.echat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chat.basechat.BaseChatFragment

/**
 * The specialist chat (e-chat) screen; the subclass supplies the presenter and its scope. As the
 * list scrolls, the presenter learns the last message on screen, to count the newer ones.
 */
abstract class EChatFragment : BaseChatFragment() {

    private val lastVisibleMessageListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val adapter = recyclerView.adapter as? ChatAdapterV2 ?: return
            // The nearest message at or above the last visible row; dates and spacings have no id.
            var position = layoutManager.findLastVisibleItemPosition()
            while (position >= 0) {
                adapter.getMessageIdByPosition(position)?.let {
                    presenter.onScroll(it)
                    return
                }
                position--
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatBinding.chatContent.addOnScrollListener(lastVisibleMessageListener)
    }

    override fun onDestroyView() {
        chatBinding.chatContent.removeOnScrollListener(lastVisibleMessageListener)
        super.onDestroyView()
    }
}
