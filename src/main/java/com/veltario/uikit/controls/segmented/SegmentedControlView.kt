/*
 * Shows a horizontal row of text segments over a rounded background. A tap either moves a single
 * selection (SWITCHER) or toggles a segment on or off (SELECTOR). The items array, the parallel
 * selectedItems array and the child views all share the same index order. Each click updates
 * selectedItems, restyles the affected child and invalidates, so onDraw repaints the highlights
 * from that array. In SWITCHER mode the move can animate one highlight between the old and new
 * child. The nested State parcel carries mode, items and selection across recreation.
 */
package com.veltario.uikit.controls.segmented

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.TextColorAnimator
import com.veltario.uikit.extensions.applyMaxLines
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.measureBoldTextWidth
import com.veltario.uikit.text.ProximaTextSize
import com.veltario.uikit.text.ProximaTextView
import kotlin.math.roundToInt

class SegmentedControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Replaced in init by the styled attribute; a missing attribute reads as -1, which getById
     * maps to SWITCHER.
     */
    private var mode: SegmentsMode = SegmentsMode.SWITCHER
    private var switcherModeAnimated: Boolean = true

    private var items: Array<SegmentItem> = arrayOf()
    /**
     * Always the same length as items, and selectedItems[i] belongs to items[i] and to child view
     * i.
     */
    private var selectedItems: Array<Boolean> = arrayOf()
    /**
     * The default listener does nothing, so clicks work before setOnSegmentClickListener is
     * called.
     */
    private var onSegmentItemClickListener: (SegmentItem, Boolean) -> Unit =
        { segmentItem: SegmentItem, selected: Boolean -> }

    private val bgPaint = Paint().apply {
        isAntiAlias = true
        color = ColorDesc.buttonGray.create(context)
    }
    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        color = ColorDesc.uiDivider.create(context)
    }
    private val selectPaint = Paint().apply {
        isAntiAlias = true
        color = ColorDesc.accentNormal.create(context)
    }

    private val itemHeight = context.resources.getDimensionPixelSize(R.dimen.offset_28)
    private val itemWrapHorizontalPaddingRes = R.dimen.spacing_xm
    private val itemSelectedTextStyle = R.style.BodyBold
    private val itemSelectedTextColor = ColorDesc.textWhite.create(context)
    private val itemUnselectedTextStyle = R.style.Body
    private val itemUnselectedTextColor = ColorDesc.textPrimary.create(context)
    private val itemTextSize = ProximaTextSize.X14
    private val paintCornersRadius = context.resources.getDimensionPixelSize(R.dimen.offset_22).toFloat()
    /**
     * Vertical inset of the selection highlight from the top and bottom edges; dividerMargin does
     * the same for dividers.
     */
    private val itemMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xl).toFloat()
    private val dividerWidth = context.resources.getDimensionPixelSize(R.dimen.spacing_xxl).toFloat()
    private val dividerMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_m).toFloat()

    init {
        orientation = HORIZONTAL
        // The rounded rectangle drawn in onDraw replaces any background.
        background = null
        // A ViewGroup skips onDraw by default; without this the background, highlights and
        // dividers would never paint.
        setWillNotDraw(false)

        val styleable = R.styleable.SegmentedControlView
        val array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
        array.apply {
            try {
                SegmentsMode.getById(
                    getInt(
                        R.styleable.SegmentedControlView_segmentsMode, -1
                    )
                ).also { mode = it }
                switcherModeAnimated = getBoolean(
                    R.styleable.SegmentedControlView_switcherModeAnimated, true
                )
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Rebuilds every child and clears all selection without notifying the listener. In SWITCHER
     * mode the first tap after this goes through the no-selection branch of switchToItem.
     */
    fun setItems(newItems: List<SegmentItem>) {
        items = newItems.toTypedArray()
        selectedItems = Array(items.size) { false }
        fillItems()
    }

    /**
     * Text width rounded to whole pixels plus start and end padding. For example, 61.6 px of text
     * with 16 px padding gives 62 + 32 = 94. The width is computed once, so it does not change
     * when the style switches between Body and BodyBold.
     */
    private fun measureItemMaxWidth(item: SegmentItem): Int {
        return context.measureBoldTextWidth(context.getString(item.textRes), itemTextSize).roundToInt() + context.resources.getDimensionPixelSize(
            itemWrapHorizontalPaddingRes
        ) * 2
    }

    /**
     * WRAP gives a fixed width and STRETCH shares the leftover width by weight 1. Any other width
     * mode leaves layoutParams unset, so addView applies its defaults.
     */
    private fun createItemView(item: SegmentItem) = ProximaTextView(context).apply {
        when (item.widthMode) {
            SegmentItemWidthMode.WRAP -> {
                val width = measureItemMaxWidth(item)
                layoutParams = LayoutParams(width, itemHeight)
                applyPadding(start = itemWrapHorizontalPaddingRes, end = itemWrapHorizontalPaddingRes)
            }
            SegmentItemWidthMode.STRETCH -> {
                layoutParams = LayoutParams(0, itemHeight).apply { weight = 1f }
            }
            else -> {
            }
        }
        gravity = Gravity.CENTER
        // Every child starts in the unselected style, which matches the all-false selectedItems
        // from setItems.
        applyTextAppearance(R.style.Body)
        applyMaxLines(1)
        setText(item.textRes)
        // The mode is read at click time, so a mode restored from State applies to children
        // created earlier.
        setOnClickListener {
            if (mode == SegmentsMode.SWITCHER) {
                switchToItem(item)
            } else {
                changeSelectOfItem(item)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return State(
            super.onSaveInstanceState(),
            mode,
            switcherModeAnimated,
            items,
            selectedItems
        )
    }

    /**
     * updateItems only restyles existing children by index, so a child must already exist for each
     * restored item.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        when (parcelable) {
            is State -> {
                super.onRestoreInstanceState(parcelable.superState)
                mode = parcelable.segmentsMode
                switcherModeAnimated = parcelable.switcherModeAnimated
                items = parcelable.items
                selectedItems = parcelable.selectedItems

                updateItems()
            }
            else -> {
                super.onRestoreInstanceState(parcelable)
            }
        }
    }

    /**
     * The children draw after onDraw, so the text sits on top of the background, highlight and
     * dividers painted here.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawRoundRect(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            paintCornersRadius,
            paintCornersRadius,
            bgPaint
        )

        canvas?.let {
            when {
                // While a switch animates, selectedItems already holds the target selection, so
                // only the moving rectangle is drawn.
                !animRunning -> drawSelectedAreas(it)
                else -> drawSwitchingSelectedArea(it)
            }
            drawDividers(it)
        }
    }

    /**
     * Unknown items are ignored and the listener is not called. In SWITCHER mode other selections
     * are left as they are, so several segments can end up selected.
     */
    fun setSelect(item: SegmentItem, selected: Boolean) {
        val index = items.indexOf(item)
        if (index != -1) {
            selectedItems[index] = selected
            updateView(index, selected)
            invalidate()
        }
    }

    fun setOnSegmentClickListener(listener: (SegmentItem, Boolean) -> Unit) {
        onSegmentItemClickListener = listener
    }

    private fun fillItems() {
        // Clearing first keeps child indices matching items when setItems is called again.
        removeAllViews()
        items.forEach { addView(createItemView(it)) }
    }

    private fun updateItems() {
        items.indices.forEach { updateView(it, selectedItems[it]) }
    }

    /**
     * Toggles the item and reports its new state. The item comes from the click closure, so
     * indexOf finds it.
     */
    private fun changeSelectOfItem(item: SegmentItem) {
        val index = items.indexOf(item)
        val selected = !selectedItems[index]
        selectedItems[index] = selected
        updateView(index, selected)
        invalidate()
        onSegmentItemClickListener(item, selected)
    }

    private fun updateView(index: Int, selected: Boolean) {
        (getChildAt(index) as ProximaTextView).apply {
            applyTextAppearance(if (selected) itemSelectedTextStyle else itemUnselectedTextStyle)
            // The colour is set after the appearance, so it takes precedence over any colour the
            // style carries.
            setTextColor(if (selected) itemSelectedTextColor else itemUnselectedTextColor)
        }
    }

    private fun updateViewColor(index: Int, color: Int) {
        (getChildAt(index) as ProximaTextView).setTextColor(color)
    }

    /**
     * With nothing selected, the tap selects the item. A different item switches the selection and
     * reports true. Tapping the already selected item does nothing and sends no callback. If
     * several are selected, indexOf(true) takes the first.
     */
    private fun switchToItem(item: SegmentItem) {
        val selectedIndex = selectedItems.indexOf(true)
        val newSelectedIndex = items.indexOf(item)
        when {
            selectedIndex == -1 -> {
                changeSelectOfItem(item)
            }
            selectedIndex != newSelectedIndex -> {
                if (switcherModeAnimated) {
                    runSwitchItemsAnimation(selectedIndex, newSelectedIndex)
                } else {
                    switchItems(selectedIndex, newSelectedIndex)
                    invalidate()
                }
                onSegmentItemClickListener(item, true)
            }
        }
    }

    private fun switchItems(oldIndex: Int, newSelectedIndex: Int) {
        selectedItems[oldIndex] = false
        selectedItems[newSelectedIndex] = true
        updateView(oldIndex, false)
        updateView(newSelectedIndex, true)
    }

    /**
     * Animation state shared between runSwitchItemsAnimation, its update listener and onDraw; the
     * indices are -1 when idle.
     */
    private var animItemStartIndex = -1
    private var animItemEndIndex = -1
    private var animItemStartX: Float = 0f
    private var animItemEndX: Float = 0f
    private var animItemStartWidth: Float = 0f
    private var animItemEndWidth: Float = 0f
    private var animItemDeltaX = 0f
    private var animDeltaWidth = 0f
    private var animItemCurrentX = 0f
    private var animItemCurrentWidth = 0f
    private var animItemToTextColorAnimator = TextColorAnimator(0, 0)
    private var animItemFromTextColorAnimator = TextColorAnimator(0, 0)
    private var animItemToTextCurrentColor = 0
    private var animItemFromTextCurrentColor = 0
    private var animValue = 0f
    private var animRunning = false

    private fun runSwitchItemsAnimation(oldIndex: Int, newSelectedIndex: Int) {
        when {
            // A new tap during an animation cancels it and forces the previous start child to the
            // unselected colour.
            animRunning -> {
                animate().cancel()
                if (animItemStartIndex != -1) updateViewColor(
                    animItemStartIndex,
                    itemUnselectedTextColor
                )
            }
        }

        animItemStartIndex = oldIndex
        animItemEndIndex = newSelectedIndex

        // When interrupted, the highlight continues from its current interpolated position instead
        // of jumping back to a child's bounds.
        if (animRunning) {
            animItemStartX = animItemCurrentX
            animItemStartWidth = animItemCurrentWidth
        } else {
            getChildAt(animItemStartIndex).apply {
                animItemStartX = x
                animItemStartWidth = measuredWidth.toFloat()
            }
        }

        (getChildAt(animItemEndIndex) as ProximaTextView).apply {
            animItemEndX = x
            animItemEndWidth = measuredWidth.toFloat()
        }

        // For example, old child x = 0, width 100 and new child x = 120, width 80 give deltaX 120
        // and deltaWidth -20. At fraction 0.5 that draws x = 60, width 90.
        animItemDeltaX = animItemEndX - animItemStartX
        animDeltaWidth = animItemEndWidth - animItemStartWidth
        animItemToTextColorAnimator =
            TextColorAnimator(itemUnselectedTextColor, itemSelectedTextColor)
        animItemFromTextColorAnimator =
            TextColorAnimator(itemSelectedTextColor, itemUnselectedTextColor)

        // No view property is animated, so the view itself stays still and the animator only
        // drives the 250 ms update callbacks. The selection switches at start; colours then blend
        // from the old to the new state.
        animate()
            .withStartAction {
                animRunning = true
                switchItems(animItemStartIndex, animItemEndIndex)
            }
            .withEndAction {
                animItemStartIndex = -1
                animItemEndIndex = -1
                animRunning = false
            }
            .setDuration(250)
            .setInterpolator(FastOutSlowInInterpolator())
            .setUpdateListener {
                // Eased fraction from 0 to 1, used for position, width and both text colours.
                animValue = it.animatedFraction
                animItemCurrentX = animItemStartX + (animItemDeltaX * animValue)
                animItemCurrentWidth = animItemStartWidth + (animDeltaWidth * animValue)
                animItemToTextCurrentColor = animItemToTextColorAnimator.getColor(animValue)
                animItemFromTextCurrentColor = animItemFromTextColorAnimator.getColor(animValue)
                // The old child fades from the selected colour to the unselected one while the new
                // child does the reverse.
                updateViewColor(animItemStartIndex, animItemFromTextCurrentColor)
                updateViewColor(animItemEndIndex, animItemToTextCurrentColor)
                invalidate()
            }
            .start()
    }

    /**
     * Each divider is centred on the left edge of child i. It is skipped when either neighbour is
     * selected, so it never cuts a highlight; for [false, true, false] none are drawn.
     */
    private fun drawDividers(canvas: Canvas) {
        for (i in items.indices) {
            if (i == 0) continue
            if (!selectedItems[i - 1] && !selectedItems[i]) {
                val x = getChildAt(i).x
                canvas.drawRect(
                    x - dividerWidth / 2,
                    dividerMargin,
                    x + dividerWidth / 2,
                    measuredHeight - dividerMargin,
                    dividerPaint
                )
            }
        }
    }

    /**
     * Merges adjacent selected children into one rounded rectangle. For [true, true, false, true],
     * one rectangle spans child 0's left edge to child 1's right edge and a second covers child 3
     * alone.
     */
    private fun drawSelectedAreas(canvas: Canvas) {
        var i = 0
        while (i < items.size) {
            when (selectedItems[i]) {
                true -> {
                    // Last index of the run of consecutive selected items starting at i
                    var endIndex = i
                    while (endIndex + 1 < items.size && selectedItems[endIndex + 1]) endIndex++
                    val startX = getChildAt(i).x
                    val endX = getChildAt(endIndex).let { it.x + it.measuredWidth }
                    canvas.drawRoundRect(
                        startX,
                        itemMargin,
                        endX,
                        measuredHeight - itemMargin,
                        paintCornersRadius,
                        paintCornersRadius,
                        selectPaint
                    )
                    i = endIndex + 1
                }
                false -> i++
            }
        }
    }

    private fun drawSwitchingSelectedArea(canvas: Canvas) {
        canvas.drawRoundRect(
            animItemCurrentX,
            itemMargin,
            animItemCurrentX + animItemCurrentWidth,
            measuredHeight - itemMargin,
            paintCornersRadius,
            paintCornersRadius,
            selectPaint
        )
    }

    /**
     * writeToParcel and createFromParcel must use the same order: super state, mode name, flag,
     * item count and items, then selection count and flags.
     */
    private class State(
        val superState: Parcelable?,
        val segmentsMode: SegmentsMode,
        val switcherModeAnimated: Boolean,
        val items: Array<SegmentItem>,
        val selectedItems: Array<Boolean>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeParcelable(superState, i)
            // The mode is stored by name and read back with valueOf, so renaming a constant makes
            // an already stored name fail to restore.
            out.writeString(segmentsMode.name)
            out.writeInt(if (switcherModeAnimated) 1 else 0)
            out.writeInt(items.size)
            items.forEach { out.writeParcelable(it, i) }
            out.writeInt(selectedItems.size)
            selectedItems.forEach { out.writeInt(if (it) 1 else 0) }
        }

        class Creator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val superState = parcel.readParcelable<Parcelable>(State::class.java.classLoader)
                val mode = SegmentsMode.valueOf(parcel.readString()!!)
                val switcherModeAnimated = parcel.readInt() != 0
                val size = parcel.readInt()
                // Items are written with writeParcelable, so SegmentItem must be Parcelable; a
                // null read throws here.
                val items = Array(size) { parcel.readParcelable<SegmentItem>(State::class.java.classLoader)!! }
                val selectedItemsSize = parcel.readInt()
                val selectedItems = Array(selectedItemsSize) { parcel.readInt() != 0 }
                return State(
                    superState,
                    mode,
                    switcherModeAnimated,
                    items,
                    selectedItems
                )
            }

            override fun newArray(i: Int): Array<State?> {
                return arrayOfNulls(i)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = Creator()
        }
    }

    companion object
}
