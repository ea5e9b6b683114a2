/*
 * Shows a first-launch city picker: a searchable list of cities, a placeholder for empty or error
 * results, an alert strip, and a button that suggests a city from the device location. Typed
 * queries go to the presenter, which pushes results back through setData, showEmpty or showError,
 * and tapping a city calls onCitySelectedWithExit. The suggest button runs tryDetermineLocation,
 * which requests any missing location permission with code 5 and asks the presenter for a
 * suggestion only once both are held. After a full grant, onRequestPermissionsResult calls
 * tryDetermineLocation again.
 */
package com.veltario.client.features.cityselector.firststartcityselector

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.features.cityselector.common.CitySelectorListAdapter
import com.veltario.client.features.cityselector.common.CitySelectorView
import com.veltario.client.features.cityselector.common.delegates.CitySingleDelegate
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.alert.AlertView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView
import com.google.android.gms.common.api.ResolvableApiException

class FirstStartCitySelectorFragment : BaseMvpFragment(), CitySelectorView {

    private val recycler: RecyclerView by bind(R.id.citiesSelectorList)
    private val topBar: TopBarView by bind(R.id.topBar)
    private val placeholderView: PlaceholderView by bind(R.id.emptyView)
    private val suggestCityButton: CellViewV2 by bind(R.id.searchButton)
    private val buttonContainer: LinearLayout by bind(R.id.buttonContainer)
    private val loader: FrameLayout by bind(R.id.changeScreenLoader)
    private val alert: AlertView by bind(R.id.alert)

    /**
     * Switches between the list and the placeholder: setData shows the list, while showEmpty and
     * showError show the placeholder.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            recycler,
            placeholderView
        )
    }
    /**
     * Created at construction, but the listener reads presenter only when a city is tapped, so
     * injection just has to finish before the first tap.
     */
    private val citySelectorAdapter =
        CitySelectorListAdapter(object : CitySelectorListAdapter.Listener {
            override fun onCityItemClick(id: Long) {
                presenter.onCitySelectedWithExit(id)
            }
        })
    /**
     * This wrapper, not citySelectorAdapter, is the adapter set on the recycler, so that the hint
     * footer can be added after the city rows.
     */
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter<RecyclerView.ViewHolder, CitySelectorListAdapter>(
            citySelectorAdapter
        )
    }
    /**
     * Hint view that is attached as a list footer only while the search text is non-empty.
     */
    private val footer by bind.stuff {
        View.inflate(requireContext(), R.layout.view_text_hint, null)
    }

    @InjectPresenter
    lateinit var presenter: FirstStartCitySelectorPresenter

    @ProvidePresenter
    fun providePresenter(): FirstStartCitySelectorPresenter =
        scope.getInstance(FirstStartCitySelectorPresenter::class.java)

    private fun configureToolbar() = with(topBar) {
        removeNavigationIcon()
        setItems(
            TopBarItem.SearchIcon()
        )
        search.hint = resources.getString(R.string.shared_choose_your_city)
        // Divides the dimension by screen density, e.g. 36 at density 3 gives 12.
        search.textSize = getDimen(R.dimen.text_size_xh) / resources.displayMetrics.density
        search.addTextChangedListener(object : EmptyTextWatcher() {
            // Runs on every edit with the whole query. A non-empty query adds the footer once,
            // since the hasFooter check stops a duplicate on each keystroke, and shows a clear
            // icon. An empty query removes the footer and the search items.
            override fun afterTextChanged(s: Editable?) = with(s.toString()) {
                presenter.onQueryChanged(this)
                if (isNotEmpty()) {
                    if (!wrapperAdapter.hasFooter(footer)) wrapperAdapter.addFooter(footer)
                    topBar.setSearchItems(
                        TopBarItem.ClearSearchIcon {
                            // Tells the presenter the query is empty; the search field's text is
                            // not changed here.
                            presenter.onQueryChanged("")
                        })
                } else {
                    wrapperAdapter.removeFooter(footer)
                    topBar.setSearchItems()
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for any request code other than 5 are ignored.
        when (requestCode) {
            // location permission request code
            5 -> {
                // Any single denial ends handling. If the rationale would be shown for every
                // permission denied in this result, it returns quietly so the user can be asked
                // again. Otherwise the denial is treated as permanent and reported to the presenter.
                grantResults.forEach { permissionResult ->
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        if (permissions.indices.all {
                                grantResults[it] == PackageManager.PERMISSION_GRANTED ||
                                        shouldShowRequestPermissionRationale(permissions[it])
                            }
                        ) {
                            return
                        } else {
                            presenter.onPermissionAlwaysDenied()
                            return
                        }
                    }
                }
                // Reached only when no entry in grantResults is a denial, including when
                // grantResults is empty. It reruns the permission check, which now falls through
                // to the presenter if both permissions are held.
                tryDetermineLocation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureRecycler()
        configureToolbar()
        // Debounces the suggest button: a click within 2000 ms of the last accepted click is
        // dropped. For example, with the last click at 10000, a click at 11500 is ignored and one
        // at 12000 runs.
        suggestCityButton.setOnClickListener(object : View.OnClickListener {
            private val delay: Long = 2000
            private var mLastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                tryDetermineLocation()
            }
        })
        // Moves focus to the root view, the same call that clearSearchFocus makes.
        view.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(
            R.layout.fragment_profile_city_selector,
            container,
            false
        )
    }

    private fun configureRecycler() = with(recycler) {
        setHasFixedSize(true)
        adapter = wrapperAdapter
        layoutManager = LinearLayoutManager(context)
        // Dividers with spacing_h are drawn only for the view types produced by
        // CitySingleDelegate.
        addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                citySelectorAdapter.getViewTypesByDelegateClass(CitySingleDelegate::class),
                R.dimen.spacing_h
            )
        )
    }

    /**
     * Starts the system resolution flow with request code 203. Its result goes to the host
     * activity and is not handled in this class.
     */
    fun requestLocationPermissions(apiException: ResolvableApiException) {
        apiException.startResolutionForResult(
            requireActivity(),
            203
        )
    }

    override fun setData(data: List<IdentifiedItem<Any>>) {
        citySelectorAdapter.replaceItems(data, true)
        viewSwitcher.display(recycler)
    }

    override fun scrollToTop() {
        recycler.scrollToPosition(0)
    }

    override fun showEmpty() {
        viewSwitcher.display(placeholderView)
        placeholderView.fill(
            PlaceholderUi(
                titleRes = R.string.shared_city_not_found,
                textRes = R.string.estate_there_is_no_office_city
            )
        )
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(placeholderView)
        // Network failures get the network-error placeholder and every other error gets the
        // service-error one; the presenter is passed to both.
        val data = if (error.isNetworkError()) {
            PlaceholderUiData.NetworkError(presenter)
        } else {
            PlaceholderUiData.ServiceErrorWithoutPhone(presenter)
        }
        placeholderView.fill(data)
    }

    /**
     * checkPermission returns true when a permission is missing, so this first branch means both
     * are missing and both are requested together.
     */
    override fun tryDetermineLocation() {
        if (
            checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            getPermission(
                5,
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            // One permission is held, so only the missing one is requested. For example, coarse
            // missing and fine granted requests coarse alone.
            if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                getPermission(
                    5,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            } else if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                getPermission(
                    5,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
            } else {
                // Reached only when coarse and fine location are both granted.
                presenter.onSuggestCityClickListener()
            }
        }
    }

    override fun showLoader() {
        loader.setVisible()
    }

    override fun hideLoader() {
        loader.setGone()
    }

    private fun getPermission(key: Int, array: Array<String>) {
        // Note the argument order: the framework takes the permissions first and the request code
        // second.
        requestPermissions(array, key)
    }

    // true when the permission is not granted yet
    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) != PackageManager.PERMISSION_GRANTED
    }

    override fun clearSearchFocus() {
        view?.requestFocus()
    }

    override fun showAlert(error: Throwable, listener: () -> Unit) {
        // The button row stays hidden while the alert is shown; only hideAlert makes it visible
        // again.
        buttonContainer.setGone()
        val alert = alert
        alert.setVisible()
        when {
            error.isNetworkError() -> alert.fill(
                AlertUi.NetworkError(
                    onButtonClick = listener,
                    onCloseClick = ::hideAlert
                )
            )
            // In this branch the alert is left visible without new content and the button row
            // stays hidden, while the resolution dialog is launched.
            error is ResolvableApiException -> requestLocationPermissions(error)
            else -> alert.fill(
                AlertUi.ServiceError(
                    onButtonClick = listener,
                    onCloseClick = ::hideAlert
                )
            )
        }
    }

    override fun hideAlert() {
        // Clears the alert content by filling it with Empty; the alert view's visibility is not
        // changed here.
        alert.fill(AlertUi.Empty)
        buttonContainer.setVisible()
    }

    companion object
}
