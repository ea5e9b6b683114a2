/*
 * Provides a top bar with two modes: a casual mode with a navigation icon, title block, subtitle,
 * logos and action items, and a search mode with an input field, its own navigation icon and its
 * own items. Public setters write content through decorator objects and record the wanted
 * visibility of each element in a VisibilityState. changeMode then applies that record to the
 * views whenever the mode switches. Action items arrive as TopBarItem lists or menus and are
 * turned into icon, text-button or avatar child views; icon and text-button taps are throttled.
 * The mode, the visibility record and the SparseArray from saveChildViewStates are packed into a
 * custom Parcelable, so a recreated bar returns in the same mode.
 */
package com.veltario.uikit.topbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.GlideRequest
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.decorators.ButtonDecorator
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.NotificationImageDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultButtonDecorator
import com.veltario.uikit.decorators.impl.DefaultImageBoxDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.decorators.impl.DefaultNotificationImageDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPaddings
import com.veltario.uikit.extensions.applySize
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.extensions.makeNotificationImageView
import com.veltario.uikit.extensions.moveCursorToEnd
import com.veltario.uikit.extensions.restoreChildViewStates
import com.veltario.uikit.extensions.saveChildViewStates
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.extensions.showSoftKeyboard
import com.veltario.uikit.help.Offsets
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.help.PlaceholderOptions
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.image.circle.loadAvatar
import com.veltario.uikit.image.notification.NotificationImageView
import com.veltario.uikit.loader.LoaderView

/**
 * Inflates view_top_bar into itself and applies the TopBarView styleable attributes once, during
 * construction. The JvmOverloads constructors let it be created from code or from XML.
 */
class TopBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title: TextView
    private val subtitle: TextView
    private val divider: DividerView
    private val loader: LoaderView
    private val titleContainer: ViewGroup
    private val itemsContainer: ViewGroup
    private val searchEditText: EditText
    private val searchItemsContainer: ViewGroup

    private val navigationIconDecorator: ImageDecorator
    private val searchNavigationIconDecorator: ImageDecorator
    private val logoDecorator: ImageDecorator
    private val bankLogoDecorator: ImageDecorator
    private val titleDecorator: TextDecorator
    private val titleIconDecorator: ImageDecorator
    private val subtitleDecorator: TextDecorator

    /**
     * Holds the wanted visibility of each element, kept apart from what is on screen. A setter may
     * record true while the element stays hidden because the other mode is active, and changeMode
     * later reads this record to show or hide the views.
     */
    private var visibilityState = VisibilityState()

    /**
     * Changed only by changeMode and by state restore. The CASUAL default is replaced in init by
     * whatever changeMode receives from the topbarMode attribute.
     */
    var mode = TopBarMode.CASUAL
        private set

    /**
     * Read at the moment the keyboard search action fires, so assigning a new lambda after
     * construction takes effect on the next search. The default does nothing.
     */
    var onSearchKeyboardClick: (CharSequence) -> Unit = onSearchKeyboardClickDefault

    init {
        inflate(context, R.layout.view_top_bar, this)

        // With this flag cleared, the framework's own save and restore pass from this layout skips
        // the inflated children. Their state goes instead through the SparseArray that
        // saveChildViewStates returns into State.childStates, and restoreChildViewStates puts it
        // back.
        for (index in 0 until childCount) {
            getChildAt(index).isSaveFromParentEnabled = false
        }

        val navigationIconView = findViewById<ImageView>(R.id.topBarNavigationIcon)
        val searchNavigationIconView = findViewById<ImageView>(R.id.topBarSearchNavigationIcon)
        val titleIconView = findViewById<ImageView>(R.id.topBarTitleIcon)
        val logoView = findViewById<ImageView>(R.id.topBarLogo)
        val bankLogoView = findViewById<ImageView>(R.id.topBarBankLogo)
        title = findViewById(R.id.topBarTitle)
        subtitle = findViewById(R.id.topBarSubtitle)
        divider = findViewById(R.id.topBarDivider)
        loader = findViewById(R.id.topBarLoader)
        titleContainer = findViewById(R.id.topBarTitleContainer)
        itemsContainer = findViewById(R.id.topBarItemsContainer)
        searchEditText = findViewById(R.id.topBarSearchEditText)
        searchItemsContainer = findViewById(R.id.topBarSearchItemsContainer)

        // Each decorator wraps one view for the lifetime of the bar, and the setters below go
        // through it for text, drawables, size and visibility. The title and subtitle margins are
        // also set on the raw views in setItems.
        navigationIconDecorator = DefaultImageDecorator(navigationIconView)
        searchNavigationIconDecorator = DefaultImageDecorator(searchNavigationIconView)
        logoDecorator = DefaultImageDecorator(logoView)
        bankLogoDecorator = DefaultImageDecorator(bankLogoView)
        titleDecorator = DefaultTextDecorator(title)
        titleIconDecorator = DefaultImageDecorator(titleIconView)
        subtitleDecorator = DefaultTextDecorator(subtitle)

        configureSearch()

        // Attributes are applied in a fixed order. The mode comes first, so that updateState in
        // the later setters knows whether to touch the views; icons, texts and styles follow.
        // recycle in finally releases the TypedArray even if a setter throws.
        context.obtainStyledAttributes(attrs, R.styleable.TopBarView, defStyleAttr, 0).apply {
            try {
                // An absent topbarMode reads as -1 and is passed to TopBarMode.getById unchanged.
                changeMode(TopBarMode.getById(getInt(R.styleable.TopBarView_topbarMode, -1)))

                // The navigation icon is applied only when its drawable attribute is present. The
                // tint falls back as described in readNavigationIcon.
                readNavigationIcon(
                    R.styleable.TopBarView_navigationIcon,
                    R.styleable.TopBarView_navigationIconTint
                )?.let { (resource, colorDesc) ->
                    setNavigationIcon(resource, colorDesc)
                }

                readNavigationIcon(
                    R.styleable.TopBarView_searchNavigationIcon,
                    R.styleable.TopBarView_searchNavigationIconTint
                )?.let { (resource, colorDesc) ->
                    setSearchNavigationIcon(resource, colorDesc)
                }

                // Blank strings are skipped. The hint keeps whatever the layout gave it, and for
                // the title or subtitle the visibility record stays false, so those elements
                // remain hidden.
                getStringCompat(R.styleable.TopBarView_searchHint).takeIf { it.isNotBlank() }?.let { hint ->
                    search.hint = hint
                }

                getResourceId(R.styleable.TopBarView_logo, -1).takeIf { it != -1 }?.let { logo ->
                    setLogo(logo)
                }

                getStringCompat(R.styleable.TopBarView_title).takeIf { it.isNotBlank() }?.let { titleText ->
                    setTitle(titleText)
                }

                // Applied before the icon size and drawable. It alone decides whether the title
                // icon or the loader is shown; setTitleIcon only swaps the drawable.
                setTitleIconType(TopBarTitleIconType.getById(getInt(R.styleable.TopBarView_titleIconType, -1)))

                getResourceId(R.styleable.TopBarView_titleIconSize, -1).takeIf { it != -1 }?.let { titleIconSize ->
                    setTitleIconSize(titleIconSize)
                }

                getResourceId(R.styleable.TopBarView_titleIcon, -1).takeIf { it != -1 }?.let { titleIcon ->
                    setTitleIcon(titleIcon)
                }

                getStringCompat(R.styleable.TopBarView_subtitle).takeIf { it.isNotBlank() }?.let { subtitleText ->
                    setSubtitle(subtitleText)
                }

                // The divider is gone when the attribute is absent.
                setDividerVisibility(getBoolean(R.styleable.TopBarView_showTopbarDivider, false))

                getResourceId(R.styleable.TopBarView_titleStyle, -1).takeIf { it != -1 }?.let { titleStyle ->
                    setTitleStyle(titleStyle)
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Returns the icon resource paired with its tint, or null when the icon attribute is missing;
     * a missing tint falls back to ColorDesc.iconTool. Example: an icon with no tint gives (icon,
     * iconTool), while a tint with no icon gives null and the tint is ignored.
     */
    private fun TypedArray.readNavigationIcon(res: Int, tint: Int): Pair<Int, ColorDesc>? {
        val resource = getResourceId(res, -1).takeIf { it != -1 } ?: return null
        val colorDesc = getResourceId(tint, -1).takeIf { it != -1 }?.let { colorRes -> ColorDesc.Resource(colorRes) }
            ?: ColorDesc.iconTool
        return resource to colorDesc
    }

    override fun onSaveInstanceState(): Parcelable {
        // Packs the superclass state, the child SparseArray, the current mode and the visibility
        // record, in the order that State writes them.
        return State(super.onSaveInstanceState(), saveChildViewStates(), mode, visibilityState)
    }

    /**
     * Order matters here. Children are restored first, then the mode and the visibility record,
     * and changeMode runs last so the views match the restored record. In CASUAL, changeMode also
     * empties the search field, so restored search text survives only when the saved mode was
     * SEARCH.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)
            restoreChildViewStates(state.childStates)
            mode = state.mode
            visibilityState = state.visibilityState
            changeMode(mode)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Each branch hides every element of the other mode and shows its own elements according to
     * visibilityState; the item containers are shown unconditionally. Switching to CASUAL clears
     * the search text and drops focus and the keyboard, while SEARCH shows the field and asks for
     * the keyboard. Calling it with the current mode simply reapplies the record.
     */
    fun changeMode(mode: TopBarMode) {
        this.mode = mode
        when (mode) {
            TopBarMode.CASUAL -> {
                searchNavigationIconDecorator.setVisible(false)
                searchItemsContainer.setGone()
                search.apply {
                    text = null
                    hideKeyboardAndFocus()
                    setGone()
                }
                navigationIconDecorator.setVisible(visibilityState.isNavigationIconVisible)
                titleContainer.setGone(!visibilityState.isTitleVisible)
                subtitleDecorator.setVisible(visibilityState.isSubtitleVisible)
                logoDecorator.setVisible(visibilityState.isLogoVisible)
                bankLogoDecorator.setVisible(visibilityState.isBankLogoVisible)
                itemsContainer.setVisible()
            }
            TopBarMode.SEARCH -> {
                searchNavigationIconDecorator.setVisible(visibilityState.isSearchNavigationIconVisible)
                searchItemsContainer.setVisible()
                search.apply {
                    setVisible()
                    showSoftKeyboard()
                }
                navigationIconDecorator.setVisible(false)
                titleContainer.setGone()
                subtitleDecorator.setVisible(false)
                logoDecorator.setVisible(false)
                bankLogoDecorator.setVisible(false)
                itemsContainer.setGone()
            }
        }
    }

    /**
     * Gives callers the field itself, so a listener, hint or text set on it bypasses the mode
     * logic. changeMode still clears its text when returning to CASUAL.
     */
    val search: EditText get() = searchEditText

    /**
     * Does not change the mode. In CASUAL the text lands on a hidden field and is wiped by the
     * next changeMode(CASUAL).
     */
    fun setSearchQuery(query: CharSequence?) {
        searchEditText.apply {
            setText(query)
            moveCursorToEnd()
        }
    }

    fun setTitle(@StringRes stringRes: Int) = setTitle(context.getString(stringRes))

    /**
     * A null text still marks the title as visible; only removeTitle records it as hidden.
     */
    fun setTitle(text: CharSequence?) {
        titleDecorator.setText(text)
        updateState(VisibilityElement.TITLE, true)
    }

    /**
     * Reports the recorded wish, not what is on screen: in SEARCH mode it can return true while
     * the title container is gone.
     */
    fun titleIsVisible() = visibilityState.isTitleVisible

    /**
     * ICON and LOADER each show exactly one of the two views, and NONE shows neither. This choice
     * is not part of VisibilityState, so changeMode does not reapply it.
     */
    fun setTitleIconType(type: TopBarTitleIconType) {
        when (type) {
            TopBarTitleIconType.NONE -> {
                titleIconDecorator.setVisible(false)
                loader.setGone()
            }
            TopBarTitleIconType.LOADER -> {
                loader.setVisible()
                titleIconDecorator.setVisible(false)
            }
            TopBarTitleIconType.ICON -> {
                titleIconDecorator.setVisible(true)
                loader.setGone()
            }
        }
    }

    fun setTitleIcon(@DrawableRes res: Int) = setTitleIcon(DrawableDesc.Resource(res))

    fun setTitleIcon(drawableDesc: DrawableDesc) {
        titleIconDecorator.setDrawable(drawableDesc)
    }

    /**
     * The same dimension resource is used for width and height, so the icon is always square.
     */
    fun setTitleIconSize(@DimenRes size: Int) {
        titleIconDecorator.setSize(size, size)
    }

    fun setTitleStyle(@StyleRes style: Int) {
        titleDecorator.setTextAppearance(style)
    }

    /**
     * Clears the drawable and hides the icon, leaving the loader as it was.
     */
    fun removeTitleIcon() {
        titleIconDecorator.setDrawable(null)
        titleIconDecorator.setVisible(false)
    }

    fun removeTitle() {
        titleDecorator.setText(null)
        updateState(VisibilityElement.TITLE, false)
    }

    fun setSubtitleAppearance(@StyleRes style: Int) {
        subtitleDecorator.setTextAppearance(style)
    }

    fun setSubtitle(@StringRes stringRes: Int) = setSubtitle(context.getString(stringRes))

    fun setSubtitle(text: CharSequence?) {
        subtitleDecorator.setText(text)
        updateState(VisibilityElement.SUBTITLE, true)
    }

    fun removeSubtitle() {
        subtitleDecorator.setText(null)
        updateState(VisibilityElement.SUBTITLE, false)
    }

    fun setNavigationIcon(@DrawableRes res: Int, colorDesc: ColorDesc = ColorDesc.iconTool) {
        setNavigationIcon(DrawableDesc.Resource(res), colorDesc)
    }

    /**
     * A navigation icon shifts the title container and the subtitle to spacing_xm margins, and
     * removeNavigationIcon puts them back to spacing_h. Visibility goes through updateState, so in
     * SEARCH mode the icon stays hidden until the bar returns to CASUAL.
     */
    fun setNavigationIcon(drawableDesc: DrawableDesc, colorDesc: ColorDesc) {
        navigationIconDecorator.setDrawable(drawableDesc, colorDesc)
        titleContainer.applyMargins(R.dimen.spacing_xm)
        subtitleDecorator.applyMargins(R.dimen.spacing_xm)
        updateState(VisibilityElement.NAVIGATION_ICON, true)
    }

    fun removeNavigationIcon() {
        navigationIconDecorator.setDrawable(null)
        titleContainer.applyMargins(R.dimen.spacing_h)
        subtitleDecorator.applyMargins(R.dimen.spacing_h)
        updateState(VisibilityElement.NAVIGATION_ICON, false)
    }

    /**
     * Besides setting the listener, this marks the icon clickable with the round highlight
     * drawable, through changeNavigationIconClick.
     */
    fun setOnNavigationClickListener(action: (View) -> Unit) {
        navigationIconDecorator.changeNavigationIconClick(action, true)
    }

    fun setSearchNavigationIcon(@DrawableRes res: Int, colorDesc: ColorDesc = ColorDesc.iconTool) {
        setSearchNavigationIcon(DrawableDesc.Resource(res), colorDesc)
    }

    /**
     * Shifts the search field to spacing_xm margins. The icon appears at once only in SEARCH mode;
     * otherwise it is recorded and shown on the next switch to SEARCH.
     */
    fun setSearchNavigationIcon(drawableDesc: DrawableDesc, colorDesc: ColorDesc) {
        searchNavigationIconDecorator.setDrawable(drawableDesc, colorDesc)
        search.applyMargins(R.dimen.spacing_xm)
        updateState(VisibilityElement.SEARCH_NAVIGATION_ICON, true)
    }

    fun setOnSearchNavigationClickListener(action: (View) -> Unit) {
        searchNavigationIconDecorator.changeNavigationIconClick(action, true)
    }

    fun setDividerVisibility(isVisible: Boolean) {
        divider.setGone(!isVisible)
    }

    fun setDividerColor(@ColorInt color: Int) {
        divider.dividerColor = color
    }

    fun setLogo(@DrawableRes res: Int) = setLogo(DrawableDesc.Resource(res))

    /**
     * Shown at once only in CASUAL mode. Otherwise only the record is set, and changeMode shows
     * the logo on the next switch to CASUAL.
     */
    fun setLogo(drawableDesc: DrawableDesc) {
        logoDecorator.setDrawable(drawableDesc)
        if (mode == TopBarMode.CASUAL) logoDecorator.setVisible(true)
        updateState(VisibilityElement.LOGO, true)
    }

    /**
     * Items are ordered by position before being laid out. sortedBy is stable, so entries with
     * equal positions keep the order that createItems gave them.
     */
    fun setMenu(menu: TopBarMenu) {
        menu.createItems().sortedBy { it.position }.map { it.item }.let { setItems(it) }
    }

    /**
     * Loads through the Glide request into the bank logo view; visibility follows the same mode
     * rule as setLogo.
     */
    fun setBankLogo(glideRequest: GlideRequest<Drawable>) {
        bankLogoDecorator.setImageByGlide(glideRequest)
        if (mode == TopBarMode.CASUAL) bankLogoDecorator.setVisible(true)
        updateState(VisibilityElement.BANK_LOGO, true)
    }

    fun setItems(vararg items: TopBarItem) = setItems(items.toList())

    fun setItems(items: List<TopBarItem>) {
        setItems(itemsContainer, items)
    }

    fun setSearchMenu(menu: TopBarMenu) {
        menu.createItems().sortedBy { it.position }.map { it.item }.let { setSearchItems(it) }
    }

    fun setSearchItems(vararg items: TopBarItem) = setSearchItems(items.toList())

    /**
     * The end margin of the search field depends on the list. An empty list gives spacing_h, a
     * text button first gives spacing_empty, and anything else first gives spacing_m. Example:
     * [TextButtonRes, Icon] gives spacing_empty, [ClearSearchIcon] gives spacing_m, and [] gives
     * spacing_h because takeIf yields null.
     */
    fun setSearchItems(items: List<TopBarItem>) {
        search.applyMargins(
            end = when(items.firstOrNull()) {
                is TopBarItem.TextButton, is TopBarItem.TextButtonRes -> R.dimen.spacing_empty
                else -> R.dimen.spacing_m
            }.takeIf { items.isNotEmpty() } ?: R.dimen.spacing_h
        )
        setItems(searchItemsContainer, items)
    }

    /**
     * Hands the live title decorator to the caller. Changes apply immediately and can be
     * overwritten by later setTitle or setTitleStyle calls.
     */
    fun decorateTitle(decorator: (TextDecorator) -> Unit) {
        decorator.invoke(titleDecorator)
    }

    /**
     * The index counts children of the casual items container in the order setItems added them. An
     * index with no child, or a child of another type, makes the call do nothing.
     */
    fun decorateItemButton(index: Int, decorator: (ButtonDecorator) -> Unit) {
        itemsContainer.getChildAt(index)?.let { view ->
            when(view) {
                is ButtonView -> decorator.invoke(DefaultButtonDecorator(view))
                else -> Unit
            }
        }
    }

    /**
     * Works like decorateItemButton, but only for icon items, which are NotificationImageView
     * children.
     */
    fun decorateItemIcon(index: Int, decorator: (NotificationImageDecorator) -> Unit) {
        itemsContainer.getChildAt(index)?.let { view ->
            when(view) {
                is NotificationImageView -> decorator.invoke(DefaultNotificationImageDecorator(view))
                else -> Unit
            }
        }
    }

    /**
     * Avatar items of both kinds are CircleBoxView children; any other child at the index is
     * ignored.
     */
    fun decorateItemAvatar(index: Int, decorator: (ImageBoxDecorator) -> Unit) {
        itemsContainer.getChildAt(index)?.let { view ->
            when(view) {
                is CircleBoxView -> decorator.invoke(DefaultImageBoxDecorator(view))
                else -> Unit
            }
        }
    }

    /**
     * Returns true for every editor action, so the field consumes all of them. Only
     * IME_ACTION_SEARCH hides the keyboard, drops focus and passes the current text to
     * onSearchKeyboardClick.
     */
    private fun configureSearch(): EditText {
        return search.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardAndFocus()
                    onSearchKeyboardClick.invoke(text)
                }
                true
            }
        }
    }

    /**
     * Hides the keyboard before clearing focus. It is shared by changeMode and the search action.
     */
    private fun EditText.hideKeyboardAndFocus() = apply {
        hideSoftKeyboard()
        clearFocus()
    }

    /**
     * Used for both the casual and the search containers, so either call resets the end margin of
     * the title and subtitle: spacing_empty when items exist, spacing_h when the list is empty.
     * The container is emptied first, and each item is added at its own list index. Item types
     * without a branch add no view.
     */
    private fun setItems(container: ViewGroup, items: List<TopBarItem>) {
        val isEmpty = items.isEmpty()
        val dimen = (if (!isEmpty) R.dimen.spacing_empty else R.dimen.spacing_h)
        title.applyMargins(end = dimen)
        subtitle.applyMargins(end = dimen)

        container.removeAllViews()
        items.forEachIndexed { index, topBarItem ->
            when (topBarItem) {
                is TopBarItem.TextButton -> addTextButtonItem(container, topBarItem, index)
                is TopBarItem.TextButtonRes -> addTextButtonItem(container, topBarItem.toTextButtonItem(context), index)
                is TopBarItem.Icon -> addIconItem(container, topBarItem, index, items.size)
                is TopBarItem.SearchIcon -> addIconItem(container, topBarItem.toIconItem(), index, items.size)
                is TopBarItem.ClearSearchIcon -> addIconItem(container, topBarItem.toIconItem(), index, items.size)
                is TopBarItem.Avatar -> addAvatarItem(container, topBarItem, index, items.size)
                is TopBarItem.AvatarImage -> addAvatarImageItem(container, topBarItem, index, items.size)
                else -> Unit
            }
        }
    }

    /**
     * Builds one icon view with a round highlight background and a throttled click. A lone icon is
     * an icon_size_xh square with Offsets.All12 paddings, an end margin of spacing_l and the white
     * dots. With several icons, each is offset_40 wide with Offsets.Vertical12Horizontal8 paddings
     * and the other dot set. Example: three icons give two with the non-white dots and a third
     * with white dots and a spacing_m end margin.
     */
    private fun addIconItem(container: ViewGroup, item: TopBarItem.Icon, index: Int, size: Int) {
        (makeNotificationImageView(context, item.drawableRes, item.tint, ViewGroup.LayoutParams.WRAP_CONTENT) as NotificationImageView).apply {
            background = DrawableDesc.Resource(R.drawable.highlight_round_48x48).create(context)

            // Each icon view keeps its own lastClickTime, so throttling is per item. A tap passes
            // only when at least 2000 ms have passed since the last accepted tap, and dropped taps
            // do not move the timer. Example: after a tap accepted at 10000 ms, a tap at 11500 is
            // dropped and one at 12000 passes, since 12000 - 10000 = 2000 is not below the limit.
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Ignores repeated taps within the debounce interval
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastClickTime < 2000L) return
                    lastClickTime = now
                    item.onClickListener(view)
                }
            })

            if (size == 1) {
                applySize(R.dimen.icon_size_xh, R.dimen.icon_size_xh)
                applyPaddings(Offsets.All12)
                container.addView(this, index)
                applyMargins(end = R.dimen.spacing_l)
                addIconItem1.invoke(DefaultNotificationImageDecorator(this))
            } else {
                applySize(R.dimen.offset_40, R.dimen.icon_size_xh)
                applyPaddings(Offsets.Vertical12Horizontal8)
                addIconItem2.invoke(DefaultNotificationImageDecorator(this))
                container.addView(this, index)
                // Only the last of several icons takes this branch. It is decorated again with the
                // white dots, replacing what addIconItem2 set.
                if (index == size - 1) {
                    applyMargins(end = R.dimen.spacing_m)
                    addIconItem3.invoke(DefaultNotificationImageDecorator(this))
                }
            }
        }
    }

    /**
     * Picks the TextIcon style only when the item's icon resolves to a drawable. setIcon is called
     * either way, with a null raw drawable when there is none. Text buttons get no size, padding
     * or margin changes and ignore the list size.
     */
    private fun addTextButtonItem(container: ViewGroup, item: TopBarItem.TextButton, index: Int) {
        val icon = item.icon?.create(context)
        val style = if (icon != null) ButtonStyle.TextIcon else ButtonStyle.Text
        val button = ButtonView.make(context, style) {
            setText(item.text)
            setIcon(DrawableDesc.Raw(icon), item.iconTint)
            // Applies the same per-button 2000 ms throttle as the icon items, with its own
            // lastClickTime.
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Ignores repeated taps within the debounce interval
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastClickTime < 2000L) return
                    lastClickTime = now
                    item.onClickListener(view)
                }
            })
        }
        container.addView(button, index)
    }

    /**
     * Shared tail for both avatar kinds: an icon_size_xh square with Offsets.All4 paddings, added
     * at its list index. Margins are then set with spacing_l as the first argument, and the end
     * margin is spacing_xm for the last item or spacing_l for earlier ones. Example: two avatars
     * give spacing_l at the end of the first and spacing_xm at the end of the second.
     */
    private fun addAvatarItem(view: View, container: ViewGroup, index: Int, size: Int) {
        view.applySize(R.dimen.icon_size_xh, R.dimen.icon_size_xh)
        view.applyPaddings(Offsets.All4)
        container.addView(view, index)

        if (size == 1 || index == size - 1) {
            view.applyMargins(R.dimen.spacing_l, end = R.dimen.spacing_xm)
        } else {
            view.applyMargins(R.dimen.spacing_l, end = R.dimen.spacing_l)
        }
    }

    /**
     * Builds the avatar through AvatarParams.x32 from the URL, the resource, fio and a Main
     * placeholder in bgColor. Taps here are not throttled, unlike icons and text buttons.
     */
    private fun addAvatarItem(container: ViewGroup, item: TopBarItem.Avatar, index: Int, size: Int) {
        val view = CircleBoxView.Builder(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .build {
                it.loadAvatar(AvatarParams.x32(item.avatarUrl, item.avatarRes, item.fio, PlaceholderOptions.Main(item.bgColor)))
                it.setOnClickListener { view -> item.onClickListener(view) }
            }
        addAvatarItem(view, container, index, size)
    }

    /**
     * The item's listener may be null. The view still gets a click listener, which then does
     * nothing when tapped.
     */
    private fun addAvatarImageItem(container: ViewGroup, item: TopBarItem.AvatarImage, index: Int, size: Int) {
        val view = CircleBoxView.Builder(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .build {
                it.decorateImage { image -> image.setDrawable(item.drawable, item.color) }
                it.setOnClickListener { view -> item.onClickListener?.invoke(view) }
            }
        addAvatarItem(view, container, index, size)
    }

    /**
     * Always updates the record, but changes the view only when the element belongs to the current
     * mode: the search navigation icon in SEARCH, all others in CASUAL. Example: setTitle while in
     * SEARCH leaves the title container gone and sets isTitleVisible to true, and a later
     * changeMode(CASUAL) shows it.
     */
    private fun updateState(element: VisibilityElement, isVisible: Boolean) {
        when (element) {
            VisibilityElement.NAVIGATION_ICON -> {
                if (mode == TopBarMode.CASUAL) navigationIconDecorator.setVisible(isVisible)
                visibilityState.isNavigationIconVisible = isVisible
            }
            VisibilityElement.TITLE -> {
                if (mode == TopBarMode.CASUAL) titleContainer.setGone(!isVisible)
                visibilityState.isTitleVisible = isVisible
            }
            VisibilityElement.SUBTITLE -> {
                if (mode == TopBarMode.CASUAL) subtitleDecorator.setVisible(isVisible)
                visibilityState.isSubtitleVisible = isVisible
            }
            VisibilityElement.LOGO -> {
                if (mode == TopBarMode.CASUAL) logoDecorator.setVisible(isVisible)
                visibilityState.isLogoVisible = isVisible
            }
            VisibilityElement.BANK_LOGO -> {
                if (mode == TopBarMode.CASUAL) bankLogoDecorator.setVisible(isVisible)
                visibilityState.isBankLogoVisible = isVisible
            }
            VisibilityElement.SEARCH_NAVIGATION_ICON -> {
                if (mode == TopBarMode.SEARCH) searchNavigationIconDecorator.setVisible(isVisible)
                visibilityState.isSearchNavigationIconVisible = isVisible
            }
        }
    }

    /**
     * Both callers pass true for isClickable. The highlight is the same round drawable used behind
     * icon items.
     */
    private fun ImageDecorator.changeNavigationIconClick(click: (View) -> Unit, isClickable: Boolean) {
        setOnClickListener(click)
        setClickable(isClickable, DrawableDesc.Resource(R.drawable.highlight_round_48x48))
    }

    /**
     * The generated icon switches the bar into SEARCH before the caller's listener runs, so the
     * listener already sees that mode. As an Icon it also goes through the throttle in
     * addIconItem.
     */
    private fun TopBarItem.SearchIcon.toIconItem(): TopBarItem.Icon {
        return TopBarItem.Icon(
            drawableRes = R.drawable.ic_search,
            tint = colorDesc,
            onClickListener = { view ->
                changeMode(TopBarMode.SEARCH)
                onClickListener.invoke(view)
            }
        )
    }

    /**
     * Clears the search text before calling the caller's listener. No tint is passed, so the Icon
     * default for tint applies.
     */
    private fun TopBarItem.ClearSearchIcon.toIconItem(): TopBarItem.Icon {
        return TopBarItem.Icon(
            drawableRes = R.drawable.ic_cancel,
            onClickListener = { view ->
                search.text.clear()
                onClickListener.invoke(view)
            }
        )
    }

    /**
     * One entry per element whose visibility is recorded; updateState maps each entry to one field
     * of VisibilityState.
     */
    private enum class VisibilityElement {
        NAVIGATION_ICON,
        TITLE,
        SUBTITLE,
        LOGO,
        BANK_LOGO,
        SEARCH_NAVIGATION_ICON
    }

    /**
     * Every field starts false, so a new bar records no navigation icon, title, subtitle, logos or
     * search navigation icon until a setter sets them. The parcel form is six ints, 1 for true and
     * 0 for false, written and read in the same field order.
     */
    private class VisibilityState(
            var isNavigationIconVisible: Boolean = false,
            var isTitleVisible: Boolean = false,
            var isSubtitleVisible: Boolean = false,
            var isLogoVisible: Boolean = false,
            var isBankLogoVisible: Boolean = false,
            var isSearchNavigationIconVisible: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VisibilityState) return false

            if (isNavigationIconVisible != other.isNavigationIconVisible) return false
            if (isTitleVisible != other.isTitleVisible) return false
            if (isSubtitleVisible != other.isSubtitleVisible) return false
            if (isLogoVisible != other.isLogoVisible) return false
            if (isBankLogoVisible != other.isBankLogoVisible) return false
            return isSearchNavigationIconVisible == other.isSearchNavigationIconVisible
        }

        /**
         * Uses the common 31-multiplier hash over the six flags in field order. Example: with only
         * isTitleVisible true, the result goes 0, 1, 31, 961, 29791 and ends at 923521.
         */
        override fun hashCode(): Int {
            var result = if (isNavigationIconVisible) 1 else 0
            result = 31 * result + (if (isTitleVisible) 1 else 0)
            result = 31 * result + (if (isSubtitleVisible) 1 else 0)
            result = 31 * result + (if (isLogoVisible) 1 else 0)
            result = 31 * result + (if (isBankLogoVisible) 1 else 0)
            result = 31 * result + (if (isSearchNavigationIconVisible) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "VisibilityState(isNavigationIconVisible=$isNavigationIconVisible, isTitleVisible=$isTitleVisible, " +
                "isSubtitleVisible=$isSubtitleVisible, isLogoVisible=$isLogoVisible, " +
                "isBankLogoVisible=$isBankLogoVisible, isSearchNavigationIconVisible=$isSearchNavigationIconVisible)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isNavigationIconVisible) 1 else 0)
            dest.writeInt(if (isTitleVisible) 1 else 0)
            dest.writeInt(if (isSubtitleVisible) 1 else 0)
            dest.writeInt(if (isLogoVisible) 1 else 0)
            dest.writeInt(if (isBankLogoVisible) 1 else 0)
            dest.writeInt(if (isSearchNavigationIconVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VisibilityState> {
                // Reads the ints back in the exact order writeToParcel wrote them; any non-zero
                // value counts as true.
                override fun createFromParcel(parcel: Parcel): VisibilityState {
                    return VisibilityState(
                        isNavigationIconVisible = parcel.readInt() != 0,
                        isTitleVisible = parcel.readInt() != 0,
                        isSubtitleVisible = parcel.readInt() != 0,
                        isLogoVisible = parcel.readInt() != 0,
                        isBankLogoVisible = parcel.readInt() != 0,
                        isSearchNavigationIconVisible = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<VisibilityState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The parcel layout is: superState, the number of child entries, then for each entry its int
     * key and Parcelable value, the mode's enum name, and the six visibility ints written inline.
     */
    private class State(
            val superState: Parcelable?,
            val childStates: SparseArray<Parcelable>,
            val mode: TopBarMode,
            val visibilityState: VisibilityState
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)

            val size = childStates.size()
            out.writeInt(size)
            for (index in 0 until size) {
                val id = childStates.keyAt(index)
                out.writeInt(id)
                out.writeParcelable(childStates.valueAt(index), flags)
            }
            // The mode is stored by name, so a saved name that no longer matches a TopBarMode
            // constant makes valueOf throw IllegalArgumentException on restore.
            out.writeString(mode.name)
            // Written directly rather than through writeParcelable, so no class header is written
            // and the reader must call VisibilityState.CREATOR itself.
            visibilityState.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    val parcelable = parcel.readParcelable<Parcelable>(State::class.java.classLoader)
                    val size = parcel.readInt()
                    val sparseArray = SparseArray<Parcelable>(size)
                    // Reads follow writeToParcel step by step. The loop counts down only to repeat
                    // the read size times, and a size of 0 reads no entries.
                    for (index in size downTo 1) {
                        val id = parcel.readInt()
                        sparseArray.put(id, parcel.readParcelable(State::class.java.classLoader))
                    }

                    return State(
                        parcelable,
                        sparseArray,
                        TopBarMode.valueOf(parcel.readString()!!),
                        VisibilityState.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds the shared lambdas and the helper for icon decoration. addIconItem1 and addIconItem3
     * apply the same single-style dots, and addIconItem2 applies the multi-icon style.
     */
    private companion object {
        val onSearchKeyboardClickDefault: (CharSequence) -> Unit = {}
        val addIconItem1: (NotificationImageDecorator) -> Unit = { it -> it.decorateIcon(true) }
        val addIconItem2: (NotificationImageDecorator) -> Unit = { it -> it.decorateIcon(false) }
        val addIconItem3: (NotificationImageDecorator) -> Unit = { it -> it.decorateIcon(true) }

        /**
         * isSingle true gives the white dot for both unread and viewed states. False gives
         * notification_dot for unread and notification_dot_blue for viewed, and the cell color is
         * the same either way.
         */
        fun NotificationImageDecorator.decorateIcon(isSingle: Boolean) {
            setCellColor(R.color.icon_neutral_inverted)
            setDotUnreadResource(if (isSingle) R.drawable.notification_dot_white else R.drawable.notification_dot)
            setDotViewedResource(if (isSingle) R.drawable.notification_dot_white else R.drawable.notification_dot_blue)
        }
    }
}
