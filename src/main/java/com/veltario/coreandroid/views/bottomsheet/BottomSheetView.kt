/*
 * A vertical bottom sheet layout with an optional header (a title plus positive and negative
 * buttons), a RecyclerView body, a loader and an error placeholder. The init block inflates the
 * layout, looks up the child views and reads XML attributes to decide what the header shows. The
 * public setters can change the same header pieces later. The body, loader and placeholder are all
 * handed to one ViewSwitcher, and showContent, showLoader and showPlaceholder each pass one of
 * them to its display method. setDefaultHeight gives the loader and the placeholder the same fixed
 * height.
 */
package com.veltario.coreandroid.views.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.veltario.coreandroid.R
import com.veltario.uikit.DividerView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.text.ProximaTextView

class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mainSheetContainer: ConstraintLayout
    private val titleView: ProximaTextView
    private val dirtySpace: Space
    private val contentDividerView: DividerView
    val content: RecyclerView
    private val positiveButton: ButtonView
    private val negativeButton: ButtonView

    private val loaderView: FrameLayout
    private val errorStub: PlaceholderView

    private val viewSwitcher: ViewSwitcher

    init {
        // Inflates with this as the parent, so every findViewById call below must run after it or
        // it would find nothing.
        View.inflate(context, R.layout.view_bottom_sheet, this)
        orientation = VERTICAL

        positiveButton = findViewById(R.id.bottomSheetPositiveButton)
        content = findViewById(R.id.BottomSheetContent)
        negativeButton = findViewById(R.id.bottomSheetNegativeButton)
        titleView = findViewById(R.id.bottomSheetMainTitle)
        dirtySpace = findViewById(R.id.bottomSheetDirtySpaceView)
        contentDividerView = findViewById(R.id.bottomSheetContentDividerView)
        mainSheetContainer = findViewById(R.id.bottomSheetMainSheetContainer)

        loaderView = findViewById(R.id.bottomSheetLoaderView)
        errorStub = findViewById(R.id.bottomSheetErrorStub)

        viewSwitcher = ViewSwitcher(arrayOf(content, loaderView, errorStub))

        context.obtainStyledAttributes(attrs, R.styleable.BottomSheetView, 0, 0).apply {
            try {
                // A missing styleSheet attribute reads as WITH_HEAD's id, and getById also maps
                // unknown ids to WITH_HEAD, so only an explicit WITHOUT_HEAD hides the header
                // container.
                val styleId = getInt(
                    R.styleable.BottomSheetView_styleSheet,
                    BottomSheetStyle.WITH_HEAD.id
                )
                val style = BottomSheetStyle.getById(styleId)
                if (style == BottomSheetStyle.WITHOUT_HEAD) {
                    mainSheetContainer.setGone()
                } else {
                    // The value read here drives the negative button's visibility. By default the
                    // negative button and the title are shown and the positive button is hidden.
                    val negativeButtonModeIsFlat =
                        getBoolean(R.styleable.BottomSheetView_negativeButtonVisibility, true)
                    val positiveButtonIsVisible =
                        getBoolean(R.styleable.BottomSheetView_positiveButtonVisibility, false)
                    val isTitleVisible =
                        getBoolean(R.styleable.BottomSheetView_bottomSheetTitleVisibility, true)
                    setNegativeButtonVisibility(negativeButtonModeIsFlat)
                    setPositiveButtonVisibility(positiveButtonIsVisible)
                    setTitleVisibiluty(isTitleVisible)
                    // An empty title attribute leaves whatever text the layout already gives the
                    // title view.
                    val title = getStringCompat(R.styleable.BottomSheetView_bottomSheetTitle)
                    if (title.isNotEmpty()) titleView.setText(title)
                    // Empty header: collapse it entirely and offset the content instead
                    if (!positiveButton.isVisible() &&
                        !negativeButton.isVisible() &&
                        !titleView.isVisible()
                    ) {
                        // Every header element is set gone, including the divider and the spacer,
                        // which have no attribute of their own, so no header row is left above the
                        // content.
                        positiveButton.setGone()
                        negativeButton.setGone()
                        titleView.setGone()
                        contentDividerView.setGone()
                        dirtySpace.setGone()
                        content.applyMargins(top = R.dimen.spacing_xm)
                    }
                }
            } finally {
                // Recycled in finally so the TypedArray is released even when a read throws.
                recycle()
            }
        }
    }

    fun showContent() {
        viewSwitcher.display(content)
    }

    fun showLoader() {
        viewSwitcher.display(loaderView)
    }

    fun showPlaceholder(placeholderUiData: PlaceholderUiData) {
        viewSwitcher.display(errorStub)
        errorStub.fill(placeholderUiData)
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /**
     * Each call replaces the previous listener, since a View keeps only one click listener.
     */
    fun setOnNegativeButtonClickListener(listener: () -> Unit) {
        negativeButton.setOnClickListener { listener() }
    }

    fun setOnPositiveButtonClickListener(listener: () -> Unit) {
        positiveButton.setOnClickListener { listener() }
    }

    /**
     * The init block also uses these setters, so calling them later overrides the XML values. They
     * do not redo the empty-header collapse.
     */
    fun setPositiveButtonVisibility(visible: Boolean) {
        positiveButton.setVisible(visible)
    }

    fun setNegativeButtonVisibility(visible: Boolean) {
        negativeButton.setVisible(visible)
    }

    fun setTitleVisibiluty(visible: Boolean) {
        titleView.setVisible(visible)
    }

    fun setDefaultHeight(@DimenRes height: Int) {
        // The cast assumes both views sit in parents whose params are LinearLayout.LayoutParams.
        // The height is converted from the dimen resource to pixels.
        loaderView.layoutParams.apply {
            (this as LayoutParams).height = resources.getDimensionPixelSize(height)
        }
        // Assigning the params back makes the view request a new layout, so the changed height is
        // applied.
        loaderView.layoutParams = loaderView.layoutParams
        errorStub.layoutParams.apply {
            (this as LayoutParams).height = resources.getDimensionPixelSize(height)
        }
        errorStub.layoutParams = errorStub.layoutParams
    }
}
