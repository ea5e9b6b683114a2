/*
 * A list cell built on ConstraintLayout that shows up to three stacked text rows, an optional
 * bottom divider and three item slots: one at the start and two at the end. Each slot change goes
 * through an update method that removes the old child, records the enabled flag or item type in
 * the immutable CellParams held in params, and adds a newly built child. The public setters then
 * call updateConstraints, which rewires every present child from the views that exist and from
 * params. The constructor reads the same settings from XML attributes and wires constraints once
 * at the end. Saved state carries params and child states in CellState.
 */
package com.veltario.uikit.cell

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getDrawableDesc
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.internal.CellParams
import com.veltario.uikit.cell.internal.ItemButtonStyle
import com.veltario.uikit.cell.internal.ItemControlStyle
import com.veltario.uikit.cell.internal.ItemCounterStyle
import com.veltario.uikit.cell.internal.ItemLoaderStyle
import com.veltario.uikit.cell.internal.TouchTarget
import com.veltario.uikit.controls.ControlView
import com.veltario.uikit.decorators.ButtonDecorator
import com.veltario.uikit.decorators.ControlDecorator
import com.veltario.uikit.decorators.CounterDecorator
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.decorators.NotificationImageDecorator
import com.veltario.uikit.decorators.SwitcherDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultButtonDecorator
import com.veltario.uikit.decorators.impl.DefaultControlDecorator
import com.veltario.uikit.decorators.impl.DefaultCounterDecorator
import com.veltario.uikit.decorators.impl.DefaultImageBoxDecorator
import com.veltario.uikit.decorators.impl.DefaultLabelDecorator
import com.veltario.uikit.decorators.impl.DefaultNotificationImageDecorator
import com.veltario.uikit.decorators.impl.DefaultSwitcherDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.decorators.impl.DefaultViewDecorator
import com.veltario.uikit.extensions.applyPaddings
import com.veltario.uikit.extensions.concatWithRequired
import com.veltario.uikit.extensions.restoreChildViewStates
import com.veltario.uikit.extensions.saveChildViewStates
import com.veltario.uikit.extensions.setLink
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.help.Offsets
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.image.notification.NotificationImageView
import com.veltario.uikit.indicators.counter.CounterView
import com.veltario.uikit.label.LabelView
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.switcher.SwitcherView
import com.veltario.uikit.text.ProximaTextView

import kotlin.NoWhenBranchMatchedException

class CellViewV2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    /**
     * Each text row is null while it is disabled, and every method that touches a row
     * (updateConstraints, setEnabled, the decorate methods) skips it with a safe call, so a
     * disabled row costs nothing.
     */
    private var textFirstView: TextView? = null
    private var textSecondView: TextView? = null
    private var textThirdView: TextView? = null
    /**
     * Present only when the divider is enabled; text rows and items end their vertical constraints
     * on its top edge when it exists, and on the parent otherwise.
     */
    private var dividerView: DividerView? = null
    /**
     * Slot views are internal so code in the same module can reach them; their concrete class
     * follows the item type recorded in params (NotificationImageView for ICON, CounterView for
     * COUNTER and so on), and they are null for CellV2Item.None.
     */
    internal var leftView: View? = null
    internal var rightFirstView: View? = null
    internal var rightSecondView: View? = null
    /**
     * CellParams is replaced through copy on every change and never mutated, so each setter swaps
     * one reference; the same object is written into CellState and read back on restore.
     */
    private var params = CellParams()

    /**
     * The order matters: margins go into params first, rows are enabled before they are decorated,
     * and constraints are wired only after every child has been added.
     */
    init {
        val attrs = R.styleable.CellViewV2
        val typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
        try {
            // Margin attributes are read as resource ids rather than pixel sizes, with -1 standing
            // for an absent attribute; pixel values are resolved later through getMargin when
            // constraints are applied.
            params = params.copy(
                cellMinHeight = typedArray.getResourceId(
                    R.styleable.CellViewV2_cellMinHeight,
                    -1
                ),
                textsVerticalMargin = typedArray.getResourceId(
                    R.styleable.CellViewV2_textsVerticalMargin,
                    -1
                ),
                textSecondTopMargin = typedArray.getResourceId(
                    R.styleable.CellViewV2_textSecondTopMargin,
                    -1
                ),
                textThirdTopMargin = typedArray.getResourceId(
                    R.styleable.CellViewV2_textThirdTopMargin,
                    -1
                ),
                dividerLeftMargin = typedArray.getResourceId(
                    R.styleable.CellViewV2_dividerLeftMargin,
                    -1
                ),
                dividerRightMargin = typedArray.getResourceId(
                    R.styleable.CellViewV2_dividerRightMargin,
                    -1
                ),
                itemsLeftMargin = typedArray.getResourceId(
                    R.styleable.CellViewV2_itemsLeftMargin,
                    -1
                ),
                itemsRightMargin = typedArray.getResourceId(
                    R.styleable.CellViewV2_itemsRightMargin,
                    -1
                )
            )
            // Rows must exist before the decorate calls below, because decorateTextView does
            // nothing on a null view; every row defaults to disabled when its attribute is
            // missing.
            updateTextFirstEnabled(enabled = typedArray.getBoolean(R.styleable.CellViewV2_textFirstEnabled, false))
            updateTextSecondEnabled(enabled = typedArray.getBoolean(R.styleable.CellViewV2_textSecondEnabled, false))
            updateTextThirdEnabled(enabled = typedArray.getBoolean(R.styleable.CellViewV2_textThirdEnabled, false))
            updateDividerEnabled(enabled = typedArray.getBoolean(R.styleable.CellViewV2_dividerEnabled, false))
            // readText reads every attribute now and captures plain values in the returned lambda,
            // so the decorator holds nothing from the TypedArray once it is recycled.
            decorateTextFirst(
                decorator = typedArray.readText(
                    textRes = R.styleable.CellViewV2_textFirst,
                    appearanceRes = R.styleable.CellViewV2_textFirstAppearance,
                    maxLinesRes = R.styleable.CellViewV2_textFirstMaxLines,
                    allCapsRes = R.styleable.CellViewV2_textFirstAllCaps,
                    withRequiredRes = R.styleable.CellViewV2_textFirstWithRequired
                )
            )
            decorateTextSecond(
                decorator = typedArray.readText(
                    textRes = R.styleable.CellViewV2_textSecond,
                    appearanceRes = R.styleable.CellViewV2_textSecondAppearance,
                    maxLinesRes = R.styleable.CellViewV2_textSecondMaxLines,
                    allCapsRes = R.styleable.CellViewV2_textSecondAllCaps,
                    withRequiredRes = R.styleable.CellViewV2_textSecondWithRequired
                )
            )
            decorateTextThird(
                decorator = typedArray.readText(
                    textRes = R.styleable.CellViewV2_textThird,
                    appearanceRes = R.styleable.CellViewV2_textThirdAppearance,
                    maxLinesRes = R.styleable.CellViewV2_textThirdMaxLines,
                    allCapsRes = R.styleable.CellViewV2_textThirdAllCaps,
                    withRequiredRes = R.styleable.CellViewV2_textThirdWithRequired
                )
            )
            // Passing null for textAppearanceRes makes readItem use its default appearance for a
            // META item in this slot.
            updateItemLeft(
                item = typedArray.readItem(
                    typeRes = R.styleable.CellViewV2_itemLeftType,
                    imageRes = R.styleable.CellViewV2_itemLeftImage,
                    tintRes = R.styleable.CellViewV2_itemLeftImageTint,
                    counterStyleRes = R.styleable.CellViewV2_itemLeftCounterStyle,
                    textRes = R.styleable.CellViewV2_itemLeftText,
                    // The left item has no appearance attribute, so a meta item keeps the default.
                    textAppearanceRes = null,
                    buttonStyleRes = R.styleable.CellViewV2_itemLeftButtonStyle,
                    controlStyleRes = R.styleable.CellViewV2_itemLeftControlStyle,
                    loaderStyleRes = R.styleable.CellViewV2_itemLeftLoaderStyle,
                    touchTargetRes = R.styleable.CellViewV2_itemLeftTouchTarget
                )
            )
            // The right slots read the same attribute set as the left one, plus a text appearance
            // for META items.
            updateItemRightFirst(
                item = typedArray.readItem(
                    typeRes = R.styleable.CellViewV2_itemRightFirstType,
                    imageRes = R.styleable.CellViewV2_itemRightFirstImage,
                    tintRes = R.styleable.CellViewV2_itemRightFirstImageTint,
                    counterStyleRes = R.styleable.CellViewV2_itemRightFirstCounterStyle,
                    textRes = R.styleable.CellViewV2_itemRightFirstText,
                    textAppearanceRes = R.styleable.CellViewV2_itemRightFirstTextAppearance,
                    buttonStyleRes = R.styleable.CellViewV2_itemRightFirstButtonStyle,
                    controlStyleRes = R.styleable.CellViewV2_itemRightFirstControlStyle,
                    loaderStyleRes = R.styleable.CellViewV2_itemRightFirstLoaderStyle,
                    touchTargetRes = R.styleable.CellViewV2_itemRightFirstTouchTarget
                )
            )
            updateItemRightSecond(
                item = typedArray.readItem(
                    typeRes = R.styleable.CellViewV2_itemRightSecondType,
                    imageRes = R.styleable.CellViewV2_itemRightSecondImage,
                    tintRes = R.styleable.CellViewV2_itemRightSecondImageTint,
                    counterStyleRes = R.styleable.CellViewV2_itemRightSecondCounterStyle,
                    textRes = R.styleable.CellViewV2_itemRightSecondText,
                    textAppearanceRes = R.styleable.CellViewV2_itemRightSecondTextAppearance,
                    buttonStyleRes = R.styleable.CellViewV2_itemRightSecondButtonStyle,
                    controlStyleRes = R.styleable.CellViewV2_itemRightSecondControlStyle,
                    loaderStyleRes = R.styleable.CellViewV2_itemRightSecondLoaderStyle,
                    touchTargetRes = R.styleable.CellViewV2_itemRightSecondTouchTarget
                )
            )
        } finally {
            // Recycling sits in finally so the TypedArray goes back to the pool even if one of the
            // reads or view builds throws.
            typedArray.recycle()
        }
        // Wiring waits until here because each child's constraints name the ids of its siblings,
        // which only make sense once all children are in place.
        updateConstraints()
    }

    /**
     * Sizes a slot view as a square and styles it for its touch target; for TouchTarget.SIZE_48
     * the view gets that target's size, its background drawable and Offsets.All12 paddings, while
     * TouchTarget.NONE gets R.dimen.icon_size_m, a null background and Offsets.All0.
     */
    private fun setTouchTarget(view: View, touchTarget: TouchTarget) {
        // takeIf turns NONE into null so the elvis falls back to the medium icon size instead of
        // reading NONE's size.
        val iconSize = touchTarget.takeIf { it != TouchTarget.NONE }?.size ?: R.dimen.icon_size_m
        val iconSizeDim = context.resources.getDimensionPixelSize(iconSize)
        // These fresh layout params replace any earlier ones; the views are still unattached here,
        // and updateConstraints fills in constraints on them later.
        view.layoutParams = ConstraintLayout.LayoutParams(iconSizeDim, iconSizeDim)
        val background = touchTarget.takeUnless { it == TouchTarget.NONE }?.drawableRes?.let {
            AppCompatResources.getDrawable(view.context, it)
        }
        // Assigning null for NONE clears any background the view already had.
        view.background = background
        val offsets = when (touchTarget) {
            TouchTarget.SIZE_48 -> Offsets.All12
            else -> Offsets.All0
        }
        view.applyPaddings(offsets)
    }

    /**
     * Builds a TextDecorator lambda from one text row's attributes. When withRequired is set, the
     * text goes through concatWithRequired before it is stored, and the flag is also passed to
     * setWithRequired. Max lines default to Int.MAX_VALUE, which leaves the line count unlimited.
     * The appearance is applied first, so the explicit max lines and all-caps values are applied
     * after it.
     */
    private fun TypedArray.readText(
        @StyleableRes textRes: Int,
        @StyleableRes appearanceRes: Int,
        @StyleableRes maxLinesRes: Int,
        @StyleableRes allCapsRes: Int,
        @StyleableRes withRequiredRes: Int
    ): TextDecorator.() -> Unit {
        val withRequired = getBoolean(withRequiredRes, false)
        val text = getStringCompat(textRes)
            .let { if (withRequired) it.concatWithRequired(context) else it }
        // The -1 default becomes null, so a row without an appearance attribute keeps whatever
        // appearance the view already has.
        val textAppearance = getResourceId(appearanceRes, -1).takeIf { it != -1 }
        val maxLines = getInt(maxLinesRes, Int.MAX_VALUE)
        val allCaps = getBoolean(allCapsRes, false)
        return {
            textAppearance?.let { setTextAppearance(it) }
            setWithRequired(withRequired)
            setText(text)
            setMaxLines(maxLines)
            setAllCaps(allCaps)
        }
    }

    // -1 keeps the current margin, 0 clears it, anything else is a dimension resource
    private fun getMargin(resId: Int, current: Int) = when (resId) {
        -1 -> current
        // Any value other than -1 and 0 goes to getDimensionPixelSize, which throws
        // Resources.NotFoundException if the id is not a dimension resource.
        0 -> 0
        else -> context.resources.getDimensionPixelSize(resId)
    }

    /**
     * Slot views are added with isSaveFromParentEnabled = false, so the framework's parent
     * dispatch skips them; the cell packs its collected child states and its params beside the
     * super state instead.
     */
    override fun onSaveInstanceState(): Parcelable? =
        CellState(
            superState = super.onSaveInstanceState(),
            childStates = saveChildViewStates(),
            params = params
        )

    /**
     * Restore does not rebuild views from the saved params; the views that already exist keep
     * their identity, and the saved params are then brought into line with them.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is CellState -> {
                super.onRestoreInstanceState(state.superState)
                // Child states are restored before params are swapped, and that step does not
                // depend on params.
                restoreChildViewStates(state.childStates)
                params = state.params
                // Each absent view resets its own params entry. For example, if the saved params
                // say the first row was enabled but this instance has no first row,
                // updateTextFirstEnabled(false) flips the flag back, and removeOldView(null) does
                // nothing.
                if (textFirstView == null) updateTextFirstEnabled(false)
                if (textSecondView == null) updateTextSecondEnabled(false)
                if (textThirdView == null) updateTextThirdEnabled(false)
                if (dividerView == null) updateDividerEnabled(false)
                // Passing None sets the slot type to NONE and, for the left and first right slots,
                // the touch target to NONE, so later decorate calls and constraint choices treat
                // the slot as empty.
                if (leftView == null) updateItemLeft(CellV2Item.None)
                if (rightFirstView == null) updateItemRightFirst(CellV2Item.None)
                if (rightSecondView == null) updateItemRightSecond(CellV2Item.None)
                // Rewiring is needed because params may now hold different margins than the ones
                // the constructor applied.
                updateConstraints()
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    /**
     * The text rows form a packed vertical chain. Each row points down to the next present row (or
     * the divider) and up to the previous one, and the chain ends fall back to the parent. For
     * example, with rows one and three and a divider, row one has bottomToTop set to row three's
     * id, and row three has topToBottom set to row one's id and bottomToTop set to the divider.
     * The parent links on both rows are UNSET. Items sit between the parent top and the divider or
     * the parent bottom, with bias and margins taken from params.
     */
    private fun updateConstraints() {
        with(params) {
            // Any call that reaches this method replaces minHeight with the value params computes,
            // including a minHeight set earlier by make.
            minHeight = calcMinimumHeight(context)
            textFirstView?.let {
                // The cast holds because addView converts the plain ViewGroup.LayoutParams given
                // at creation into ConstraintLayout.LayoutParams; assigning them back requests a
                // new layout.
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    // getConstraintId picks the first non-null view in argument order, so row one
                    // links to row two if it exists, otherwise to row three, and otherwise to the
                    // divider.
                    bottomToTop = getConstraintId(textSecondView, textThirdView, dividerView)
                    // Exactly one of bottomToTop and bottomToBottom is set: if no sibling is
                    // found, the row ties to the parent bottom, and otherwise the parent link is
                    // cleared.
                    bottomToBottom = getConstraintParentIfUnset(bottomToTop)
                    startToStart = textStartToStartConstraint()
                    startToEnd = textStartToEndConstraint()
                    endToStart = textEndToStartConstraint()
                    endToEnd = textEndToEndConstraint()
                    // A packed chain keeps the rows grouped together instead of spreading them
                    // over the cell height; the style is set on every row because any present row
                    // may be the head of the chain.
                    verticalChainStyle = ConstraintSet.CHAIN_PACKED
                    horizontalWeight = 1f
                    applyMargins(calcTextFirstMargins())
                }
            }
            textSecondView?.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Row two hangs from row one's bottom when row one exists, and from the parent
                    // top otherwise.
                    topToBottom = getConstraintId(textFirstView)
                    topToTop = getConstraintParentIfUnset(topToBottom)
                    bottomToTop = getConstraintId(textThirdView, dividerView)
                    bottomToBottom = getConstraintParentIfUnset(bottomToTop)
                    startToStart = textStartToStartConstraint()
                    startToEnd = textStartToEndConstraint()
                    endToStart = textEndToStartConstraint()
                    endToEnd = textEndToEndConstraint()
                    verticalChainStyle = ConstraintSet.CHAIN_PACKED
                    horizontalWeight = 1f
                    applyMargins(calcTextSecondMargins())
                }
            }
            textThirdView?.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Row three prefers row two above it and falls back to row one, then to the
                    // parent.
                    topToBottom = getConstraintId(textSecondView, textFirstView)
                    topToTop = getConstraintParentIfUnset(topToBottom)
                    bottomToTop = getConstraintId(dividerView)
                    bottomToBottom = getConstraintParentIfUnset(bottomToTop)
                    startToStart = textStartToStartConstraint()
                    startToEnd = textStartToEndConstraint()
                    endToStart = textEndToStartConstraint()
                    endToEnd = textEndToEndConstraint()
                    verticalChainStyle = ConstraintSet.CHAIN_PACKED
                    horizontalWeight = 1f
                    applyMargins(calcTextThirdMargins())
                }
            }
            // The divider stretches from the parent's start to its end along the bottom, and its
            // side margins come from params.
            dividerView?.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    applyMargins(calcDividerMargins())
                }
            }
            // The left item is pinned to the start and centred between the parent top and the
            // divider or the parent bottom, then shifted by the vertical bias from
            // calcLeftItemParams.
            leftView?.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    bottomToTop = getConstraintId(dividerView)
                    bottomToBottom = getConstraintParentIfUnset(bottomToTop)
                    val itemParams = calcLeftItemParams()
                    verticalBias = itemParams.verticalBias
                    applyMargins(itemParams.offsets)
                }
            }
            rightFirstView?.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // When a second right item exists, the first one sits to its start and aligns
                    // its top and bottom with it. The UNSET assignments clear links left from an
                    // earlier wiring, because the layout params object is reused across calls.
                    if (itemRightSecondType != CellV2ItemType.NONE) {
                        topToTop = R.id.cellRightSecondItemV2
                        endToStart = R.id.cellRightSecondItemV2
                        endToEnd = ConstraintSet.UNSET
                        bottomToTop = ConstraintSet.UNSET
                        bottomToBottom = R.id.cellRightSecondItemV2
                    } else {
                        topToTop = ConstraintSet.PARENT_ID
                        endToStart = ConstraintSet.UNSET
                        endToEnd = ConstraintSet.PARENT_ID
                        bottomToTop = getConstraintId(dividerView)
                        bottomToBottom = getConstraintParentIfUnset(bottomToTop)
                    }
                    val itemParams = calcRightFirstItemParams()
                    verticalBias = itemParams.verticalBias
                    applyMargins(itemParams.offsets)
                }
            }
            // The second right item is always pinned to the parent end, and the first right item
            // chains off it by its fixed id.
            rightSecondView?.let {
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    bottomToTop = getConstraintId(dividerView)
                    bottomToBottom = getConstraintParentIfUnset(bottomToTop)
                    verticalBias = 0f
                    val itemParams = calcRightSecondItemParams()
                    verticalBias = itemParams.verticalBias
                    applyMargins(itemParams.offsets)
                }
            }
        }
    }

    /**
     * Clickability follows enabled, and the change is pushed to every present text and slot view;
     * the divider's state is left as it is.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        textFirstView?.isEnabled = enabled
        textSecondView?.isEnabled = enabled
        textThirdView?.isEnabled = enabled
        leftView?.isEnabled = enabled
        rightFirstView?.isEnabled = enabled
        rightSecondView?.isEnabled = enabled
    }

    /**
     * Every call removes the current first row and builds a new one, so earlier decorations and
     * any link set through setTextFirstLink are lost; the decorator then applies to the new view,
     * or does nothing when the row is disabled.
     */
    fun setTextFirstEnabled(
        enabled: Boolean,
        decorator: TextDecorator.() -> Unit
    ) {
        updateTextFirstEnabled(enabled = enabled)
        decorateTextFirst(decorator = decorator)
        updateConstraints()
    }

    /**
     * Does nothing while the first row is disabled, and the link belongs to the current view only.
     */
    fun setTextFirstLink(linkString: String, listener: () -> Unit) {
        textFirstView?.setLink(linkString, listener)
    }

    /**
     * Same rebuild as setTextFirstEnabled for row two, but with an empty default decorator.
     */
    fun setTextSecondEnabled(
        enabled: Boolean,
        decorator: TextDecorator.() -> Unit = {}
    ) {
        updateTextSecondEnabled(enabled = enabled)
        decorateTextSecond(decorator = decorator)
        updateConstraints()
    }

    /**
     * Rebuilds row three; the chain links of rows one and two are recomputed, since they depend on
     * whether row three exists.
     */
    fun setTextThirdEnabled(
        enabled: Boolean,
        decorator: TextDecorator.() -> Unit = {}
    ) {
        updateTextThirdEnabled(enabled = enabled)
        decorateTextThird(decorator = decorator)
        updateConstraints()
    }

    /**
     * Toggling the divider changes the bottom anchor of every text row and item, hence the full
     * rewire.
     */
    fun setDividerEnabled(enabled: Boolean) {
        updateDividerEnabled(enabled = enabled)
        updateConstraints()
    }

    /**
     * The slot view is rebuilt even if the item equals the current one, so any state held by the
     * old view is dropped.
     */
    fun setItemLeft(item: CellV2Item) {
        updateItemLeft(item = item)
        updateConstraints()
    }

    fun setItemRightFirst(item: CellV2Item) {
        updateItemRightFirst(item = item)
        updateConstraints()
    }

    fun setItemRightSecond(item: CellV2Item) {
        updateItemRightSecond(item = item)
        updateConstraints()
    }

    /**
     * The value is stored as-is in the same params field the constructor fills with a dimension
     * resource id or -1.
     */
    fun setTextsVerticalMargin(textsVerticalMargin: Int) {
        params = params.copy(textsVerticalMargin = textsVerticalMargin)
        updateConstraints()
    }

    /**
     * textsLeftMargin has no XML attribute in init, so this setter is its only way in.
     */
    fun setTextsLeftMargin(textsLeftMargin: Int) {
        params = params.copy(textsLeftMargin = textsLeftMargin)
        updateConstraints()
    }

    fun setTextSecondTopMargin(textSecondTopMargin: Int) {
        params = params.copy(textSecondTopMargin = textSecondTopMargin)
        updateConstraints()
    }

    fun setTextThirdTopMargin(textThirdTopMargin: Int) {
        params = params.copy(textThirdTopMargin = textThirdTopMargin)
        updateConstraints()
    }

    /**
     * Both divider margins change in one copy, so updateConstraints runs only once.
     */
    fun setDividerMargins(dividerLeftMargin: Int, dividerRightMargin: Int) {
        params = params.copy(
            dividerLeftMargin = dividerLeftMargin,
            dividerRightMargin = dividerRightMargin
        )
        updateConstraints()
    }

    fun setItemsLeftMargin(itemsLeftMargin: Int) {
        params = params.copy(itemsLeftMargin = itemsLeftMargin)
        updateConstraints()
    }

    fun setItemsRightMargin(itemsRightMargin: Int) {
        params = params.copy(itemsRightMargin = itemsRightMargin)
        updateConstraints()
    }

    /**
     * Applies to the current row view only, and is a no-op while the row is disabled; no rewire
     * follows, so size changes rely on normal layout.
     */
    fun decorateTextFirst(decorator: TextDecorator.() -> Unit) {
        textFirstView.decorateTextView(decorator = decorator)
    }

    fun decorateTextSecond(decorator: TextDecorator.() -> Unit) {
        textSecondView.decorateTextView(decorator = decorator)
    }

    fun decorateTextThird(decorator: TextDecorator.() -> Unit) {
        textThirdView.decorateTextView(decorator = decorator)
    }

    /**
     * Runs the decorator only when the slot's recorded type is ICON and its view exists; any other
     * slot content is skipped without an error. For example, a Counter in LEFT records COUNTER, so
     * nothing happens. Because type is fixed to ICON, only the NotificationImageView branch is
     * taken, and the cast matches it.
     */
    fun decorateItemIcon(itemPlace: CellV2ItemPlace, decorator: NotificationImageDecorator.() -> Unit) {
        val type = CellV2ItemType.ICON
        val (view, itemType) = when (itemPlace) {
            CellV2ItemPlace.LEFT -> leftView to params.itemLeftType
            CellV2ItemPlace.RIGHT_FIRST -> rightFirstView to params.itemRightFirstType
            CellV2ItemPlace.RIGHT_SECOND -> rightSecondView to params.itemRightSecondType
        }
        if (itemType == type && view != null) {
            val itemDecorator = when (type) {
                CellV2ItemType.ICON -> DefaultNotificationImageDecorator(view as NotificationImageView)
                CellV2ItemType.IMAGE_BOX -> DefaultImageBoxDecorator(view as CircleBoxView)
                CellV2ItemType.COUNTER -> DefaultCounterDecorator(view as CounterView)
                CellV2ItemType.META -> DefaultTextDecorator(view as TextView)
                CellV2ItemType.LABEL -> DefaultLabelDecorator(view as LabelView)
                CellV2ItemType.BUTTON -> DefaultButtonDecorator(view as ButtonView)
                CellV2ItemType.CONTROL -> DefaultControlDecorator(view as ControlView)
                CellV2ItemType.SWITCHER -> DefaultSwitcherDecorator(view as SwitcherView)
                else -> DefaultViewDecorator(view)
            }
            decorator(itemDecorator as NotificationImageDecorator)
        }
    }

    /**
     * Same slot lookup as decorateItemIcon, but it acts only on a slot recorded as IMAGE_BOX,
     * whose view is a CircleBoxView.
     */
    fun decorateItemImageBox(itemPlace: CellV2ItemPlace, decorator: ImageBoxDecorator.() -> Unit) {
        val type = CellV2ItemType.IMAGE_BOX
        val (view, itemType) = when (itemPlace) {
            CellV2ItemPlace.LEFT -> leftView to params.itemLeftType
            CellV2ItemPlace.RIGHT_FIRST -> rightFirstView to params.itemRightFirstType
            CellV2ItemPlace.RIGHT_SECOND -> rightSecondView to params.itemRightSecondType
        }
        if (itemType == type && view != null) {
            val itemDecorator = when (type) {
                CellV2ItemType.ICON -> DefaultNotificationImageDecorator(view as NotificationImageView)
                CellV2ItemType.IMAGE_BOX -> DefaultImageBoxDecorator(view as CircleBoxView)
                CellV2ItemType.COUNTER -> DefaultCounterDecorator(view as CounterView)
                CellV2ItemType.META -> DefaultTextDecorator(view as TextView)
                CellV2ItemType.LABEL -> DefaultLabelDecorator(view as LabelView)
                CellV2ItemType.BUTTON -> DefaultButtonDecorator(view as ButtonView)
                CellV2ItemType.CONTROL -> DefaultControlDecorator(view as ControlView)
                CellV2ItemType.SWITCHER -> DefaultSwitcherDecorator(view as SwitcherView)
                else -> DefaultViewDecorator(view)
            }
            decorator(itemDecorator as ImageBoxDecorator)
        }
    }

    /**
     * Acts only on a slot recorded as COUNTER; the fixed type selects the CounterView branch,
     * whose decorator is then cast to CounterDecorator.
     */
    fun decoratorItemCounter(itemPlace: CellV2ItemPlace, decorator: CounterDecorator.() -> Unit) {
        val type = CellV2ItemType.COUNTER
        val (view, itemType) = when (itemPlace) {
            CellV2ItemPlace.LEFT -> leftView to params.itemLeftType
            CellV2ItemPlace.RIGHT_FIRST -> rightFirstView to params.itemRightFirstType
            CellV2ItemPlace.RIGHT_SECOND -> rightSecondView to params.itemRightSecondType
        }
        if (itemType == type && view != null) {
            val itemDecorator = when (type) {
                CellV2ItemType.ICON -> DefaultNotificationImageDecorator(view as NotificationImageView)
                CellV2ItemType.IMAGE_BOX -> DefaultImageBoxDecorator(view as CircleBoxView)
                CellV2ItemType.COUNTER -> DefaultCounterDecorator(view as CounterView)
                CellV2ItemType.META -> DefaultTextDecorator(view as TextView)
                CellV2ItemType.LABEL -> DefaultLabelDecorator(view as LabelView)
                CellV2ItemType.BUTTON -> DefaultButtonDecorator(view as ButtonView)
                CellV2ItemType.CONTROL -> DefaultControlDecorator(view as ControlView)
                CellV2ItemType.SWITCHER -> DefaultSwitcherDecorator(view as SwitcherView)
                else -> DefaultViewDecorator(view)
            }
            decorator(itemDecorator as CounterDecorator)
        }
    }

    /**
     * Acts only on a META slot, whose view is the ProximaTextView built by makeMetaView, wrapped
     * in DefaultTextDecorator.
     */
    fun decorateItemMeta(itemPlace: CellV2ItemPlace, decorator: TextDecorator.() -> Unit) {
        val type = CellV2ItemType.META
        val (view, itemType) = when (itemPlace) {
            CellV2ItemPlace.LEFT -> leftView to params.itemLeftType
            CellV2ItemPlace.RIGHT_FIRST -> rightFirstView to params.itemRightFirstType
            CellV2ItemPlace.RIGHT_SECOND -> rightSecondView to params.itemRightSecondType
        }
        if (itemType == type && view != null) {
            val itemDecorator = when (type) {
                CellV2ItemType.ICON -> DefaultNotificationImageDecorator(view as NotificationImageView)
                CellV2ItemType.IMAGE_BOX -> DefaultImageBoxDecorator(view as CircleBoxView)
                CellV2ItemType.COUNTER -> DefaultCounterDecorator(view as CounterView)
                CellV2ItemType.META -> DefaultTextDecorator(view as TextView)
                CellV2ItemType.LABEL -> DefaultLabelDecorator(view as LabelView)
                CellV2ItemType.BUTTON -> DefaultButtonDecorator(view as ButtonView)
                CellV2ItemType.CONTROL -> DefaultControlDecorator(view as ControlView)
                CellV2ItemType.SWITCHER -> DefaultSwitcherDecorator(view as SwitcherView)
                else -> DefaultViewDecorator(view)
            }
            decorator(itemDecorator as TextDecorator)
        }
    }

    /**
     * Acts only on a BUTTON slot; a Control or Label in the same place is skipped, because its
     * recorded type differs.
     */
    fun decorateItemButton(itemPlace: CellV2ItemPlace, decorator: ButtonDecorator.() -> Unit) {
        val type = CellV2ItemType.BUTTON
        val (view, itemType) = when (itemPlace) {
            CellV2ItemPlace.LEFT -> leftView to params.itemLeftType
            CellV2ItemPlace.RIGHT_FIRST -> rightFirstView to params.itemRightFirstType
            CellV2ItemPlace.RIGHT_SECOND -> rightSecondView to params.itemRightSecondType
        }
        if (itemType == type && view != null) {
            val itemDecorator = when (type) {
                CellV2ItemType.ICON -> DefaultNotificationImageDecorator(view as NotificationImageView)
                CellV2ItemType.IMAGE_BOX -> DefaultImageBoxDecorator(view as CircleBoxView)
                CellV2ItemType.COUNTER -> DefaultCounterDecorator(view as CounterView)
                CellV2ItemType.META -> DefaultTextDecorator(view as TextView)
                CellV2ItemType.LABEL -> DefaultLabelDecorator(view as LabelView)
                CellV2ItemType.BUTTON -> DefaultButtonDecorator(view as ButtonView)
                CellV2ItemType.CONTROL -> DefaultControlDecorator(view as ControlView)
                CellV2ItemType.SWITCHER -> DefaultSwitcherDecorator(view as SwitcherView)
                else -> DefaultViewDecorator(view)
            }
            decorator(itemDecorator as ButtonDecorator)
        }
    }

    /**
     * Acts only on a CONTROL slot, whose view was sized by setTouchTarget when it was created.
     */
    fun decorateItemControl(itemPlace: CellV2ItemPlace, decorator: ControlDecorator.() -> Unit) {
        val type = CellV2ItemType.CONTROL
        val (view, itemType) = when (itemPlace) {
            CellV2ItemPlace.LEFT -> leftView to params.itemLeftType
            CellV2ItemPlace.RIGHT_FIRST -> rightFirstView to params.itemRightFirstType
            CellV2ItemPlace.RIGHT_SECOND -> rightSecondView to params.itemRightSecondType
        }
        if (itemType == type && view != null) {
            val itemDecorator = when (type) {
                CellV2ItemType.ICON -> DefaultNotificationImageDecorator(view as NotificationImageView)
                CellV2ItemType.IMAGE_BOX -> DefaultImageBoxDecorator(view as CircleBoxView)
                CellV2ItemType.COUNTER -> DefaultCounterDecorator(view as CounterView)
                CellV2ItemType.META -> DefaultTextDecorator(view as TextView)
                CellV2ItemType.LABEL -> DefaultLabelDecorator(view as LabelView)
                CellV2ItemType.BUTTON -> DefaultButtonDecorator(view as ButtonView)
                CellV2ItemType.CONTROL -> DefaultControlDecorator(view as ControlView)
                CellV2ItemType.SWITCHER -> DefaultSwitcherDecorator(view as SwitcherView)
                else -> DefaultViewDecorator(view)
            }
            decorator(itemDecorator as ControlDecorator)
        }
    }

    /**
     * Acts only on a SWITCHER slot; the CellV2Item.Switcher that produced it carries no settings,
     * so this is the only way to configure the switcher.
     */
    fun decorateItemSwitcher(itemPlace: CellV2ItemPlace, decorator: SwitcherDecorator.() -> Unit) {
        val type = CellV2ItemType.SWITCHER
        val (view, itemType) = when (itemPlace) {
            CellV2ItemPlace.LEFT -> leftView to params.itemLeftType
            CellV2ItemPlace.RIGHT_FIRST -> rightFirstView to params.itemRightFirstType
            CellV2ItemPlace.RIGHT_SECOND -> rightSecondView to params.itemRightSecondType
        }
        if (itemType == type && view != null) {
            val itemDecorator = when (type) {
                CellV2ItemType.ICON -> DefaultNotificationImageDecorator(view as NotificationImageView)
                CellV2ItemType.IMAGE_BOX -> DefaultImageBoxDecorator(view as CircleBoxView)
                CellV2ItemType.COUNTER -> DefaultCounterDecorator(view as CounterView)
                CellV2ItemType.META -> DefaultTextDecorator(view as TextView)
                CellV2ItemType.LABEL -> DefaultLabelDecorator(view as LabelView)
                CellV2ItemType.BUTTON -> DefaultButtonDecorator(view as ButtonView)
                CellV2ItemType.CONTROL -> DefaultControlDecorator(view as ControlView)
                CellV2ItemType.SWITCHER -> DefaultSwitcherDecorator(view as SwitcherView)
                else -> DefaultViewDecorator(view)
            }
            decorator(itemDecorator as SwitcherDecorator)
        }
    }

    /**
     * A new DefaultTextDecorator wraps the view on each call, so the decorator holds no state
     * between calls.
     */
    private fun TextView?.decorateTextView(decorator: TextDecorator.() -> Unit) {
        this?.let { decorator(DefaultTextDecorator(it)) }
    }

    /**
     * The order is: drop the old view, record the flag, build and add the new one. A true-to-true
     * call still produces a fresh, undecorated row.
     */
    private fun updateTextFirstEnabled(enabled: Boolean) {
        removeOldView(prev = textFirstView)
        params = params.copy(textFirstEnabled = enabled)
        // Fixed ids let sibling constraints and saved child states find the row.
        textFirstView = if (enabled) makeMainTextView(R.id.cellTextFirstV2) else null
        addNewView(next = textFirstView)
    }

    private fun updateTextSecondEnabled(enabled: Boolean) {
        removeOldView(prev = textSecondView)
        params = params.copy(textSecondEnabled = enabled)
        textSecondView = if (enabled) makeMainTextView(R.id.cellTextSecondV2) else null
        addNewView(next = textSecondView)
    }

    private fun updateTextThirdEnabled(enabled: Boolean) {
        removeOldView(prev = textThirdView)
        params = params.copy(textThirdEnabled = enabled)
        textThirdView = if (enabled) makeMainTextView(R.id.cellTextThirdV2) else null
        addNewView(next = textThirdView)
    }

    private fun updateDividerEnabled(enabled: Boolean) {
        removeOldView(prev = dividerView)
        params = params.copy(dividerEnabled = enabled)
        dividerView = if (enabled) makeDivider(R.id.cellDivider) else null
        addNewView(next = dividerView)
    }

    /**
     * The left slot records both its type and its touch target in params, since the layout helpers
     * in CellParams may use them.
     */
    private fun updateItemLeft(item: CellV2Item) {
        val pair = addItem(id = R.id.cellLeftItemV2, item = item, prevView = leftView)
        leftView = pair.first
        params = params.copy(itemLeftType = pair.second, itemLeftTouchTarget = item.getTouchTarget())
    }

    private fun updateItemRightFirst(item: CellV2Item) {
        val pair = addItem(
            id = R.id.cellRightFirstItemV2, item = item, prevView = rightFirstView
        )
        rightFirstView = pair.first
        params = params.copy(
            itemRightFirstType = pair.second, itemRightFirstTouchTarget = item.getTouchTarget()
        )
    }

    /**
     * Only Control, Icon and IconRes carry a touch target; every other item maps to NONE.
     */
    private fun CellV2Item.getTouchTarget() = when (this) {
        is CellV2Item.Control -> touchTarget
        is CellV2Item.Icon -> touchTarget
        is CellV2Item.IconRes -> touchTarget
        else -> TouchTarget.NONE
    }

    /**
     * Only the type is recorded for this slot; rightFirst's constraints check it to decide whether
     * to chain to this slot.
     */
    private fun updateItemRightSecond(item: CellV2Item) {
        val pair = addItem(id = R.id.cellRightSecondItemV2, item = item, prevView = rightSecondView)
        rightSecondView = pair.first
        params = params.copy(itemRightSecondType = pair.second)
    }

    /**
     * Removes the slot's previous view, then builds a view for the item's subclass. Res variants
     * are first converted to their plain forms through toIcon, toImageBox or toMeta. None yields
     * (null, NONE), so nothing is added. The returned pair lets the caller store both the view and
     * its type.
     */
    private fun addItem(@IdRes id: Int, item: CellV2Item, prevView: View?): Pair<View?, CellV2ItemType> {
        removeOldView(prev = prevView)
        val pair: Pair<View?, CellV2ItemType> = when (item) {
            is CellV2Item.None -> null to CellV2ItemType.NONE
            is CellV2Item.Icon -> makeItemIconView(item) to CellV2ItemType.ICON
            is CellV2Item.IconRes -> makeItemIconView(item.toIcon()) to CellV2ItemType.ICON
            is CellV2Item.ImageBox -> makeImageBoxView(item) to CellV2ItemType.IMAGE_BOX
            is CellV2Item.ImageBoxRes -> makeImageBoxView(item.toImageBox()) to CellV2ItemType.IMAGE_BOX
            is CellV2Item.Counter -> makeCounterView(item) to CellV2ItemType.COUNTER
            is CellV2Item.Meta -> makeMetaView(item) to CellV2ItemType.META
            is CellV2Item.MetaRes -> makeMetaView(item.toMeta(context)) to CellV2ItemType.META
            is CellV2Item.Label -> makeLabelView(item) to CellV2ItemType.LABEL
            is CellV2Item.Button -> makeButtonView(item) to CellV2ItemType.BUTTON
            is CellV2Item.Control -> makeControlView(item) to CellV2ItemType.CONTROL
            is CellV2Item.Switcher -> makeSwitcherView(item) to CellV2ItemType.SWITCHER
            is CellV2Item.Loader -> makeLoaderView(item) to CellV2ItemType.LOADER
            else -> throw NoWhenBranchMatchedException()
        }
        val view = pair.first
        // Every item in a slot gets the same id, which updateConstraints refers to directly, for
        // example R.id.cellRightSecondItemV2.
        view?.id = id
        // This opts the view out of the framework's save and restore dispatch from its parent.
        view?.isSaveFromParentEnabled = false
        addNewView(next = view)
        return pair
    }

    /**
     * Width MATCH_CONSTRAINT makes the row span between its start and end constraints, and end
     * ellipsizing cuts off text beyond the max lines set by the decorator.
     */
    private fun makeMainTextView(id: Int) = ProximaTextView(context).apply {
        this.id = id
        layoutParams = ViewGroup.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ellipsize = TextUtils.TruncateAt.END
    }

    private fun makeDivider(@IdRes id: Int) =
        DividerView.make(context = context).apply {
            this.id = id
        }

    /**
     * A null drawableDesc leaves no image and a null tintDesc clears the tint list; the touch
     * target then fixes size, background and padding.
     */
    private fun makeItemIconView(icon: CellV2Item.Icon) = NotificationImageView(context).apply {
        setImageDrawable(icon.drawableDesc?.create(context))
        imageTintList = icon.tintDesc?.asColorStateList(context)
        setTouchTarget(view = this, touchTarget = icon.touchTarget)
    }

    /**
     * Image boxes have a fixed size taken from R.dimen.offset_40.
     */
    private fun makeImageBoxView(box: CellV2Item.ImageBox) = CircleBoxView.make(
        context = context, sizeRes = R.dimen.offset_40, image = box.drawableDesc,
        tint = box.tintDesc
    )

    /**
     * The count is applied through the decorator at creation; items read from XML always start at
     * 0.
     */
    private fun makeCounterView(counter: CellV2Item.Counter) = CounterView.make(
        context = context,
        style = counter.style,
        decorator = { it.setNumber(counter.count) }
    )

    /**
     * Wrap-content sizing lets a meta text take its natural width next to the text rows.
     */
    private fun makeMetaView(meta: CellV2Item.Meta) = ProximaTextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        applyTextAppearance(meta.textAppearanceRes)
        text = meta.text
    }

    private fun makeLabelView(label: CellV2Item.Label) = LabelView.make(
        context, style = label.style, decorator = { text = label.text }
    )

    private fun makeButtonView(button: CellV2Item.Button) = ButtonView.make(
        context, style = button.style, decorator = {
            setText(button.text)
            setIcon(button.drawableDesc, button.tintDesc)
        }
    )

    private fun makeControlView(control: CellV2Item.Control) = ControlView.make(
        context = context, style = control.style
    ).apply { setTouchTarget(view = this, touchTarget = control.touchTarget) }

    /**
     * The switcher item carries no data, so the parameter is not read.
     */
    private fun makeSwitcherView(switcher: CellV2Item.Switcher) = SwitcherView.make(context)

    private fun makeLoaderView(loader: CellV2Item.Loader) = LoaderView.make(
        context = context, style = loader.style
    )

    /**
     * A null view means the slot or row is empty, so nothing is added.
     */
    private fun addNewView(next: View?) {
        next?.let(::addView)
    }

    private fun removeOldView(prev: View?) {
        prev?.let(::removeView)
    }

    /**
     * Resolves each side through getMargin against its current value. For example, with
     * offsets.left = -1 and an existing leftMargin of 16 px, the margin stays 16, while
     * offsets.top = 0 sets topMargin to 0. Only left and right are set, not start and end.
     */
    private fun ConstraintLayout.LayoutParams.applyMargins(offsets: Offsets) {
        topMargin = getMargin(offsets.top, topMargin)
        leftMargin = getMargin(offsets.left, leftMargin)
        rightMargin = getMargin(offsets.right, rightMargin)
        bottomMargin = getMargin(offsets.bottom, bottomMargin)
    }

    /**
     * Builds a CellV2Item from one slot's attributes. The type attribute is read as an int with a
     * -1 default and mapped through CellV2ItemType.getById. Each branch reads only the attributes
     * its item needs, and style ids go through the matching Item*Style enum. A type with no branch
     * throws NoWhenBranchMatchedException.
     */
    private fun TypedArray.readItem(
        @StyleableRes typeRes: Int,
        @StyleableRes imageRes: Int,
        @StyleableRes tintRes: Int,
        @StyleableRes counterStyleRes: Int,
        @StyleableRes textRes: Int,
        @StyleableRes textAppearanceRes: Int?,
        @StyleableRes buttonStyleRes: Int,
        @StyleableRes controlStyleRes: Int,
        @StyleableRes loaderStyleRes: Int,
        @StyleableRes touchTargetRes: Int
    ): CellV2Item {
        return when (CellV2ItemType.getById(id = getInt(typeRes, -1))) {
            // With a null appearance index (the left slot), or with the attribute missing, the
            // META item uses R.style.Tiny_Bold_Secondary.
            CellV2ItemType.META -> CellV2Item.Meta(
                text = getStringCompat(textRes),
                textAppearanceRes = textAppearanceRes?.let { getResourceId(it, R.style.Tiny_Bold_Secondary) }
                    ?: R.style.Tiny_Bold_Secondary
            )
            CellV2ItemType.LABEL -> CellV2Item.Label(text = getStringCompat(textRes))
            CellV2ItemType.ICON -> CellV2Item.Icon(
                drawableDesc = getDrawableDesc(context, imageRes),
                tintDesc = getColorDesc(tintRes),
                touchTarget = TouchTarget.getById(
                    getInt(touchTargetRes, -1)
                )
            )
            CellV2ItemType.IMAGE_BOX -> CellV2Item.ImageBox(
                drawableDesc = getDrawableDesc(context, imageRes),
                tintDesc = getColorDesc(tintRes)
            )
            CellV2ItemType.BUTTON -> CellV2Item.Button(
                text = getStringCompat(textRes),
                style = ItemButtonStyle.getById(id = getInt(buttonStyleRes, -1)).style,
                drawableDesc = getDrawableDesc(context, imageRes),
                tintDesc = getColorDesc(tintRes)
            )
            CellV2ItemType.CONTROL -> CellV2Item.Control(
                style = ItemControlStyle.getById(
                    id = getInt(controlStyleRes, -1)
                ).style,
                touchTarget = TouchTarget.getById(
                    getInt(touchTargetRes, -1)
                )
            )
            CellV2ItemType.SWITCHER -> CellV2Item.Switcher
            CellV2ItemType.LOADER -> CellV2Item.Loader(
                style = ItemLoaderStyle.getById(
                    id = getInt(loaderStyleRes, -1)
                ).style
            )
            // XML cannot set a count, so counters start at 0 and only the style comes from
            // attributes.
            CellV2ItemType.COUNTER -> CellV2Item.Counter(
                0,
                style = ItemCounterStyle.getById(
                    id = getInt(counterStyleRes, -1)
                ).style
            )
            CellV2ItemType.NONE -> CellV2Item.None
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the id of the first non-null view. For example, (null, rowThree, divider) gives
     * rowThree's id, and all nulls give ConstraintSet.UNSET, which getConstraintParentIfUnset
     * turns into a parent link.
     */
    private fun getConstraintId(vararg views: View?): Int {
        views.forEach { view -> (view?.id ?: return@forEach).let { return@getConstraintId it } }
        return ConstraintSet.UNSET
    }

    // Attaches to the parent only when there is no sibling to attach to
    private fun getConstraintParentIfUnset(constraintId: Int) =
        if (constraintId == ConstraintSet.UNSET) {
            ConstraintSet.PARENT_ID
        } else ConstraintSet.UNSET

    /**
     * Parcel layout: super state, child count, then key and value pairs, then params.
     * createFromParcel reads in exactly this order, so both sides must change together.
     */
    private class CellState(
        val superState: Parcelable?,
        val childStates: SparseArray<Parcelable>,
        val params: CellParams
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            // Writing the count first lets the reader size its SparseArray and know how many pairs
            // follow.
            val size = childStates.size()
            out.writeInt(size)
            for (cursor in 0 until size) {
                out.writeInt(childStates.keyAt(cursor))
                out.writeParcelable(childStates.valueAt(cursor), flags)
            }
            params.writeToParcel(out, flags)
        }

        internal class Creator : Parcelable.Creator<CellState> {
            override fun createFromParcel(parcel: Parcel): CellState {
                // CellState's class loader is used for the super state and every child state, so
                // those classes must be visible to it.
                val superState = parcel.readParcelable<Parcelable>(CellState::class.java.classLoader)
                val count = parcel.readInt()
                val childStates = SparseArray<Parcelable>(count)
                // The loop counts down from count, reading a key and then a value on each pass,
                // which mirrors the order written by writeToParcel.
                var cursor = count
                while (cursor != 0) {
                    childStates.put(
                        parcel.readInt(),
                        parcel.readParcelable<Parcelable>(CellState::class.java.classLoader)
                    )
                    --cursor
                }
                // params comes last, so it can only be read after every child pair has been
                // consumed.
                val params = CellParams.CREATOR.createFromParcel(parcel)
                return CellState(superState, childStates, params)
            }

            override fun newArray(size: Int) = arrayOfNulls<CellState>(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

    }

    companion object {
        /**
         * Builds a cell from a style only, with no AttributeSet and defStyleAttr 0, so init reads
         * every attribute from defStyleRes.
         */
        fun make(
            context: Context,
            @StyleRes defStyleRes: Int,
            decorator: CellViewV2.() -> Unit = {}
        ) = CellViewV2(context, defStyleRes = defStyleRes).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // This minimum height holds only until the next call that reaches updateConstraints;
            // any setter in the decorator below replaces it with the height from params.
            minHeight = context.resources.getDimensionPixelSize(R.dimen.item_height_l)
            // The decorator runs last, on a fully built cell, so its setter calls rewire
            // constraints against the final layout params.
            decorator()
        }
    }
}
