/*
 * Renders a new-building complex screen that its presenter drives through the view interface, and
 * sends every user action back to that same presenter. The fragment inflates one layout and binds
 * it lazily. showNewComplex then fills the sections in order: photos, builder, actions, project
 * declaration, description, flat rows and features. A ViewSwitcher over six top-level views
 * switches between the loading, error and content states. The scheme takes two steps: loadScheme
 * fetches a bitmap and hands it to the presenter, and showScheme later places that bitmap and its
 * markers on the interactive map.
 */
package com.veltario.objectsui.newcomplexold

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.models.data.estate.MiniPhoto
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.FlatsByRoomsPreviewUi
import com.core.models.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.stuffs.android.fragment.tryToShare
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardAdapter
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.delegate.FeatureCardDelegate
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.delegate.LinearFeatureCardDelegate
import com.veltario.coreandroid.sheets.features.BottomSheetFeatureDialogFragment
import com.veltario.coreandroid.sheets.features.SheetFeatureParams
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.VeltarioImage
import com.veltario.objectsui.R
import com.veltario.objectsui.databinding.FragmentNewcomplexBinding
import com.veltario.objectsui.newcomplex.BaseNewComplexPresenter
import com.veltario.objectsui.newcomplex.BaseNewComplexUi
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.indicators.counter.CounterStyle
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.overscroll.snaphelper.StartSnapHelper
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.quararo.map.view.YandexMapPoint
import java.text.NumberFormat

/**
 * Subclasses supply basePresenter, and every click handler below calls into it. Because the
 * fragment is also the feature-card listener, card taps arrive at onFeatureCardClick.
 */
abstract class BaseNewComplexFragment : BaseMvpFragment(), BaseNewComplexView, FeatureCardDelegate.Listener {
    abstract val basePresenter: BaseNewComplexPresenter

    /**
     * Built from requireView(), so it must not be read before onCreateView has returned a view.
     */
    protected val newComplexBinding: FragmentNewcomplexBinding by bind.stuff {
        FragmentNewcomplexBinding.bind(requireView())
    }
    /**
     * Created once with this fragment as the card-click listener; setupFeaturesRecycler attaches
     * it to the features list.
     */
    private val featuresAdapter = FeatureCardAdapter(LinearFeatureCardDelegate(this))
    /**
     * Each state method below passes displayViews a subset of these six views, so any view given
     * to displayViews belongs in this array.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff {
        with(newComplexBinding) {
            ViewSwitcher(
                    arrayOf<View>(
                            photosAppBarLayout,
                            priceBar,
                            scroll,
                            nonDataContainer,
                            placeholder,
                            loader,
                    )
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is not created here; newComplexBinding binds lazily to the view returned
        // from this method.
        return inflater.inflate(R.layout.fragment_newcomplex, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTopBar()
        setupFeaturesRecycler()

        // The flat-selection view starts hidden and nothing else in this class shows it again.
        newComplexBinding.selectFlatsView.setGone()
    }

    override fun onStart() {
        super.onStart()
        // The status bar stays hidden only while the screen is started; onStop restores it for the
        // screens that follow.
        StatusBarController.newVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        StatusBarController.newVisibility(true)
    }

    private fun setupTopBar() {
        newComplexBinding.topBar.apply {
            setOnNavigationClickListener { basePresenter.onBackClick() }
            with(StatusBarController) {
                // The bar grows by the status-bar height and takes the same amount as top padding,
                // so its content keeps its original space below the status bar. For example, a 56
                // px bar with a 24 px status bar becomes 80 px tall with 24 px of top padding.
                height.let {
                    setPadding(paddingLeft, it, paddingRight, paddingBottom)
                    layoutParams.height += it
                }
            }
        }
        newComplexBinding.photosAppBarLayout.apply {
            // The tapped position and the currently shown photo list go to the presenter together.
            setOnPhotoClickListener { pos -> basePresenter.onPhotoClick(pos, getPhotos()) }
            setOnBackClickListener { basePresenter.onBackClick() }
        }
    }

    private fun showActions(ui: BaseNewComplexUi) {
        val actionsDiscounts = newComplexBinding.actionsDiscounts
        // A null or zero count hides the row. A count of 3 shows the row with a counter of 3 and
        // makes it clickable.
        ui.newComplexActionsCount?.takeIf { it > 0 }?.let { count ->
            actionsDiscounts.setVisible()
            actionsDiscounts.setItemRightFirst(CellV2Item.Counter(count))
            actionsDiscounts.setOnDebouncedClickListener(DEBOUNCE_TIMEOUT_MILLIS) {
                basePresenter.onActionsClick()
            }
        } ?: actionsDiscounts.setGone()
    }

    private fun showBuilder(ui: BaseNewComplexUi) {
        newComplexBinding.builderInfo.apply {
            // The click listener is set only when an id exists, and a missing builder name is sent
            // as an empty string.
            ui.builderId?.let { builderId ->
                setOnDebouncedClickListener(DEBOUNCE_TIMEOUT_MILLIS) {
                    basePresenter.onShowBuilderInfo(builderId, ui.builder.orEmpty())
                }
                decorateTextSecond { setText(ui.builder) }
            }
            // The row is shown only when both the id and a non-blank name are present, so an id
            // with a blank name still leaves it hidden.
            setGone(ui.builderId == null || ui.builder.isNullOrBlank())
        }
    }

    private fun showProjectDeclaration(ui: BaseNewComplexUi) {
        newComplexBinding.projectDeclaration.apply {
            // The listener is attached only when the row will be visible.
            if (ui.isShowProjectDeclaration) {
                setOnDebouncedClickListener(DEBOUNCE_TIMEOUT_MILLIS) {
                    basePresenter.onProjectDeclarationClick()
                }
            }
            setGone(!ui.isShowProjectDeclaration)
        }
    }

    /**
     * The header counts the whole list, but the carousel shows at most five cards. With 8
     * characteristics the header shows 8 and five cards appear, and the rest are reached through
     * forwardToFeaturesList.
     */
    open fun showFeatures(list: List<FeatureCardElement>) {
        with(newComplexBinding) {
            featuresHeader.apply {
                setVisible()
                setItemRightFirst(CellV2Item.Counter(list.size, CounterStyle.Normal24NoBg))
                setItemRightSecond(CellV2Item.IconRes(R.drawable.ic_chevron_right, ColorDesc.iconNormal))
                setOnDebouncedClickListener(DEBOUNCE_TIMEOUT_MILLIS) {
                    basePresenter.forwardToFeaturesList()
                }
            }
            features.setVisible()
            featuresAdapter.replaceItems(list.take(5))
        }
    }

    /**
     * The list scrolls horizontally and snaps to the start of a card. Spacing applies only to view
     * types from LinearFeatureCardDelegate. onViewCreated ignores the returned view.
     */
    private fun setupFeaturesRecycler(): RecyclerView {
        return with(newComplexBinding) {
            features.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = featuresAdapter

                addItemDecoration(
                        SpacingItemDecoration(
                                requireContext(),
                                featuresAdapter.getViewTypesByDelegateClass(LinearFeatureCardDelegate::class),
                                R.dimen.spacing_m
                        )
                )

                StartSnapHelper().attachToRecyclerView(this)
            }
        }
    }

    private fun showListFlats(list: List<FlatsByRoomsPreviewUi>, name: String, cityId: Long): LinearLayout {
        return with(newComplexBinding) {
            flatsList.apply {
                // Clearing first keeps repeated showNewComplex calls from stacking duplicate rows.
                removeAllViews()
                list.forEachIndexed { index, flats ->
                    val cell = CellViewV2.make(context, R.style.CellV2TwoTextUnits_SubheadBody_RightChevron) {
                        // Every row except the last draws a divider.
                        setDividerEnabled(index != list.lastIndex)
                        decorateTextFirst { setText(if (flats.isStudio) getString(R.string.shared_studio) else getString(R.string.flat_count_rooms, flats.room)) }
                        decorateTextSecond {
                            // The second line combines a pluralized flat count with the minimum
                            // price. The price uses the default-locale NumberFormat, so 5400000
                            // becomes "5,400,000" in an English locale.
                            setText(getString(R.string.objects_new_complex_flats_range, resources.getQuantityString(R.plurals.plural_x_flats, flats.count, flats.count),
                                    getString(R.string.objects_min_price_range, NumberFormat.getInstance().format(flats.minPrice), flats.currencySymbol)))
                        }
                        // A studio row keeps the one-room value in room; the flat list reads 0 as studios.
                        setOnClickListener { basePresenter.onFlatsListClick(if (flats.isStudio) 0 else flats.room, name, cityId) }
                    }
                    addView(cell)
                }
            }
        }
    }

    private fun showPhotos(ui: BaseNewComplexUi) {
        newComplexBinding.photosAppBarLayout.apply {
            setTopBarTitle(ui.name)
            // A null photo list becomes empty, and the first photo starts as selected.
            setPhotos(ui.photosUrls.orEmpty().mapIndexed { index, image ->
                MiniPhoto(
                        url = image.photo.forSize(VeltarioImage.Size.AUTO),
                        isSelected = index == 0
                )
            })
            // The share menu item is enabled only when a link exists, and the click re-reads the
            // link before sharing.
            setTopBarMenu(ui.shareLink != null, false, {
                ui.shareLink?.let { basePresenter.onShareClick(it) }
            })
            setOnMiniPhotoClickListener { basePresenter.onMiniPhotoClick() }
            setVisible()
        }
    }

    private fun showGenplan(ui: BaseNewComplexUi) {
        with(newComplexBinding) {
            // The description block becomes visible only for a non-null description, but its
            // expand/collapse click handler is set in every case.
            ui.description?.let {
                descriptionBlock.setText(it)
                descriptionBlock.setVisible()
            }
            descriptionBlock.setOnClickListener {
                descriptionBlock.changeStateCollapsed()
                basePresenter.onDescriptionClick()
            }
            // With no description the genplan block is hidden, although a later showScheme makes
            // it visible again.
            genplan.setGone(ui.description == null)
        }
    }

    private fun showFlats(ui: BaseNewComplexUi): LinearLayout {
        newComplexBinding.flatsCounter.apply {
            // A total of zero or less hides the counter, and this branch never makes it visible
            // again.
            if (ui.totalCount > 0) {
                decorateTextFirst { setText(ui.totalCount.toString()) }
            } else {
                setGone()
            }
        }
        // Rows come out in room order from studio to four rooms, and missing groups are skipped. A
        // null name becomes an empty string.
        return showListFlats(
                listOfNotNull(
                        ui.studioFlats,
                        ui.oneRoomFlats,
                        ui.twoRoomsFlats,
                        ui.threeRoomsFlats,
                        ui.fourRoomsFlats,
                ),
                ui.name ?: String(),
                ui.cityId
        )
    }

    /**
     * Loading state: only the non-data container and its loader are shown.
     */
    override fun showProgress() {
        viewSwitcher.displayViews(
                newComplexBinding.nonDataContainer,
                newComplexBinding.loader,
        )
    }

    // фактически показывает контент
    override fun hideProgress() {
        viewSwitcher.displayViews(
                newComplexBinding.scroll,
                newComplexBinding.photosAppBarLayout,
        )
    }

    override fun showLoadingError(error: Throwable) {
        viewSwitcher.displayViews(
                newComplexBinding.nonDataContainer,
                newComplexBinding.placeholder,
        )
        // Network failures and all other errors pick different placeholders, and the presenter is
        // passed into either one.
        newComplexBinding.placeholder.fill(
                if (error.isNetworkError) {
                    PlaceholderUiData.NetworkError(basePresenter)
                } else {
                    PlaceholderUiData.ServiceError(basePresenter)
                }
        )
    }

    override fun showSchemeProgress() {
        newComplexBinding.schemePlaceholder.setGone()
        newComplexBinding.interactiveMap.setGone()
        newComplexBinding.schemeLoader.setVisible()
    }

    override fun showNewComplex(newComplex: BaseNewComplexUi) {
        showPhotos(newComplex)
        showBuilder(newComplex)
        showActions(newComplex)
        showProjectDeclaration(newComplex)
        showGenplan(newComplex)
        showFlats(newComplex)

        with(newComplexBinding) {
            // A null or empty characteristics list skips showFeatures, which leaves the features
            // header and list in their layout state.
            newComplex.newComplexCharacteristics?.takeIf { it.isNotEmpty() }?.let { showFeatures(it) }
            newComplexName.decorateTextFirst { setText(newComplex.name) }
            newComplexAddress.setText(newComplex.address)
        }
    }

    override fun loadScheme(link: String, list: List<NewHouseLand>) {
        // The bitmap does not go straight to the view. On success the bitmap and markers go to the
        // presenter, and on failure the presenter is notified.
        VeltarioGlide.with(requireContext())
                .asBitmap()
                .load(link)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        basePresenter.onSchemeResourceReady(resource, list)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        basePresenter.onSchemeLoadFailed()
                    }

                    // The bitmap has already been handed to the presenter, so there is nothing
                    // held here to release.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    /**
     * Hides the scheme loader and placeholder and shows both the genplan and the map, even if
     * showGenplan hid the genplan earlier.
     */
    override fun showScheme(image: Bitmap, list: List<NewHouseLand>) {
        newComplexBinding.interactiveMap.setImage(image, basePresenter)
        newComplexBinding.interactiveMap.setMarkers(list)
        newComplexBinding.schemeLoader.setGone()
        newComplexBinding.schemePlaceholder.setGone()
        newComplexBinding.genplan.setVisible()
        newComplexBinding.interactiveMap.setVisible()
    }

    override fun hideGenplan() {
        // Only the scheme image container is hidden; the description inside the genplan section is
        // untouched.
        newComplexBinding.schemeImageContainer.setGone()
    }

    override fun showOnMap(markers: List<YandexMapPoint>) {
        newComplexBinding.mapBlock.apply {
            showMarkers(markers)
            // The second argument is true only for two or more markers.
            fitBounds(DEFAULT_ZOOM, markers.size > 1)
            onMapClick { basePresenter.onMapClick() }
            setVisible()
        }
    }

    override fun hideMap() {
        newComplexBinding.mapBlock.setGone()
    }

    override fun showListMetroStation(metroStation: List<EstateMetroStation>) {
        newComplexBinding.metroStations.apply {
            showMetroStationsRows(metroStation)
            setVisible()
        }
    }

    override fun showFeatureSheet(feature: NewComplexCharacteristic) {
        BottomSheetFeatureDialogFragment.newInstance(
                SheetFeatureParams(
                        SheetFeatureParamsItem(
                                feature.characteristic,
                                feature.description,
                                feature.imageUrl?.forSize(VeltarioImage.Size.W640H480)
                        )
                )
        ).show(childFragmentManager, "BOTTOM_SHEET_FEATURE_TAG")
    }

    override fun onFeatureCardClick(position: Int) {
        basePresenter.onFeatureCardClick(position)
    }

    override fun shareLink(link: String) {
        tryToShare(link)
    }

    // игнорирует повторные нажатия в течение timeoutMillis
    private fun View.setOnDebouncedClickListener(timeoutMillis: Long, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so debouncing on one view never blocks
            // another.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                // The first click always passes, because elapsedRealtime counts milliseconds since
                // boot and lastClickTime starts at 0. The window is measured from the last
                // accepted click: clicks at 10,000 and 11,500 ms drop the second, and a click at
                // 12,100 ms passes.
                if (now - lastClickTime < timeoutMillis) return
                lastClickTime = now
                action()
            }
        })
    }

    companion object {
        /**
         * Two seconds is shared by every debounced row on this screen.
         */
        private const val DEBOUNCE_TIMEOUT_MILLIS = 2000L
        private const val DEFAULT_ZOOM = 14f
    }
}
