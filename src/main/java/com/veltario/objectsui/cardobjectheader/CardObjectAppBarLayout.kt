/*
 * Builds a collapsing app bar header for an object card: a swipeable photo pager, a row of
 * selectable thumbnails, a photo counter, mini action buttons and a top bar with share and
 * favourite icons. setPhotos feeds both the pager adapter and the thumbnail adapter, and swiping
 * the pager or tapping a thumbnail goes through onCurrentPositionChanged, which keeps the
 * highlighted thumbnail, pager page and counter in step. An offset listener flips layoutCollapsed
 * as the bar scrolls. updateColor then repaints the top bar icons with the matching tint, and the
 * stored title is shown only while collapsed.
 */
package com.veltario.objectsui.cardobjectheader

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.core.models.data.estate.MiniPhoto
import com.core.stuffs.android.view.addOnPageSelectedListener
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.uikit.PhotosPagerAdapter
import com.veltario.uikit.R
import com.veltario.uikit.ViewPager
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyMarginsByValue
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.label.LabelView
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class CardObjectAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr), ObjectMiniPhotosAdapter.Listener {

    private val photosAdapter = PhotosPagerAdapter(
        RequestOptions()
            .placeholder(R.drawable.placeholder_big)
            .error(R.drawable.placeholder_big)
            .centerCrop(),
        R.drawable.photo_placeholder_background_v2
    )

    private val miniPhotosAdapter = ObjectMiniPhotosAdapter(this)

    /**
     * Urls shown by the pager; never empty after setPhotos, because a single empty url stands in
     * when no photo has a url.
     */
    private var photosList = emptyList<String>()
    private var photosUrl = emptyList<MiniPhoto>()

    private var onMiniPhotoClickListener: () -> Unit = {}

    private val collapsingToolbar: CollapsingToolbarLayout
    private val topBar: TopBarView
    private val viewPager: ViewPager
    private val counter: LabelView
    private val buttonsLayout: LinearLayout
    private val recycler: RecyclerView
    private val constraint: ConstraintLayout

    private var layoutCollapsed = false

    private var topBarTitle: CharSequence? = null

    /**
     * Tint for top bar icons: tool colour over the collapsed bar, white over the photo while
     * expanded.
     */
    private val iconColor: ColorDesc.Attribute
        get() = if (layoutCollapsed) ColorDesc.iconTool else ColorDesc.iconWhite

    private var isShareVisible = false
    private var isAddToFavoriteVisible = false

    private val shareIconIndex: Int
        get() = 0

    /**
     * Share always takes slot 0 when present, so favourite moves to slot 1 only when share is also
     * in the menu.
     */
    private val favoriteIconIndex: Int
        get() = if (isShareVisible) 1 else 0

    private var isFavoriteSelected = false

    private var currentPhotoIndex = 0

    /**
     * Setting this stores the index and also moves the thumbnails, pager and counter to it.
     */
    private var currentPhotoPosition: Int
        get() = currentPhotoIndex
        set(value) {
            currentPhotoIndex = value
            onCurrentPositionChanged(value)
        }

    init {
        View.inflate(context, R.layout.view_card_object_app_bar_layout, this)

        // Views must be looked up before the configure calls below, which read these fields.
        collapsingToolbar = findViewById(R.id.cardObjectHeaderCollapsingToolbar)
        topBar = findViewById(R.id.cardObjectHeaderTopBar)
        viewPager = findViewById(R.id.cardObjectHeaderViewPager)
        counter = findViewById(R.id.cardObjectHeaderCounter)
        buttonsLayout = findViewById(R.id.cardObjectHeaderButtonsLayout)
        recycler = findViewById(R.id.cardObjectHeaderRecycler)
        constraint = findViewById(R.id.cardObjectHeaderPhotoContainer)

        configureTopBar()
        configureViewPager()
        configureRecycler()
    }

    fun setCounterVisible(isVisible: Boolean) {
        counter.setGone(!isVisible)
    }

    /**
     * Icon tints depend on layoutCollapsed, so they are reapplied after a state restore or a focus
     * change.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        updateColor()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        updateColor()
    }

    override fun onPhotoClick(position: Int) {
        onCurrentPositionChanged(position)
        onMiniPhotoClickListener()
    }

    fun setOnMiniPhotoClickListener(listener: () -> Unit) {
        onMiniPhotoClickListener = listener
    }

    fun setTopBarTitle(topBarTitle: CharSequence?) {
        this.topBarTitle = topBarTitle
    }

    /**
     * The listener runs only while the title is shown, that is while collapsed, but the long click
     * is always reported as consumed.
     */
    fun setTopBarOnLongClickListener(listener: () -> Unit) =
        topBar.setOnLongClickListener {
            if (topBar.titleIsVisible()) listener()
            true
        }

    fun setTopBarMenu(
        isShareVisible: Boolean,
        isAddToFavoriteVisible: Boolean,
        shareListener: (View) -> Unit,
        addToFavoriteListener: (View) -> Unit = {}
    ) {
        this.isShareVisible = isShareVisible
        this.isAddToFavoriteVisible = isAddToFavoriteVisible

        // Icons are created with the tint for the current collapse state; later state changes
        // recolour them by index through updateColor.
        topBar.setItems(buildList {
            if (isShareVisible) {
                add(TopBarItem.Icon(R.drawable.ic_share, iconColor, shareListener))
            }
            if (isAddToFavoriteVisible) {
                add(TopBarItem.Icon(R.drawable.ic_favorite_border, iconColor, addToFavoriteListener))
            }
        })
        if (isAddToFavoriteVisible) {
            updateFavoriteIcon()
        }
    }

    fun setOnNavigationClickListener(listener: (View) -> Unit) =
        topBar.setOnNavigationClickListener(listener)

    fun setFavoriteSelected(isFavoriteSelected: Boolean) {
        this.isFavoriteSelected = isFavoriteSelected
        updateFavoriteIcon()
    }

    fun setMiniButtons(vararg buttons: MiniButtonUi) =
        setMiniButtons(buttons.toList())

    /**
     * Clears earlier buttons, so each call replaces the whole row; every button gets a spacing_m
     * end margin.
     */
    fun setMiniButtons(buttons: List<MiniButtonUi>) = with(buttonsLayout) {
        removeAllViews()
        buttons.forEach { button ->
            val btn = ButtonView.make(context, ButtonStyle.ExtraSmall) {
                setText(button.textRes)
                setIcon(button.iconRes, null)
                setOnClickListener { button.clickListener() }
            }
            addView(btn)
            btn.applyMargins(end = R.dimen.spacing_m)
        }
    }

    fun setOnBackClickListener(listener: (View) -> Unit) =
        topBar.setOnNavigationClickListener(listener)

    fun setOnPhotoClickListener(listener: (Int) -> Unit) {
        photosAdapter.onItemClickListener = object : PhotosPagerAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // Clicks are ignored when only the empty fallback url is shown, so the listener
                // never sees a placeholder position.
                if (photosList.any { it.isNotEmpty() }) {
                    listener(position)
                }
            }
        }
    }

    fun setPhotos(photos: List<MiniPhoto>) {
        // Falls back to a single empty url when no photo has one
        photosList = photos
            .takeIf { it.isNotEmpty() }
            ?.mapNotNull { it.url }
            ?.takeIf { it.isNotEmpty() } ?: listOf("")

        photosUrl = photos.mapIndexed { index, photo ->
            photo.copy(index)
        }

        // Thumbnails and counter appear only with two or more photos.
        recycler.setGone(photos.size < 2)
        setCounterVisible(photos.isNotEmpty() && photos.size > 1)

        photosAdapter.submitPhotosList(photosList)
        miniPhotosAdapter.replaceItems(photosUrl)
        // The counter restarts at the first photo, for example "1/5" for five photos.
        setCounterText(1, photos.size)
    }

    fun getPhotos(): List<String> {
        return photosList
    }

    private fun setCounterText(current: Int, total: Int) {
        counter.setText("$current/$total")
    }

    private fun configureTopBar() = with(context.resources) {
        // The top bar sits below the status bar, and the counter sits below the whole top bar; the
        // minimum height keeps the top bar on screen when collapsed.
        val statusBarHeight = StatusBarController.height
        val topBarHeight = statusBarHeight + getDimensionPixelSize(R.dimen.topbar_height)
        topBar.applyMarginsByValue(top = statusBarHeight)
        counter.applyMarginsByValue(top = topBarHeight)
        collapsingToolbar.minimumHeight = topBarHeight

        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val maxOffset = collapsingToolbar.height
            // Counts as collapsed once less than two thirds of the toolbar remain visible
            val minCollapseOffset = (maxOffset / 3) * 2
            // Example: toolbar height 900 gives a threshold of 600; verticalOffset -350 leaves 550
            // visible, so the bar counts as collapsed.
            val currentOffset = maxOffset + verticalOffset
            val shouldHide = currentOffset < minCollapseOffset
            // Icons are repainted only when the collapse state actually flips, not on every scroll
            // step.
            if (shouldHide != layoutCollapsed) {
                layoutCollapsed = shouldHide
                updateColor()
            }
            // Fades photos twice as fast as the bar scrolls: with height 900, offset -350 gives
            // (900 - 700) / 900 ≈ 0.22, and from -450 on it stays at 0.
            constraint.alpha = ((maxOffset.toFloat() + verticalOffset * 2) / maxOffset.toFloat()).coerceIn(0f, 1f)
            // The divider shows only when the visible height equals the top bar height, the
            // minimum set above.
            topBar.setDividerVisibility(currentOffset == topBarHeight)

            if (layoutCollapsed) {
                topBar.setTitle(topBarTitle)
            } else {
                topBar.removeTitle()
            }
        })
    }

    private fun configureViewPager() = with(viewPager) {
        adapter = photosAdapter
        addOnPageSelectedListener {
            // Each page swipe goes through the position setter so thumbnails and counter follow
            // the pager.
            currentPhotoPosition = it
        }
    }

    private fun configureRecycler() = with(recycler) {
        layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        adapter = miniPhotosAdapter
        addItemDecoration(
            SpacingItemDecoration(
                context,
                miniPhotosAdapter.viewTypes,
                R.dimen.spacing_xl
            )
        )
        setHorizontalOverScrollEffect()
    }

    private fun onCurrentPositionChanged(position: Int) {
        // Rebuilds the thumbnail list so exactly the item at position is selected and all others
        // are cleared.
        miniPhotosAdapter.replaceItems(photosUrl.mapIndexed { index, miniPhoto ->
            if (index == position) miniPhoto.copy(isSelected = true)
            else miniPhoto.copy(isSelected = false)
        })
        recycler.smoothScrollToPosition(position)
        viewPager.currentItem = position
        // Counter is 1-based: position 2 of 5 photos shows "3/5".
        setCounterText(position + 1, photosUrl.size)
    }

    private fun updateColor() {
        topBar.setNavigationIcon(R.drawable.ic_arrow_back_ios, iconColor)
        if (isShareVisible) {
            updateShareIcon()
        }
        if (isAddToFavoriteVisible) {
            updateFavoriteIcon()
        }
    }

    private fun updateShareIcon() =
        topBar.decorateItemIcon(shareIconIndex) {
            it.setDrawable(R.drawable.ic_share, iconColor)
        }

    /**
     * Selected favourite uses the filled icon in red regardless of collapse state; otherwise the
     * outline icon uses the current tint.
     */
    private fun updateFavoriteIcon() =
        topBar.decorateItemIcon(favoriteIconIndex) {
            it.setDrawable(
                if (isFavoriteSelected) R.drawable.ic_favorite else R.drawable.ic_favorite_border,
                if (isFavoriteSelected) ColorDesc.placeholderRed1 else iconColor
            )
        }
}
