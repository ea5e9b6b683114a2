/*
 * Displays chat search results as a paged list of message cards and switches the screen between
 * that list, a loader and a placeholder as the presenter calls the view methods. The presenter
 * comes from the injection scope, whose module binds the IS_CLIENTS argument as a PrimitiveWrapper
 * named by IsClients, so the fragment must carry that argument, as newInstance sets it. Scrolling
 * the recycler asks the presenter for the next page. Page loader and page error rows are shown
 * inside the adapter rather than by switching views. Placeholders and page error rows are given
 * the presenter or its onPageRetry.
 */
package com.veltario.client.features.chats.search.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.quararo.chatriesui.chats.adapter.ChatsAdapter
import com.quararo.chatriesui.chats.adapter.delegates.MessageCardDelegate
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement
import com.quararo.chatriesui.di.IsClients
import toothpick.config.Module

class ChatSearchListFragment : BaseMvpFragment(R.layout.fragment_chat_search_list),
    ChatSearchListView {

    /**
     * The module reads isClients while it is built, so a fragment without the argument fails here
     * with the exception from the lazy property.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                val isClients = PrimitiveWrapper(isClients)
                bind(PrimitiveWrapper::class.java)
                    .withName(IsClients::class.java)
                    .toInstance(isClients)
            }
        )
    }

    /**
     * Throws NullPointerException if the argument is absent, and the cast fails if the value is
     * not a Boolean; once read, the value is cached.
     */
    private val isClients: Boolean by lazy {
        val value = arguments?.get(IS_CLIENTS)
            ?: throw NullPointerException("No argument for key [$IS_CLIENTS] in ${javaClass.simpleName}")
        value as Boolean
    }

    @InjectPresenter
    lateinit var presenter: ChatSearchListPresenter

    @ProvidePresenter
    fun providePresenter(): ChatSearchListPresenter = scope.getInstance(ChatSearchListPresenter::class.java)

    private val recycler by bind<RecyclerView>(R.id.recycler)
    private val placeholder by bind<PlaceholderView>(R.id.placeholder)
    private val loader by bind<ProgressBar>(R.id.loader)

    /**
     * The presenter is passed to the adapter, so this must not be read before the lateinit
     * presenter has been set.
     */
    private val chatsAdapter by bind.stuff { ChatsAdapter(presenter) }

    /**
     * Calls presenter.loadPage as the recycler scrolls; it is attached only in configureRecycler.
     */
    private val pagingScrollListener = PagingListener(50) { presenter.loadPage() }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(placeholder, recycler, loader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecycler()
    }

    fun configureRecycler() {
        recycler.apply {
            adapter = chatsAdapter
            layoutManager = LinearLayoutManager(context)
            // The divider is limited to the view types that the adapter reports for
            // MessageCardDelegate, with R.dimen.spacing_h as its size.
            addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    chatsAdapter.getViewTypesByDelegateClass(MessageCardDelegate::class),
                    R.dimen.spacing_h
                )
            )
            addOnScrollListener(pagingScrollListener)
        }
    }

    override fun showData(data: List<MessageCardElement>) {
        viewSwitcher.display(recycler)
        chatsAdapter.replaceItems(data)
    }

    override fun showEmptyView() {
        viewSwitcher.display(placeholder)
        // showEmptyView and showPlaceholder both show the placeholder view and differ only in the
        // text resource filled into it.
        placeholder.fill(PlaceholderUi(textRes = R.string.shared_nothing_found))
    }

    override fun showPlaceholder() {
        viewSwitcher.display(placeholder)
        placeholder.fill(PlaceholderUi(textRes = R.string.chat_enter_message_text))
    }

    override fun showLoader() {
        viewSwitcher.display(loader)
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(placeholder)
        // Network errors and other errors fill the placeholder with different data, and both are
        // given the presenter.
        if (error.isNetworkError) {
            placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showPageLoader() {
        chatsAdapter.showPageLoader()
    }

    override fun hidePageLoader() {
        chatsAdapter.hidePageLoader()
    }

    override fun showPageLoadingError(error: Throwable) {
        // The row shows a fixed error string, and its action is bound to presenter::onPageRetry.
        chatsAdapter.showPageLoadingError(
            PageLoadingErrorItem(
                getString(R.string.shared_error_has_occurred),
                presenter::onPageRetry
            )
        )
    }

    override fun hidePageLoadingError() {
        chatsAdapter.hidePageLoadingError()
    }

    companion object {

        private const val IS_CLIENTS = "IS_CLIENTS"

        /**
         * Sets IS_CLIENTS in the arguments; a fragment created without it throws when isClients is
         * first read.
         */
        fun newInstance(isClients: Boolean): ChatSearchListFragment {
            return ChatSearchListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_CLIENTS, isClients)
                }
            }
        }
    }
}
