/*
 * Shows one search-history entry in a modal dialog and renders whatever the presenter pushes
 * through SearchHistoryDetailView. The history id and replace-tab flag travel as Bundle arguments,
 * are read lazily and are installed into the injection scope the presenter is resolved from. Views
 * come from a binding over requireView(), so every view access needs the view to exist. Button
 * listeners are attached in onResume, and the show methods switch among content, placeholder and
 * progress.
 */
package com.veltario.client.features.historysearch.detail

import com.veltario.uikit.switcher.toSwitcherState
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSearchHistoryDetailBinding
import com.veltario.client.di.NeedReplaceTab
import com.veltario.client.di.SearchHistoryId
import com.veltario.client.features.subscription.parameters.SubscriptionParametersAdapter
import com.veltario.searchhistory.data.SearchHistoryUi
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cell.setSwitcherCheckedListener
import com.veltario.uikit.cell.setSwitcherState
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.switcher.SwitcherState

import toothpick.config.Module

class SearchHistoryDetailFragment : BaseMvpDialogFragment(), SearchHistoryDetailView {

    companion object {
        /**
         * Both values go into arguments so that the lazy properties below can read them back.
         */
        fun newInstance(historyId: Long, needReplaceTab: Boolean): SearchHistoryDetailFragment {
            val fragment = SearchHistoryDetailFragment()
            val args = Bundle().apply {
                putLong("HISTORY_ID", historyId)
                putBoolean("NEED_REPLACE_TAB", needReplaceTab)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned through the presenter binder's bind call; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchHistoryDetailPresenter

    /**
     * Throws NullPointerException when the argument is missing, and ClassCastException when it is
     * not a Long.
     */
    private val historyId: Long by lazy {
        (arguments?.get("HISTORY_ID")
                ?: throw NullPointerException("No argument for key [HISTORY_ID] in ${javaClass.simpleName}")) as Long
    }
    private val needReplaceTab: Boolean by lazy {
        (arguments?.get("NEED_REPLACE_TAB")
                ?: throw NullPointerException("No argument for key [NEED_REPLACE_TAB] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * Resolved from scope, so it can receive the two values bound in injector.
     */
    fun providePresenter(): SearchHistoryDetailPresenter =
            scope.getInstance(SearchHistoryDetailPresenter::class.java)

    // Exposes the history id and the tab flag to the presenter's scope
    override val injector = ToothpickInjector {
        // Both values are bound under the same type and told apart only by their name qualifiers.
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                    .withName(SearchHistoryId::class.java)
                    .toInstance(PrimitiveWrapper(historyId))

            bind(PrimitiveWrapper::class.java)
                    .withName(NeedReplaceTab::class.java)
                    .toInstance(PrimitiveWrapper(needReplaceTab))
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(
            requireContext(),
            R.style.ModalThemeV2
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_history_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, because the binding behind configureRecycler calls
        // requireView().
        configureRecycler()
    }

    /**
     * New listeners replace the old ones on every resume. The click listeners restart with a
     * last-click time of 0, so the first click after a resume is always handled.
     */
    override fun onResume() = with(searchHistoryDetail) {
        super.onResume()
        topBar.setOnNavigationClickListener { presenter.onBack() }
        showButton.setOnClickListener { presenter.onShowClick() }
        // 2000 ms throttle: a click handled at 10000 ms blocks any further click before 12000 ms.
        deleteSearch.setOnClickListener(DeleteClickListener(2000L, this@SearchHistoryDetailFragment))
        saveSearch.setOnClickListener(SaveClickListener(2000L, this@SearchHistoryDetailFragment))
        // Only toggles flagged fromUser reach the presenter; toggles reported with fromUser false
        // are dropped.
        getNotifications.setSwitcherCheckedListener { isChecked, fromUser ->
            if (fromUser) {
                presenter.onNotificationsChanged(isChecked)
            }
        }
    }

    override fun showData(data: SearchHistoryUi) = with(searchHistoryDetail) {
        // Switches to content first, then fills the list, switch, buttons and count text from
        // data.
        viewSwitcher.display(content)
        parametersAdapter.replaceItems(data.parameters)
        setNotifications(data.notificationsEnabled)
        setSaved(data.isSaved)
        showButton.setText(data.countButtonText)
    }

    override fun setNotifications(enabled: Boolean) = with(searchHistoryDetail) {
        getNotifications.setSwitcherState(SwitcherState.toSwitcherState(enabled))
    }

    override fun setSaved(saved: Boolean) = with(searchHistoryDetail) {
        // The two buttons always get opposite flags: saved=true passes true to saveSearch and
        // false to deleteSearch.
        saveSearch.setGone(saved)
        deleteSearch.setGone(saved.not())
    }

    /**
     * requireView() throws IllegalStateException if this runs when no view exists.
     */
    override fun showSavedHistoryExistsError() {
        val view = requireView()
        presenter.showSnackBar(view, R.string.search_history_saved_exists)
    }

    override fun showLoader() {
        // Progress is the third view handed to the ViewSwitcher.
        viewSwitcher.display(searchHistoryDetail.progress)
    }

    override fun fillAlert(ui: AlertUi) {
        searchHistoryDetail.alert.fill(ui)
    }

    override fun showPlaceholder(uiData: PlaceholderUiData) = with(searchHistoryDetail) {
        viewSwitcher.display(placeholder)
        placeholder.fill(uiData)
    }

    override fun changeNotificationsSwitchVisibility(visible: Boolean) = with(searchHistoryDetail) {
        getNotifications.setGone(visible.not())
    }

    override fun showSaveSuccess() {
        presenter.showSnackBar(requireView(), R.string.search_history_is_saved)
    }

    override fun showDeleteSuccess() {
        presenter.showSnackBar(requireView(), R.string.search_history_delete)
    }

    /**
     * Binds to the inflated root, so the first access must come after onCreateView has returned a
     * view.
     */
    private val searchHistoryDetail by bind.stuff { FragmentSearchHistoryDetailBinding.bind(requireView()) }

    /**
     * Built over the three views that showData, showPlaceholder and showLoader pass to display.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
                searchHistoryDetail.content,
                searchHistoryDetail.placeholder,
                searchHistoryDetail.progress
        )
    }

    private val parametersAdapter by bind.stuff { SubscriptionParametersAdapter() }

    /**
     * Attaches the shared parametersAdapter, which showData later refills through replaceItems.
     */
    private fun configureRecycler() = with(searchHistoryDetail.recycler) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = parametersAdapter
    }

}
