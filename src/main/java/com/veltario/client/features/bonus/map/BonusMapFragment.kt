/*
 * Shows bonus companies as markers on a map, with a bottom sheet listing the companies of a
 * selected cluster, and serves as the view for BonusMapPresenter and LocationPresenter. Company
 * ids and a marker-clickability flag arrive as arguments from newInstance, and the ids are bound
 * into the injection scope that both presenters are taken from. The presenter drives the screen
 * through showMarkers, showCompanies and showStub. Cluster taps and bottom-sheet state changes
 * reach the presenter only while the fragment is resumed. The location button leads to permission
 * requests and then to initLocationManager.
 */
package com.veltario.client.features.bonus.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.coordinates.LatLng
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.client.R
import com.veltario.client.di.BonusCompaniesIds
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.core.stuffs.fragments.checkPermission
import com.core.stuffs.fragments.getPermission
import com.veltario.client.views.map.MapMarker
import com.veltario.location.BaseLocationFragment
import com.veltario.location.LocationPresenter
import com.veltario.uikit.StubView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.cards.LoadingCardView
import com.veltario.uikit.cards.setLocationBroken
import com.veltario.uikit.cards.setLocationLoaded
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.overscroll.snaphelper.StartSnapHelper
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.quararo.map.ui.MapView
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.yandex.mapkit.geometry.Point
import toothpick.config.Module

class BonusMapFragment : BaseLocationFragment(), BonusMapView, ClusterSelectionListener {

	private val toolbar by bind<Toolbar>(R.id.toolbar)
	private val map by bind<MapView>(R.id.map)
	private val zoom by bind<View>(R.id.btn_zoom)
	private val zoomInt by bind<LoadingCardView>(R.id.btn_zoom_in)
	private val zoomOut by bind<LoadingCardView>(R.id.btn_zoom_out)
	private val currentLocation by bind<LoadingCardView>(R.id.current_location)
	private val btnHide by bind<View>(R.id.btn_hide)
	private val bottomContainer by bind<View>(R.id.bottom_sheet)
	private val stub by bind<StubView>(R.id.bonusMapStubView)
	private val recycler by bind<RecyclerView>(R.id.recycler)

	/**
	 * Each list item's delegate gets the presenter, so item interactions go straight to it.
	 */
	private val adapter by bind.stuff { EasyAdapter<Any>(BonusCompanyMapDelegate(presenter)) }
	/**
	 * Reuses the behavior already attached through the CoordinatorLayout params, and falls back to
	 * BottomSheetBehavior.from when there is none.
	 */
	private val bottomSheetBehavior by bind.stuff<BottomSheetBehavior<View>> {
		val layoutParams: ViewGroup.LayoutParams? = bottomContainer.layoutParams
		val params = layoutParams as? CoordinatorLayout.LayoutParams
		params?.behavior as? BottomSheetBehavior<View> ?: BottomSheetBehavior.from(bottomContainer)
	}

	/**
	 * Height of the sheet's see-through top part, taken out of the zoom padding in onSlide.
	 */
	private val transparentHeight: Int by bind.stuff {
		resources.getDimensionPixelSize(R.dimen.bonus_map_tranparent_area)
	}

	/**
	 * Fits the camera to the markers once, then clears itself, so only the first showMarkers call
	 * moves the camera and later marker updates keep the user's view.
	 */
	private var fitBoundsOfMarkersOneShot: (() -> Unit)? = {
		map.fitBoundsOfMarkers()
		fitBoundsOfMarkersOneShot = null
	}

	private val viewSwitcher by bind.stuff { ViewSwitcher(map, stub) }

	/**
	 * Read lazily from the arguments set by newInstance, and throws if the flag is missing.
	 */
	private val isClickableMarkers: Boolean by lazy {
		arguments?.get(CLICKABLE_MARKERS) as Boolean?
			?: throw NullPointerException("No argument for key [$CLICKABLE_MARKERS] in ${javaClass.simpleName}")
	}

	/**
	 * Reads the company ids from the arguments and binds them as a List named with
	 * BonusCompaniesIds, so the presenters taken from this scope can receive them; a fragment
	 * created without newInstance throws here.
	 */
	override val injector = ToothpickInjector {
		val ids: LongArray = arguments?.get(COMPANIES_IDS) as LongArray?
			?: throw NullPointerException(
				"No argument for key [$COMPANIES_IDS] in ${this@BonusMapFragment.javaClass.simpleName}"
			)
		installModules(Module().apply {
			bind(List::class.java)
				.withName(BonusCompaniesIds::class.java)
				.toInstance(ids.toMutableList())
		})
	}

	@InjectPresenter
	lateinit var presenter: BonusMapPresenter

	@InjectPresenter
	lateinit var locationPresenter: LocationPresenter

	@ProvidePresenter
	fun providePresenter(): BonusMapPresenter = scope.getInstance(BonusMapPresenter::class.java)

	@ProvidePresenter
	fun provideLocationPresenter(): LocationPresenter = scope.getInstance(LocationPresenter::class.java)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		inflater.inflate(R.layout.fragment_bonus_map, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The map is hidden before the presenter handles back.
		toolbar.setNavigationOnClickListener {
			map.setVisible(false)
			presenter.onBackClick()
		}
		// Loads the Yandex logo drawables ahead of the map
		AppCompatResources.getDrawable(requireContext(), R.drawable.yandex_logo_en)
		AppCompatResources.getDrawable(requireContext(), R.drawable.yandex_logo_en_white)
		AppCompatResources.getDrawable(requireContext(), R.drawable.yandex_logo_ru)
		AppCompatResources.getDrawable(requireContext(), R.drawable.yandex_logo_ru_white)
		configureButtons()
		configureRecycler()
		configureCurrentLocation()
	}

	override fun onResume() {
		super.onResume()
		bottomSheetBehavior.addBottomSheetCallback(callback)
	}

	override fun onPause() {
		super.onPause()
		bottomSheetBehavior.removeBottomSheetCallback(callback)
	}

	/**
	 * Opens at the start location with zoom 13, and listens for cluster selection only when
	 * markers are meant to be clickable.
	 */
	override fun initMap(startLocation: LatLng) {
		map.initialize(MapConfiguration(Point(startLocation.latitude.toDouble(), startLocation.longitude.toDouble()), 13f))
		if (isClickableMarkers) {
			map.setClusterSelectionListener(this)
		}
	}

	/**
	 * Replaces every marker and clears the company list. An open sheet is collapsed first, and the
	 * container is hidden in a posted task so that the collapse is applied before the view goes.
	 */
	override fun showMarkers(markers: List<MapMarker>) {
		viewSwitcher.display(map)
		map.removeMarkers()
		map.addMarkers(markers.map { YandexMapPoint(it.id, Point(it.coordinates.latitude.toDouble(), it.coordinates.longitude.toDouble())) })
		fitBoundsOfMarkersOneShot?.invoke()
		adapter.replaceItems(emptyList())
		if (bottomContainer.isVisible()) {
			bottomSheetBehavior.state = STATE_COLLAPSED
			bottomContainer.post {
				bottomContainer.setVisible(false)
			}
		}
	}

	/**
	 * The sheet opens only when expand is true and there is at least one company; an empty list
	 * with expand collapses it, and the callback then hides the empty container.
	 */
	override fun showCompanies(bonuses: List<BonusCompanyPreviewUi>, expand: Boolean) {
		adapter.replaceItems(bonuses)
		if (expand) {
			if (adapter.itemCount > 0) {
				bottomContainer.setVisible()
				bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
			} else {
				bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
			}
		}
	}

	/**
	 * Network errors and all other errors fill the stub differently, and both get the presenter.
	 */
	override fun showStub(error: Throwable) {
		viewSwitcher.display(stub)
		if (error.isNetworkError()) {
			stub.fillAsNetworkError(presenter)
		} else {
			stub.fillAsServiceError(presenter)
		}
	}

	override fun hideLocation() {
		currentLocation.setGone()
	}

	override fun updateCurrentLocation(coordinates: LatLng, accuracy: Float) {
		map.setCurrentLocation(Point(coordinates.latitude.toDouble(), coordinates.longitude.toDouble()))
		currentLocation.setLocationLoaded()
	}

	/**
	 * Requests every location permission for which checkPermission returns true, both together
	 * when both do; when neither does, the location manager starts at once. Every request uses
	 * PERMISSION_RESULT_CODE so onRequestPermissionsResult can match it.
	 */
	override fun requestLocationPermission() {
		when {
			checkPermission(ACCESS_COARSE_LOCATION) && checkPermission(ACCESS_FINE_LOCATION) ->
				getPermission(
					PERMISSION_RESULT_CODE,
					arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
				)
			checkPermission(ACCESS_COARSE_LOCATION) ->
				getPermission(PERMISSION_RESULT_CODE, arrayOf(ACCESS_COARSE_LOCATION))
			checkPermission(ACCESS_FINE_LOCATION) ->
				getPermission(PERMISSION_RESULT_CODE, arrayOf(ACCESS_FINE_LOCATION))
			else -> initLocationManager(locationPresenter)
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		when (requestCode) {
			PERMISSION_RESULT_CODE -> {
				when {
					// An empty grantResults array means the request was interrupted, so
					// initLocationManager runs only when results are present and all granted.
					grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> initLocationManager(locationPresenter)
					// A denied permission that no longer shows a rationale is treated as permanent;
					// other denials fall through with no action.
					grantResults.indices.any {
						grantResults[it] == PackageManager.PERMISSION_DENIED &&
							!shouldShowRequestPermissionRationale(permissions[it])
					} ->
						locationPresenter.permissionAlwaysDenied()
				}
			}
		}
	}

	override fun connectionFailed() {
		currentLocation.setLocationBroken()
	}

	override fun moveToCurrentLocation() {
		map.moveToCurrentLocation()
	}

	/**
	 * Ignored unless resumed, so selections that arrive while the screen is paused or leaving
	 * never reach the presenter.
	 */
	override fun onSelected(ids: List<Long>, centerPoint: Point) {
		if (isResumed) {
			presenter.onMarkerClick(ids, centerPoint)
		}
	}

	override fun onUnselected() {
		if (isResumed) {
			presenter.onUnselected()
		}
	}

	override fun setLocationButtonLoading(loading: Boolean) {
		currentLocation.setLoading(loading)
	}

	/**
	 * Only the two zoom buttons and the location button change; the zoom container and the sheet
	 * stay as they are.
	 */
	override fun changeControlsVisibility(visible: Boolean) {
		zoomInt.setVisible(visible)
		zoomOut.setVisible(visible)
		currentLocation.setVisible(visible)
	}

	private fun configureButtons() {
		zoomInt.setOnClickListener { map.zoomIn() }
		zoomOut.setOnClickListener { map.zoomOut() }
		// Collapsing sends a state change to the callback, which clears the cluster selection.
		btnHide.setOnClickListener { bottomSheetBehavior.state = STATE_COLLAPSED }
	}

	private fun configureRecycler() {
		// A horizontal list with change animations off, so replacing items does not cross-fade;
		// the snap helper aligns the first visible card to the start with spacing_m.
		recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		recycler.adapter = adapter
		recycler.addItemDecoration(
			SpacingItemDecoration(
				requireContext(),
				adapter.viewTypes, R.dimen.spacing_m, horizontal = R.dimen.spacing_h
			)
		)
		val itemAnimator = DefaultItemAnimator()
		itemAnimator.supportsChangeAnimations = false
		recycler.itemAnimator = itemAnimator
		recycler.setHorizontalOverScrollEffect()
		StartSnapHelper(resources.getDimensionPixelSize(R.dimen.spacing_m)).attachToRecyclerView(recycler)
	}

	private fun configureCurrentLocation() {
		currentLocation.setOnClickListener { requestLocationPermission() }
		// When the device reports no location providers at all, the location button is hidden.
		val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
		if (lm.allProviders.isEmpty()) {
			currentLocation.setGone()
		}
	}

	/**
	 * The map's stop and start calls are paired with the fragment's own onStop and onStart.
	 */
	override fun onStop() {
		map.onStop()
		super.onStop()
	}

	/**
	 * Registered in onResume and removed in onPause, so sheet events reach the presenter only
	 * while resumed.
	 */
	private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
		override fun onStateChanged(bottomSheet: View, newState: Int) {
			presenter.onBottomSheetStateChange(newState)
			when (newState) {
				// A collapsed or hidden sheet clears the selected cluster, and an empty sheet is
				// taken off the screen.
				BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
					map.unselectCluster()
					if (adapter.itemCount == 0) {
						bottomContainer.setVisible(false)
					}
				}
			}
		}

		// Lifts the zoom controls along with the sheet, leaving out its transparent top; for
		// example, with height 600, transparentHeight 100 and offset 0.5, the bottom padding is
		// 250 px.
		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			zoom.setPadding(0, 0, 0, (slideOffset * (bottomSheet.height - transparentHeight)).toInt())
		}
	}

	override fun onStart() {
		super.onStart()
		map.onStart()
	}

	companion object {

		private const val COMPANIES_IDS = "COMPANIES_IDS"

		private const val CLICKABLE_MARKERS = "CLICKABLE_MARKERS"

		/**
		 * Request code shared by requestLocationPermission and onRequestPermissionsResult.
		 */
		private const val PERMISSION_RESULT_CODE = 66

		/**
		 * The only path that sets the arguments the injector and isClickableMarkers need.
		 */
		fun newInstance(companiesIds: LongArray, clickableMarkers: Boolean) = BonusMapFragment().apply {
			arguments = Bundle().apply {
				putLongArray(COMPANIES_IDS, companiesIds)
				putBoolean(CLICKABLE_MARKERS, clickableMarkers)
			}
		}
	}
}
