/*
 * Shows a modal dialog with the parameters of a search history entry in a list and a notifications
 * switch. Saving, exiting and snackbar display are all passed to the presenter. The presenter
 * calls back through showData and showError. The dialog reads a "from map" flag from its
 * arguments, so it must be created through newInstance. The list and click listeners are wired in
 * onViewCreated, once the view exists.
 */
package com.veltario.client.features.historysearch.save

import com.veltario.uikit.switcher.toSwitcherState
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.data.subscription.SearchHistoryIsExistsException
import com.veltario.client.databinding.FragmentSaveHistoryBinding
import com.veltario.client.features.subscription.parameters.SubscriptionParametersAdapter
import com.veltario.searchhistory.data.SearchHistoryUi
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cell.getSwitcherState
import com.veltario.uikit.cell.setSwitcherState
import com.veltario.uikit.switcher.SwitcherState
import com.veltario.uikit.switcher.toBoolean

import network.HttpError

class SaveHistoryFragment : BaseMvpDialogFragment(), SaveHistoryView {

    /**
     * Set by the presenter binder before use; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SaveHistoryPresenter

    /**
     * The binder calls this to create the presenter, which is resolved from this fragment's scope.
     */
    fun providePresenter(): SaveHistoryPresenter {
        return scope.getInstance(SaveHistoryPresenter::class.java)
    }

    /**
     * Reads the flag stored by newInstance on first access. A missing key throws a
     * NullPointerException that names the key, and a non-Boolean value fails the cast.
     */
    private val fromMap: Boolean by lazy {
        (arguments?.get(SUBSCRIBE_FROM_MAP)
            ?: throw NullPointerException("No argument for key [$SUBSCRIBE_FROM_MAP] in ${javaClass.simpleName}")) as Boolean
    }
    /**
     * Binds against requireView(), so it can only be used after onCreateView has returned the
     * inflated layout.
     */
    private val saveHistory by bind.stuff { FragmentSaveHistoryBinding.bind(requireView()) }
    private val parametersAdapter by bind.stuff { SubscriptionParametersAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_save_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after inflation, so the binding can find the recycler and buttons.
        configureRecycle()
        initViews()
    }

    override fun showData(data: SearchHistoryUi) {
        parametersAdapter.replaceItems(data.parameters)
        // Turns the stored notifications flag into the switcher's state so the switch matches the
        // entry.
        saveHistory.notificationsSwitcher.setSwitcherState(SwitcherState.toSwitcherState(data.notificationsEnabled))
    }

    /**
     * Checks run in order: a duplicate entry shows a snackbar instead of an alert. An HttpError
     * only counts as a service error when isServerError() is true. Anything else gets the simple
     * error alert. Dismissing an alert clears it by filling it with AlertUi.Empty.
     */
    override fun showError(error: Throwable, retryAction: () -> Unit) {
        with(saveHistory) {
            val dismissAction: () -> Unit = { alert.fill(AlertUi.Empty) }
            when {
                error is SearchHistoryIsExistsException -> showSavedHistoryExistsError()
                error.isNetworkError() -> alert.fill(AlertUi.NetworkError(retryAction, dismissAction))
                error is HttpError && error.isServerError() -> alert.fill(AlertUi.ServiceError(retryAction, dismissAction))
                else -> alert.fill(AlertUi.SimpleError(retryAction, dismissAction))
            }
        }
    }

    private fun showSavedHistoryExistsError() {
        presenter.showSnackBar(requireView(), R.string.search_history_saved_exists)
    }

    private fun configureRecycle() = with(saveHistory.listRecycler) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = parametersAdapter
    }

    private fun initViews() {
        with(saveHistory) {
            topBar.setOnNavigationClickListener { presenter.onExit() }

            saveButton.setOnClickListener {
                // If the switcher has no state, the click returns early and nothing is saved.
                val isChecked = notificationsSwitcher
                    .getSwitcherState()
                    ?.toBoolean()
                    ?: return@setOnClickListener
                // Passes the switch value and the launch flag from the arguments to the presenter.
                presenter.onSaveClick(isChecked, fromMap)
            }
        }
    }

    companion object {

        private const val SUBSCRIBE_FROM_MAP = "SUBSCRIBE_FROM_MAP"

        /**
         * This is the only place the fromMap argument is put into the bundle.
         */
        fun newInstance(subscribeFromMap: Boolean) = SaveHistoryFragment().apply {
            arguments = Bundle().apply { putBoolean(SUBSCRIBE_FROM_MAP, subscribeFromMap) }
        }
    }
}
