/*
 * Shows a list of chat previews, with a banner header and an add-chat floating button, and leaves
 * the presenter to subclasses. The presenter pushes content through the view methods: chats, an
 * empty or error stub, the loader, the button's visibility and the banner. Views and helpers are
 * bound lazily, so the adapter and its presenter listener are first built when the recycler is set
 * up in onViewCreated. A scroll listener is attached only between onResume and onPause, and it
 * collapses the button when the list scrolls down.
 */
package com.quararo.chatriesui.chats.basetab

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.core.models.data.chat.ChatPreviewUi
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.recycler.NoNetworkFashionStubItem
import com.veltario.coreandroid.recycler.ServiceErrorFashionStubItem
import com.veltario.coreandroid.recycler.StubFashionItem
import com.veltario.uikit.ExtendedFab
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chats.chatslist.ChatsAdapter

abstract class BaseChatsTabFragment : BaseMvpFragment(), BaseChatsTabView {

    abstract val presenter: BaseChatsTabPresenter

    private val recycler: RecyclerView by bind(R.id.chatsTabRecycler)
    internal val addChatFab: ExtendedFab by bind(R.id.chatsTabAddChat)

    private val bannerView by bind.stuff { ApplicationBannerView(requireContext()) }

    /**
     * The presenter is handed in as the item listener, so a subclass's presenter must be ready by
     * the time onViewCreated configures the recycler.
     */
    protected val chatsAdapter by bind.stuff {
        ChatsAdapter(listener = presenter)
    }

    /**
     * The recycler gets this wrapper rather than chatsAdapter, which lets the banner sit as a
     * header above the chat items.
     */
    private val wrapperAdapter by bind.stuff { WrapperAdapter(chatsAdapter) }


    private val onScrollChangeListener by bind.stuff {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the content moved toward the end; scrolling back up does not
                // expand the button here.
                if (dy > 0) {
                    addChatFab.collapse()
                }
            }
        }
    }

    /**
     * fragment start
     */

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chats_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
        wrapperAdapter.addHeader(bannerView)
        addChatFab.setOnClickListener(object : View.OnClickListener {
            // The timestamp belongs to this one listener and starts at 0, so the first click
            // passes once the device has been up longer than the delay.
            private var mLastClickTime: Long = 0
            private val delay = 2000L // ms

            override fun onClick(v: View) {
                // Example: a click at 10000 ms is accepted; one at 11500 ms is ignored (1500 <
                // 2000); one at 12100 ms is accepted. Ignored clicks do not move the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < delay) return // too fast!
                mLastClickTime = SystemClock.elapsedRealtime()
                addChatFab.collapse()
                presenter.onAddChat()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Adding on resume and removing on pause keeps one registration per resume, so the
        // listener does not pile up across pause cycles.
        recycler.addOnScrollListener(onScrollChangeListener)
    }

    override fun onPause() {
        super.onPause()
        recycler.removeOnScrollListener(onScrollChangeListener)
    }

    /**
     * MVP
     */

    override fun setChats(list: List<ChatPreviewUi>) {
        chatsAdapter.replaceItems(list, true)
    }

    override fun showEmpty() {
        val item = StubFashionItem(
                R.string.shared_nothing_found,
                R.string.chats_not_have_chats_with_clients,
                iconId = R.drawable.fashion_chat_not_found
        )
        // The empty state goes through the same adapter as the chats, in place of a list.
        chatsAdapter.showFashionStub(item = item)
    }

    override fun showLoader() {
        chatsAdapter.showLoader()
    }

    override fun hideLoader() {
        chatsAdapter.hideLoader()
    }

    override fun showError(error: Throwable) {
        // Both stubs get the same retry action, and the presenter reloads only when the network is
        // available.
        val listener = { presenter.onRetry() }
        // Network failures get the no-network stub, and every other error gets the service-error
        // stub.
        val item = if (error.isNetworkError()) {
            NoNetworkFashionStubItem(listener)
        } else {
            ServiceErrorFashionStubItem(listener)
        }
        chatsAdapter.showFashionStub(item = item)
    }

    override fun showFab() {
        addChatFab.setVisible()
    }

    override fun hideFab() {
        addChatFab.setGone()
    }

    override fun setApplicationBanner(banner: ApplicationBanner) {
        // The presenter receives the banner's show and click events, which it forwards to
        // AppBannerFacade.
        bannerView.setBanner(banner, presenter)
    }

    /**
     * internal stuff
     */

    private fun configureRecycler() = with(recycler) {
        setHasFixedSize(true)
        adapter = wrapperAdapter
        layoutManager = LinearLayoutManager(requireContext())
        // Spacing applies only to the view types that chatsAdapter reports.
        addItemDecoration(SpacingItemDecoration(
            context = requireContext(),
            viewTypes = chatsAdapter.derivedViewTypes,
            top = R.dimen.spacing_m,
            horizontal = R.dimen.spacing_m,
            spacing = R.dimen.spacing_h
        ))
    }

    companion object

}
