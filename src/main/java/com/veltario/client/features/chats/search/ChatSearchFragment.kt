/*
 * Runs the chat search screen, with a top bar holding a search field and a tab pager that has one
 * page per ChatSearchSegments value. Each text edit goes to the presenter, which pushes the query
 * into a ChatSearchQueryHolder bound once in this screen's injection scope. onViewCreated sets up
 * the top bar before the tabs. The selected tab is kept in currentTab and written to the saved
 * state, so it survives recreation.
 */
package com.veltario.client.features.chats.search

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindSingletonInScope
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.control.ChatSearchSegments
import com.core.stuffs.numbers.orZero
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.uikit.extensions.showSoftKeyboard
import com.veltario.uikit.layouts.TabLayoutView
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView
import com.veltario.uikit.topbar.configureTextInSearch
import com.quararo.chatriesui.chats.chatslist.ChatSearchQueryHolder
import toothpick.config.Module

class ChatSearchFragment : BaseMvpFragment(R.layout.fragment_chat_search), ChatSearchView {
    companion object {
        fun newInstance(): ChatSearchFragment = ChatSearchFragment()
    }

    private val topBar: TopBarView by bind(R.id.topBar)
    private val tabLayout: TabLayoutView by bind(R.id.tabLayout)
    /**
     * Built with childFragmentManager and the view lifecycle, so the pages are child fragments
     * tied to this fragment's view.
     */
    private val tabsAdapter by bind.stuff { ChatSearchAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) }
    /**
     * Null until a page is selected. It outlives view recreation while the fragment instance
     * lives, and it is preferred over the saved bundle when the tab is restored.
     */
    private var currentTab: Int? = null

    @InjectPresenter
    lateinit var presenter: ChatSearchPresenter

    @ProvidePresenter
    fun providePresenter(): ChatSearchPresenter = scope.getInstance(ChatSearchPresenter::class.java)

    /**
     * Binds ChatSearchQueryHolder as a singleton in this fragment's scope, so the presenter
     * resolved from that scope always gets the same holder instance.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bindSingletonInScope(ChatSearchQueryHolder::class)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureTopBar()
        configureTabLayout(savedInstanceState)
    }

    /**
     * On each resume, the clear state of the search field is reconfigured from the text it already
     * holds, and the lambda sends an empty query to the presenter when it is invoked.
     */
    override fun onResume() {
        super.onResume()
        val search = topBar.search
        val query = search.text
        configureTextInSearch(topBar, query.isEmpty()) {
            presenter.onQueryChanged("")
        }
    }

    private fun configureTopBar(): EditText {
        val topBar = topBar
        topBar.setSearchItems(TopBarItem.ClearSearchIcon {})
        topBar.setOnSearchNavigationClickListener { presenter.onBackClick() }
        val search = topBar.search
        // After every edit, the clear control is reconfigured first, and then the full current
        // text is sent to the presenter.
        search.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                configureTextInSearch(topBar, s.isNullOrEmpty()) {
                    presenter.onQueryChanged("")
                }
                presenter.onQueryChanged(s.toString())
            }
        })
        // Opens the keyboard as soon as the view is built, so typing can start without tapping the
        // field.
        search.showSoftKeyboard()
        return search
    }

    /**
     * A tab is saved only if one was selected; otherwise restoration falls back to tab 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        currentTab?.let {
            outState.putInt("CURRENT_TAB", it)
        }
        super.onSaveInstanceState(outState)
    }

    private fun configureTabLayout(bundle: Bundle?) {
        val tabLayout = tabLayout
        val tabs = ChatSearchSegments.values().toList()
        with(tabsAdapter) {
            // The count comes from the segment list, so adding a ChatSearchSegments value adds a
            // page without any other change.
            setItemsCount(tabs.size)
            tabLayout.setAdapter(this)
        }
        tabLayout.setTabSegmentItems(tabs)
        // Restoration example: if currentTab is null and the bundle holds 2, the last call selects
        // tab 2. If there is no bundle, getInt yields null and orZero gives 0.
        tabLayout.addOnPageSelectedListener {
            currentTab = it
        }
        // Restore the selected tab from memory first, then from the saved state
        tabLayout.setTabSegmentItems(tabs, currentTab ?: bundle?.getInt("CURRENT_TAB").orZero())
    }
}
