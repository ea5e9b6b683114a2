/*
 * Each value the host passes in is stored in a field, and the views are redrawn from these fields,
 * so the setters can come in any order. setTopBarMenu rebuilds the whole menu from the share and
 * favourite flags and from layoutCollapsed, which the scroll listener flips and which also picks
 * the icon colour. onCurrentPositionChanged keeps the pager, the thumbnail strip and the counter
 * in step, whether the page changed by a swipe or by a tap on a thumbnail. Click listeners live in
 * fields and are read when a click happens, so they may be set before or after the views they
 * serve.
 */
package com.veltario.objectsui.photosbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.core.stuffs.android.view.addOnPageSelectedListener
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.objectsui.R
import com.veltario.uikit.PhotosPagerAdapter
import com.veltario.uikit.ViewPager
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.applyMarginsByValue
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.label.LabelView
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The head of the estate card: a pager of the photos with a strip of small ones under it, the
 * photo counter, the status label and the layouts button over the photos, and a top bar with back,
 * share and favourite that shows the title once the head is collapsed.
 */
class EstatePhotosAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Pages show the placeholder while a photo loads and if it fails, and crop each photo to fill
     * the page.
     */
    private val photosAdapter = PhotosPagerAdapter(
        RequestOptions()
            .placeholder(R.drawable.photo_placeholder)
            .error(R.drawable.photo_placeholder)
            .centerCrop(),
        R.drawable.photo_placeholder_background
    )

    /**
     * The lambda reads viewPager only on a tap, after init has assigned it. Moving the pager fires
     * its page listener, which updates the thumbnail selection and the counter.
     */
    private val miniPhotosAdapter = EstateMiniPhotosAdapter { position ->
        viewPager.currentItem = position
        onMiniPhotoClickListener()
    }

    /**
     * These views are assigned once in init from the inflated layout, so each id must exist in
     * that layout.
     */
    private val collapsingToolbar: CollapsingToolbarLayout
    private val topBar: TopBarView
    private val viewPager: ViewPager
    private val counter: LabelView
    private val statusLabel: LabelView
    private val layoutsButton: ButtonView
    private val recycler: RecyclerView
    private val photoContainer: ConstraintLayout

    /** The urls the pager shows; empty while the estate has no photos. */
    var currentList: List<String> = emptyList()
        private set

    /**
     * Kept after filtering so the layouts button hands the same list to its listener.
     */
    private var layoutsList: List<String> = emptyList()
    /**
     * Kept so the title can be put on the top bar when the head collapses later.
     */
    private var toolbarTitle: CharSequence? = null
    /**
     * Starts false, so the icons stay white until an offset callback reports a collapse.
     */
    private var layoutCollapsed = false
    private var isShareVisible = false
    private var isFavoriteSelected = false

    /**
     * No-op defaults, so a click before a listener is set does nothing.
     */
    private var onMiniPhotoClickListener: () -> Unit = {}
    private var onShareClickListener: (View) -> Unit = {}
    private var onFavoriteClickListener: (Boolean) -> Unit = {}

    /**
     * A getter, so each menu rebuild picks the colour for the current state: white over the
     * photos, the tool colour once collapsed.
     */
    private val iconColor: ColorDesc.Attribute
        get() = if (layoutCollapsed) ColorDesc.iconTool else ColorDesc.iconWhite

    init {
        // Passing this as the root attaches the layout's views straight to this AppBarLayout.
        View.inflate(context, R.layout.app_bar_estate_photos, this)

        collapsingToolbar = findViewById(R.id.appbarCollapsingToolbar)
        topBar = findViewById(R.id.toolbar)
        viewPager = findViewById(R.id.appbarPhotosPager)
        counter = findViewById(R.id.appbarPhotoCounter)
        statusLabel = findViewById(R.id.appbarStatusLabel)
        layoutsButton = findViewById(R.id.appbarLayoutsFab)
        recycler = findViewById(R.id.appbarPhotosRv)
        photoContainer = findViewById(R.id.photo_layout)

        layoutsButton.setText(R.string.estate_photos_layouts)
        // The layouts button and the status label stay hidden until their data comes in.
        layoutsButton.setGone(true)
        statusLabel.setGone(true)

        configureTopBar()
        configureViewPager()
        configureRecycler()
        // Runs last, so the back arrow and the favourite icon appear before any setter is called.
        setTopBarMenu()
    }

    fun setPhotosUrls(urls: List<String>) {
        // Empty strings are dropped, so ["a", "", "b"] becomes two photos and the counter reads
        // 1/2.
        currentList = urls.filter { it.isNotEmpty() }
        // Without photos the pager shows one placeholder page.
        photosAdapter.submitPhotosList(currentList.ifEmpty { listOf("") })
        // The strip and the counter are shown only when there is something to switch between.
        recycler.setGone(currentList.size < 2)
        counter.setGone(currentList.size < 2)
        // Marks the first thumbnail as selected and resets the counter for the new list.
        onCurrentPositionChanged(0)
    }

    fun setLayoutsUrls(urls: List<String>) {
        layoutsList = urls.filter { it.isNotEmpty() }
        // The button shows only if at least one non-empty url is left.
        layoutsButton.setGone(layoutsList.isEmpty())
    }

    fun setToolbarTitle(title: CharSequence?) {
        toolbarTitle = title
        // While the head is expanded the title is only stored; the offset listener puts it up when
        // the head collapses.
        if (layoutCollapsed) topBar.setTitle(title)
    }

    fun setStatusLabelText(text: String?) {
        // For null or empty text, the label is hidden and given an empty string.
        statusLabel.setGone(text.isNullOrEmpty())
        statusLabel.setText(text.orEmpty())
    }

    fun setShareVisible(isVisible: Boolean) {
        isShareVisible = isVisible
        setTopBarMenu()
    }

    fun setFavoriteSelected(isSelected: Boolean) {
        isFavoriteSelected = isSelected
        // The view never flips this flag on a click; the icon changes only when the host calls
        // this.
        setTopBarMenu()
    }

    fun setOnPagerItemClickListener(listener: (Int) -> Unit) {
        // Replaces any earlier listener and wraps the lambda in the adapter's listener interface.
        photosAdapter.onItemClickListener = object : PhotosPagerAdapter.OnItemClickListener {
            override fun onClick(position: Int) = listener(position)
        }
    }

    fun setOnNavigationClickListener(listener: (View) -> Unit) =
        topBar.setOnNavigationClickListener(listener)

    /** The listener gets whether the estate is a favourite before the click. */
    fun setOnFavoriteItemClickListener(listener: (Boolean) -> Unit) {
        // The menu item reads this field at click time, so a listener set after the menu is built
        // still applies.
        onFavoriteClickListener = listener
    }

    fun setOnShareMenuItemClickListener(listener: (View) -> Unit) {
        onShareClickListener = listener
    }

    fun setOnMiniPhotoClickListener(listener: () -> Unit) {
        // Runs after the pager has moved to the tapped thumbnail's position.
        onMiniPhotoClickListener = listener
    }

    /** The listener gets the layout urls. */
    fun setOnLayoutsButtonClickListener(listener: (List<String>) -> Unit) =
        layoutsButton.setOnClickListener { listener(layoutsList) }

    // Share comes first when shown, then the favourite.
    private fun setTopBarMenu() {
        // setItems gets a new list each time, so every call replaces all the items.
        topBar.setItems(buildList {
            if (isShareVisible) {
                add(TopBarItem.Icon(R.drawable.ic_share, iconColor) { onShareClickListener(it) })
            }
            add(
                TopBarItem.Icon(
                    if (isFavoriteSelected) R.drawable.ic_favorite else R.drawable.ic_favorite_border,
                    if (isFavoriteSelected) ColorDesc.placeholderRed1 else iconColor
                ) { onFavoriteClickListener(isFavoriteSelected) }
            )
        })
        // The back arrow is recoloured along with the menu icons.
        topBar.setNavigationIcon(R.drawable.ic_arrow_back_ios, iconColor)
    }

    private fun configureTopBar() {
        val statusBarHeight = StatusBarController.height
        // The top bar sits below the status bar, so its full height includes the status bar, and
        // the counter is pushed below both.
        val topBarHeight = statusBarHeight + resources.getDimensionPixelSize(R.dimen.topbar_height)
        topBar.applyMarginsByValue(top = statusBarHeight)
        counter.applyMarginsByValue(top = topBarHeight)
        // Collapsing stops at this height, which keeps the top bar on screen.
        collapsingToolbar.minimumHeight = topBarHeight

        // The head counts as collapsed once less than two thirds of it is on screen; the icons
        // are recoloured and the title shown only when that state flips.
        addOnOffsetChangedListener(OnOffsetChangedListener { _, verticalOffset ->
            val maxOffset = collapsingToolbar.height
            // currentOffset is how much of the head is still visible; verticalOffset goes from 0
            // down to negative values as the head scrolls up.
            val currentOffset = maxOffset + verticalOffset
            // Integer maths: for a 900 px head the bound is 600, so an offset of -301 leaves 599
            // visible and counts as collapsed. For a 1000 px head the bound is 333 * 2 = 666.
            val collapsed = currentOffset < (maxOffset / 3) * 2
            // Acting only when the state changes avoids rebuilding the menu on every scroll frame.
            if (collapsed != layoutCollapsed) {
                layoutCollapsed = collapsed
                setTopBarMenu()
                if (collapsed) topBar.setTitle(toolbarTitle) else topBar.removeTitle()
            }
            // Checked on every callback: the divider shows only when the visible height equals the
            // top bar height, the minimum set above.
            topBar.setDividerVisibility(currentOffset == topBarHeight)
        })
    }

    private fun configureViewPager() = with(viewPager) {
        adapter = photosAdapter
        // Every page change, whether from a swipe or from a thumbnail tap, goes through
        // onCurrentPositionChanged.
        addOnPageSelectedListener { onCurrentPositionChanged(it) }
    }

    private fun configureRecycler() = with(recycler) {
        // Thumbnails run in one horizontal row.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = miniPhotosAdapter
        addItemDecoration(MiniPhotosRecyclerViewItemDecoration())
    }

    private fun onCurrentPositionChanged(position: Int) {
        miniPhotosAdapter.selectedItemPosition = position
        miniPhotosAdapter.submitList(currentList)
        // Skipped with no photos, when there is no row to scroll to. The counter then reads 1/0,
        // but setPhotosUrls has already hidden it, because it hides the counter below two photos.
        if (currentList.isNotEmpty()) recycler.smoothScrollToPosition(position)
        // Positions are zero-based; the counter shows them one-based.
        counter.setText("${position + 1}/${currentList.size}")
    }
}
