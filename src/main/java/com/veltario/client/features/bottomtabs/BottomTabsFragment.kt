/*
 * Hosts the bottom tab bar and one child TabFragment per opened tab, placed in R.id.container and
 * tagged with the tab's enum name. Opening a tab adds a new TabFragment or re-attaches an existing
 * one, detaching the current one, and breadCrumbs records the order tabs were first added so back
 * presses can return to an earlier tab. While resumed, the fragment forwards navigation commands
 * to the current tab, reacts to tab-bar taps and takes one pending tab selection from
 * BottomTabHolder. Breadcrumb order and pending search-tab tooltips survive recreation through the
 * saved-state bundle.
 */
package com.veltario.client.features.bottomtabs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import client.veltario.com.android.toothpick.injector.HasInjector
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.stuffs.tooltipsqueue.ParcelableTooltip
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.di.FragmentNavigatorHolder
import com.veltario.client.features.echatwebview.EchatWebViewFragment
import com.veltario.client.features.searchfilter.SearchTabTooltipsQueue
import com.veltario.client.smartnavigation.android.Navigator
import com.veltario.client.smartnavigation.android.NavigatorHolder
import com.veltario.client.smartnavigation.android.fragment.FragmentCommand
import com.veltario.client.stuffs.toothpick.inject
import com.veltario.filter.business.FilterHolder
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.tabbar.TabBarView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import javax.inject.Provider
import timber.log.Timber
import toothpick.config.Module

class BottomTabsFragment : BaseMvpFragment(R.layout.fragment_bottom_tabs), BottomTabsView {

    companion object {

        /**
         * TAB_ID and NEED_OPEN_DEFAULT_FRAGMENT are argument keys, while BREAD_CRUMBS and
         * TOOLTIPS_QUEUE are saved-state keys.
         */
        private const val TAB_ID = "TAB_ID"
        private const val NEED_OPEN_DEFAULT_FRAGMENT = "NEED_OPEN_DEFAULT_FRAGMENT"
        private const val BREAD_CRUMBS = "BREAD_CRUMBS"
        private const val TOOLTIPS_QUEUE = "TOOLTIPS_QUEUE"

        /**
         * Only stores arguments, and reading a missing one later throws NullPointerException with
         * the key in the message.
         */
        fun newInstance(tab: BottomTabs, needOpenDefaultFragment: Boolean): BottomTabsFragment {
            val fragment = BottomTabsFragment()
            val args = Bundle()
            args.putInt(TAB_ID, tab.id)
            args.putBoolean(NEED_OPEN_DEFAULT_FRAGMENT, needOpenDefaultFragment)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned by the presenter binder from the instance that providePresenter returns.
     */
    lateinit var presenter: BottomTabsPresenter

    // The root dialog router shows a tab screen's dialogs here, so the select-area screen takes the filter of the
    // screen shown in the tab.
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            // The provider runs on every request, so it always asks the tab that is current at
            // that moment. It needs a current tab whose container holds a HasInjector fragment,
            // otherwise the cast throws.
            bind(FilterHolder::class.java).toProviderInstance(Provider {
                (currentTabFragment?.childFragmentManager?.findFragmentById(R.id.container) as HasInjector)
                    .injector.scope.getInstance(FilterHolder::class.java)
            })
        })
    }

    @FragmentNavigatorHolder
    lateinit var navigatorHolder: NavigatorHolder
    lateinit var bottomTabHolder: BottomTabHolder

    /**
     * Assigned in onResume and disposed in onPause, so it must not be read before the first
     * onResume.
     */
    lateinit var bottomTabDisposable: Disposable

    private val needOpenDefaultFragment by lazy {
        (arguments?.get(NEED_OPEN_DEFAULT_FRAGMENT)
            ?: throw NullPointerException("No argument for key [$NEED_OPEN_DEFAULT_FRAGMENT] in ${this::class.java.simpleName}")) as Boolean
    }

    /**
     * Each command batch goes to whichever tab is current when apply is called, and the batch is
     * dropped when no tab is attached.
     */
    private val navigator by lazy {
        object : Navigator<FragmentCommand> {
            override fun apply(commands: Array<FragmentCommand>) {
                currentTabFragment?.navigator?.apply(commands)
            }
        }
    }

    private val navigation by bind<TabBarView>(R.id.navigation)
    private val container by bind<FrameLayout>(R.id.container)

    /**
     * Tabs in the order their TabFragment was first created. openTab appends, and onBackPressed
     * removes the tab it leaves.
     */
    private val breadCrumbs = LinkedList<BottomTabs>()
    /**
     * True once an initial tab has been opened or breadcrumbs were restored, so a rebuilt view
     * does not open the tab again.
     */
    private var initialized = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items are added on every view creation, because each new view starts with an empty tab
        // bar.
        BottomTabs.values().forEach {
            navigation.addItem(it.id, it.nameRes, it.iconRes)
        }
        if (savedInstanceState != null || initialized) {
            return
        }
        val tabId: Int =
            (arguments?.get(TAB_ID)
                ?: throw NullPointerException("No argument for key [$TAB_ID] in ${this::class.java.simpleName}")) as Int
        // openTab returns true only when it created a new TabFragment, so the default screen is
        // requested just for a fresh tab.
        navigation.select(tabId)
        val isOpenTab = openTab(BottomTabs.getById(tabId))
        if (isOpenTab && needOpenDefaultFragment) {
            presenter.onNavigationItemClick(tabId, true)
        }
        initialized = true
    }

    fun providePresenter(): BottomTabsPresenter = scope.getInstance(BottomTabsPresenter::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // Breadcrumbs come back as enum ordinals mapped through values(), in their saved order,
        // and a missing array leaves them empty.
        savedInstanceState?.let { bundle ->
            bundle.getIntArray(BREAD_CRUMBS)
                ?.map { value -> BottomTabs.values()[value] }
                .let { list ->
                    breadCrumbs.addAll(list.orEmpty())
                }
            // Restored tooltips go back into the shared SearchTabTooltipsQueue, and a missing
            // entry restores nothing.
            val tooltipsState = bundle.getParcelable<TooltipsState>(TOOLTIPS_QUEUE)
                ?: TooltipsState(emptyList())
            Timber.d("Tooltips. Restoring: ${tooltipsState.queue.map { it::class.java.simpleName }}")
            SearchTabTooltipsQueue.add(*tooltipsState.queue.toTypedArray())
        }
        // A non-empty restored breadcrumb list marks the tabs as already set up.
        initialized = breadCrumbs.isNotEmpty()
    }

    // The most recently added tab fragment that is still attached
    val currentTabFragment: TabFragment?
        get() {
            // Scans child fragments from newest to oldest and returns the first TabFragment that
            // is not detached. For example, [SEARCH detached, CHAT attached] gives CHAT.
            return childFragmentManager
                .fragments
                .asReversed()
                .asSequence()
                .mapNotNull {
                    if (it is TabFragment && !it.isDetached) it else null
                }
                .firstOrNull()
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // For example, breadcrumbs [SEARCH, CHAT] are saved as the ordinals of those two
        // constants, in that order.
        val breadCrumbsOrd = breadCrumbs.map { it.ordinal }.toIntArray()
        outState.putIntArray(BREAD_CRUMBS, breadCrumbsOrd)
        // Only ParcelableTooltip entries can be written to the bundle, so other pending tooltips
        // are left out.
        val state = TooltipsState(
            SearchTabTooltipsQueue
                .pendingQueuedTooltips()
                .mapNotNull { it as? ParcelableTooltip })
        outState.putParcelable(TOOLTIPS_QUEUE, state)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stop in onStop, so the queue runs only while the fragment is started.
        SearchTabTooltipsQueue.start()
    }

    override fun onResume() {
        super.onResume()

        navigatorHolder.setNavigator(navigator)
        setNavigationListeners()
        // Handles a single pending selection (take(1)) on the main thread, then puts the tap
        // listeners back in doAfterNext.
        bottomTabDisposable = bottomTabHolder
            .observeChangingSelectTab()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Listeners are off while the tab is switched in code, so only the explicit
                // presenter call below handles this selection.
                clearNavigationListeners()
                // -1 is the value onPause writes and means nothing to select.
                if (it.tabIndex == -1) return@doOnNext
                // For example, tabIndex 3 selects BottomTabs.CHAT.id, and any index outside 0..4
                // falls back to id 0.
                val tabId = when (it.tabIndex) {
                    0 -> BottomTabs.SEARCH.id
                    1 -> BottomTabs.MORTGAGE.id
                    2 -> BottomTabs.CABINET.id
                    3 -> BottomTabs.CHAT.id
                    4 -> BottomTabs.MENU.id
                    else -> 0
                }
                navigation.select(tabId)
                presenter.onNavigationItemClick(tabId, openTab(BottomTabs.getById(tabId)))
                if (it.nextScreen != null) {
                    // Posted so it runs after the current main-thread work, once the tab switch
                    // above has finished.
                    post {
                        presenter.navigateToNextScreen(it.nextScreen, tabId)
                    }
                }
            }
            .doAfterNext {
                setNavigationListeners()
            }
            .observeOn(Schedulers.io())
            .subscribe()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        clearNavigationListeners()
        // Resets the holder to index -1, which the onResume handler skips.
        bottomTabHolder.setSelectTab(BottomDeeplinkData(-1, null))
        bottomTabDisposable.dispose()
        super.onPause()
    }

    override fun onStop() {
        SearchTabTooltipsQueue.stop()
        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        var handle = false
        val currentFragment = currentTabFragment ?: return handle
        // After state is saved, fragment transactions are not allowed, so the press is not
        // handled.
        if (childFragmentManager.isStateSaved) return false
        handle = currentFragment.onBackPressed()
        if (!handle) {
            val lastTab = breadCrumbs.lastOrNull()
            var previousFragment: Fragment? =
                childFragmentManager.findFragmentByTag(lastTab?.name)
            // If the last breadcrumb is the current tab, the target is the one before it. For
            // example, [SEARCH, MORTGAGE, CHAT] with CHAT current goes back to MORTGAGE. Otherwise
            // the target is the last breadcrumb's fragment.
            if (if (previousFragment == null) false else previousFragment == currentFragment) {
                val previousTab = breadCrumbs.getOrNull(breadCrumbs.size - 2)
                previousFragment = childFragmentManager.findFragmentByTag(previousTab?.name)
            }
            val lastFragmentInCurrentFragment =
                currentFragment.childFragmentManager.fragments.lastOrNull()
            when {
                // On the chat tab, a web view on top gets its own chance to consume the press
                // after the tab fragment declined it.
                BottomTabs.getByName(currentFragment.tag.orEmpty()) == BottomTabs.CHAT && lastFragmentInCurrentFragment is EchatWebViewFragment ->
                {
                    handle = lastFragmentInCurrentFragment.onBackPressed()
                }
                previousFragment != null -> {
                    // The current tab is removed, not detached, and leaves breadCrumbs, so
                    // selecting it later creates a fresh TabFragment.
                    breadCrumbs.remove(BottomTabs.getByName(currentFragment.tag.orEmpty()))
                    clearNavigationListeners()
                    selectTab(BottomTabs.getByName(previousFragment.tag.orEmpty()).id)
                    // When not resumed, onResume sets the listeners later.
                    if (isResumed) setNavigationListeners()
                    val ft = childFragmentManager.beginTransaction()
                    ft.remove(currentFragment)
                    ft.attach(previousFragment)
                    ft.commitNow()
                    handle = true
                }
            }
        }
        return handle
    }

    fun selectTab(tabId: Int) {
        navigation.select(tabId)
    }

    override fun changeTabsVisibility(visible: Boolean) {
        navigation.setGone(!visible)
        val bottomMarginRes =
            if (visible) R.dimen.action_bar_size else R.dimen.spacing_empty
        container.applyMargins(bottom = bottomMarginRes)
    }

    override fun changeMoreIcon(visible: Boolean) = Unit

    override fun setUnreadMessagesVisibility(visible: Boolean) {
        if (visible) {
            navigation.setNotification(BottomTabs.CHAT.id)
        } else {
            navigation.removeNotification(BottomTabs.CHAT.id)
        }
    }

    override fun clearBackStack() {
        // Removes the fragments of all breadcrumb tabs other than the current one in a single
        // synchronous transaction. With no current tab it does nothing.
        val currentFragment = currentTabFragment ?: return
        val removeList = breadCrumbs
            .map { childFragmentManager.findFragmentByTag(it.name) as? TabFragment }
            .mapNotNull { fragment ->
                if (fragment != null && fragment != currentFragment) fragment
                else null
            }
        with(childFragmentManager.beginTransaction()) {
            removeList.forEach {
                remove(it)
            }
            commitNow()
        }
    }

    private fun clearNavigationListeners() {
        // Empty lambdas replace the real listeners so taps do nothing.
        navigation.setOnSelectedListener { }
        navigation.setOnReselectedListener { }
    }

    private fun setNavigationListeners() {
        navigation.setOnSelectedListener { tabId ->
            presenter.onNavigationItemClick(tabId, openTab(BottomTabs.getById(tabId)))
        }
        navigation.setOnReselectedListener {
            presenter.onNavigationItemReselected(it)
        }
    }

    /**
     * Returns true only when a new TabFragment was created for the tab, and false when the tab was
     * re-attached or already shown.
     */
    private fun openTab(tab: BottomTabs): Boolean {
        val currentFragment = currentTabFragment
        val shouldOpenTab = childFragmentManager.findFragmentByTag(tab.name)
        // The tab is already on screen, so no transaction is made.
        if (currentFragment != null && shouldOpenTab != null && currentFragment == shouldOpenTab)
            return false

        val ft = childFragmentManager.beginTransaction()
        // A tab without a fragment gets a new TabFragment tagged with its enum name and is
        // appended to breadCrumbs.
        if (shouldOpenTab == null) {
            ft.add(R.id.container, TabFragment(), tab.name)
            breadCrumbs.add(tab)
        }
        if (currentFragment != null) {
            ft.detach(currentFragment)
            // The visibility hints follow the detach and attach calls, so the hidden tab gets
            // false and the shown tab gets true.
            currentFragment.userVisibleHint = false
        }
        if (shouldOpenTab != null) {
            ft.attach(shouldOpenTab)
            shouldOpenTab.userVisibleHint = true
        }
        ft.commitNow()

        // For example, opening CHAT for the first time returns true, and returning to an existing
        // SEARCH fragment returns false.
        return shouldOpenTab == null
    }

    /**
     * Parcel layout is the tooltip count followed by each tooltip. createFromParcel reads them in
     * the same order and expects no null entries.
     */
    data class TooltipsState(val queue: List<ParcelableTooltip> = listOf()) : Parcelable {

        companion object CREATOR : Parcelable.Creator<TooltipsState> {

            override fun createFromParcel(parcel: Parcel) =
                TooltipsState(
                    buildList {
                        // Reads exactly as many tooltips as writeToParcel wrote, and a zero count
                        // gives an empty queue.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable<ParcelableTooltip>(TooltipsState::class.java.classLoader)!!)
                        }
                    }
                )

            override fun newArray(size: Int): Array<TooltipsState?> =
                arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(queue.size)
            queue.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        override fun describeContents(): Int = 0
    }

}
