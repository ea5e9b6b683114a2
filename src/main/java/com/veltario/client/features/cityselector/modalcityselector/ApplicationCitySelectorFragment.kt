/*
 * Shows a modal dialog where the user filters a list of cities by typing and picks one, acting as
 * the view of an MVP pair whose presenter supplies all the data. The selected city id arrives in
 * the fragment arguments and is bound into the DI scope under the CityId name, so the presenter
 * resolved from that scope can read it. Search text goes from the top bar's watcher to
 * presenter.onQueryChanged, and the presenter answers through setData, showEmpty or showError,
 * which switch between the list and the placeholder. The suggest-city button goes through a
 * location permission request first, and failures come back through showAlert, which swaps the
 * button container for an alert until hideAlert brings it back.
 */
package com.veltario.client.features.cityselector.modalcityselector

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.features.cityselector.common.ApplicationCitySelectorPresenter
import com.veltario.client.features.cityselector.common.CitySelectorListAdapter
import com.veltario.client.features.cityselector.common.CitySelectorView
import com.veltario.client.features.cityselector.common.delegates.CitySingleDelegate
import com.veltario.client.stuffs.android.recycler.recyclerListener.HideKeyboardTouchListener
import com.veltario.coreandroid.di.CityId
import com.veltario.coreandroid.mvpdialog.configureNavIcon
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.permissions.runWithPermissions
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.alert.AlertView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView
import com.google.android.gms.common.api.ResolvableApiException
import toothpick.config.Module

class ApplicationCitySelectorFragment : BaseMvpDialogFragment(), CitySelectorView {

    @InjectPresenter
    lateinit var presenter: ApplicationCitySelectorPresenter

    private val recycler by bind<RecyclerView>(R.id.citiesSelectorList)
    private val topBar by bind<TopBarView>(R.id.topBar)
    private val emptyView by bind<PlaceholderView>(R.id.emptyView)
    private val suggestCityButton by bind<CellViewV2>(R.id.searchButton)
    private val buttonContainer by bind<LinearLayout>(R.id.buttonContainer)
    private val alert by bind<AlertView>(R.id.alert)
    /**
     * Hint view built lazily; it sits under the list only while the search text is non-empty.
     */
    private val footer by bind.stuff { View.inflate(requireContext(), R.layout.view_text_hint, null) }

    /**
     * Shows either the list or the placeholder, so the two are never on screen together.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(recycler, emptyView)
    }

    /**
     * Built when the fragment is constructed, so the adapter exists before any view does; clicks
     * pass the raw city id to the presenter.
     */
    private val citySelectorAdapter = CitySelectorListAdapter(object : CitySelectorListAdapter.Listener {
        override fun onCityItemClick(cityId: Long) {
            presenter.onCitySelected(cityId)
        }
    })
    /**
     * Wrapping the adapter is what allows the footer to be added and removed without touching the
     * city items.
     */
    private val wrapperAdapter by bind.stuff { WrapperAdapter(citySelectorAdapter) }

    // Binds the selected city id from the fragment arguments into the DI scope
    override val injector = ToothpickInjector {
        // A missing key fails fast here; newInstance always stores the value with putLong, which
        // is what lets the cast to Long below succeed.
        val selectedCity = arguments?.get("SELECTED_CITY_ARGUMENT")
            ?: throw NullPointerException(
                "No argument for key [SELECTED_CITY_ARGUMENT] in ${this@ApplicationCitySelectorFragment.javaClass.simpleName}"
            )
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(CityId::class.java)
                .toInstance(PrimitiveWrapper(selectedCity as Long))
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With adjust-resize the window shrinks when the keyboard opens, so the list and button
        // stay above it instead of being covered.
        return Dialog(requireContext(), R.style.ModalThemeV2)
            .apply {
                window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_city_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureRecycler()
        configureToolbar()
        suggestCityButton.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0

            // Ignores repeated clicks within two seconds
            override fun onClick(v: View) {
                // elapsedRealtime is monotonic, so clock changes cannot reopen the window: a click
                // at 5000 ms runs, one at 6500 ms is dropped (1500 < 2000), one at 7100 ms runs.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                tryDetermineLocation()
            }
        })
    }

    private fun configureToolbar() {
        topBar.setOnNavigationClickListener {
            presenter.onBackPress()
        }
        topBar.setItems(TopBarItem.SearchIcon())
        configureNavIcon(topBar)
        topBar.search.hint = topBar.resources.getString(R.string.shared_choose_your_city)
        // getDimen gives pixels, so dividing by density turns the size back into a
        // density-independent number, e.g. 48 px at density 3.0 becomes 16.
        topBar.search.setTextSize((getDimen(R.dimen.text_size_xh) / topBar.resources.displayMetrics.density))
        topBar.setOnSearchNavigationClickListener {
            presenter.onBackPress()
        }
        topBar.search.addTextChangedListener(object: EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                // Every change reaches the presenter, including the empty string left after the
                // clear icon is tapped.
                presenter.onQueryChanged(text)
                if(text.isNotEmpty()) {
                    // The watcher fires on each keystroke, so this check keeps the footer from
                    // being added a second time.
                    if (!wrapperAdapter.hasFooter(footer)) {
                        wrapperAdapter.addFooter(footer)
                    }
                    topBar.setSearchItems(TopBarItem.ClearSearchIcon{
                        // Clearing the text lets this watcher reset the presenter's query, the
                        // footer and the icon.
                        topBar.search.setText("")
                    })
                }else{
                    // Empty text drops both the footer and the clear icon.
                    wrapperAdapter.removeFooter(footer)
                    topBar.setSearchItems()
                }
            }
        })
    }



    private fun configureRecycler() {
        // Items changing does not resize the list itself, so layout work on each update is
        // avoided.
        recycler.setHasFixedSize(true)
        recycler.adapter = wrapperAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // Divider placement is keyed to the view types of CitySingleDelegate items taken from the
        // inner adapter.
        recycler.addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                citySelectorAdapter.getViewTypesByDelegateClass(CitySingleDelegate::class),
                R.dimen.spacing_h
            )
        )
        // Touching the list hides the keyboard so results are not hidden behind it.
        recycler.addOnItemTouchListener(HideKeyboardTouchListener())
    }

    override fun setData(data: List<IdentifiedItem<Any>>) {
        citySelectorAdapter.replaceItems(data, true)
        // Switching back to the list here undoes an earlier empty or error state once data
        // arrives.
        viewSwitcher.display(recycler)
    }

    override fun showLoader() {

    }

    override fun hideLoader() {

    }

    override fun clearSearchFocus() {
        // Giving focus to the root view takes it away from the search field.
        view?.requestFocus()
    }

    override fun showEmpty() {
        viewSwitcher.display(emptyView)
        emptyView.fill(
            PlaceholderUi(
                titleRes = com.veltario.client.R.string.shared_city_not_found,
                textRes = com.veltario.client.R.string.estate_there_is_no_office_city
            )
        )
    }

    /**
     * The presenter comes from the fragment's scope, which is where the injector placed the CityId
     * binding.
     */
    @ProvidePresenter
    fun providePresenter(): ApplicationCitySelectorPresenter =
        scope.getInstance(ApplicationCitySelectorPresenter::class.java)

    /** The list could not be loaded: the empty view tells whether the network or the service failed. */
    override fun showError(error: Throwable) {
        viewSwitcher.display(emptyView)
        emptyView.fill(
            PlaceholderUi(
                titleRes = if (error.isNetworkError()) com.veltario.client.R.string.shared_network_error
                else com.veltario.client.R.string.errors_service
            )
        )
    }

    override fun tryDetermineLocation() {
        // Asks for coarse and fine location; the presenter's suggest handler is the action to run,
        // and its always-denied handler goes in the options.
        runWithPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            PermissionOptions({ presenter.onPermissionAlwaysDenied() }),
            { presenter.onSuggestCityClickListener() }
        )
    }

    override fun showAlert(error: Throwable, listener: () -> Unit) {
        buttonContainer.setGone()
        alert.setVisible()
        // Network errors are checked first; a resolvable location exception starts the system
        // resolution screen instead of filling the alert, and anything else shows a service error
        // with a retry listener.
        when {
            error.isNetworkError -> alert.fill(AlertUi.NetworkError(listener, ::hideAlert))
            error is ResolvableApiException -> requestLocationPermissions(error)
            else -> alert.fill(AlertUi.ServiceError(listener, ::hideAlert))
        }
    }

    /**
     * The activity is passed, so the resolution result goes to the activity, not to this fragment.
     */
    fun requestLocationPermissions(apiException: ResolvableApiException) = apiException.startResolutionForResult(
        requireActivity(),
        203
    )

    override fun hideAlert() {
        // Clearing the alert and showing the buttons reverses showAlert; this method is also
        // handed to the alert as its dismiss action.
        alert.fill(AlertUi.Empty)
        buttonContainer.setVisible()
    }

    override fun scrollToTop() {
        recycler.scrollToPosition(0)
    }

    companion object {
        fun newInstance(params: Arguments) = ApplicationCitySelectorFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one read in the injector.
                putLong("SELECTED_CITY_ARGUMENT", params.selectedCity)
            }
        }
    }

    class Arguments(val selectedCity: Long)
}
