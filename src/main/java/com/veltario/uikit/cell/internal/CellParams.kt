/*
 * Works out ConstraintLayout links, minimum height and spacing for a list cell with up to three
 * text lines, one left item, two right items and an optional divider, all from one immutable,
 * parcelable set of settings. Callers ask which views the text block is attached to, what the
 * minimum pixel height is, and what Offsets and vertical bias each text line, item and the divider
 * get. Margins are passed around as dimen resource ids, not pixels. Most results depend on the
 * item types, the SIZE_48 touch targets and whether more than one text line is on, so the same
 * flags shape both the text and the items. The settings go into a Parcel in a fixed field order,
 * and CREATOR reads them back in that same order.
 */
package com.veltario.uikit.cell.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.boolean_.toInt
import com.veltario.uikit.R
import com.veltario.uikit.cell.CellV2ItemType
import com.veltario.uikit.help.Offsets

// A margin of -1 means "not set", so the layout default is used instead.
@SuppressLint("ParcelCreator")
internal data class CellParams(
    private val cellMinHeight: Int = -1,
    private val textsVerticalMargin: Int = -1,
    private val textsLeftMargin: Int = -1,
    private val textSecondTopMargin: Int = -1,
    private val textThirdTopMargin: Int = -1,
    private val dividerLeftMargin: Int = -1,
    private val dividerRightMargin: Int = -1,
    private val itemsLeftMargin: Int = -1,
    private val itemsRightMargin: Int = -1,
    private val textFirstEnabled: Boolean = false,
    private val textSecondEnabled: Boolean = false,
    private val textThirdEnabled: Boolean = false,
    private val dividerEnabled: Boolean = false,
    val itemLeftType: CellV2ItemType = CellV2ItemType.NONE,
    val itemRightFirstType: CellV2ItemType = CellV2ItemType.NONE,
    val itemRightSecondType: CellV2ItemType = CellV2ItemType.NONE,
    private val itemLeftTouchTarget: TouchTarget = TouchTarget.NONE,
    private val itemRightFirstTouchTarget: TouchTarget = TouchTarget.NONE,
) : Parcelable {

    /**
     * With no left item, the text block's start is attached to the parent. Otherwise this link is
     * turned off and textStartToEndConstraint attaches it to the left item instead, so at any time
     * exactly one of the pair is set.
     */
    fun textStartToStartConstraint(): Int = when (itemLeftType) {
        CellV2ItemType.NONE -> ConstraintLayout.LayoutParams.PARENT_ID
        else -> ConstraintLayout.LayoutParams.UNSET
    }

    /**
     * Pairs with textStartToStartConstraint: this returns the left item's view id only when there
     * is a left item, and UNSET when there is none.
     */
    fun textStartToEndConstraint(): Int = when (itemLeftType) {
        CellV2ItemType.NONE -> ConstraintLayout.LayoutParams.UNSET
        else -> R.id.cellLeftItemV2
    }

    /**
     * Picks the nearest right item to attach the text block's end to. For example, first right
     * NONE and second right META attaches to cellRightSecondItemV2. Any first right item wins over
     * the second one. With no right items it is UNSET, and textEndToEndConstraint attaches to the
     * parent instead.
     */
    fun textEndToStartConstraint(): Int = when {
        itemRightFirstType == CellV2ItemType.NONE && itemRightSecondType == CellV2ItemType.NONE ->
            ConstraintLayout.LayoutParams.UNSET
        itemRightFirstType == CellV2ItemType.NONE -> R.id.cellRightSecondItemV2
        else -> R.id.cellRightFirstItemV2
    }

    /**
     * Mirrors textEndToStartConstraint: the parent is the end anchor only when both right slots
     * are NONE.
     */
    fun textEndToEndConstraint(): Int = when {
        itemRightFirstType == CellV2ItemType.NONE && itemRightSecondType == CellV2ItemType.NONE ->
            ConstraintLayout.LayoutParams.PARENT_ID
        else -> ConstraintLayout.LayoutParams.UNSET
    }

    /**
     * Returns pixels, not a resource id. The resolved base height grows by spacing_xxl when the
     * divider is shown, so the divider gets its own room instead of taking space from the content.
     */
    fun calcMinimumHeight(context: Context): Int {
        // cellMinHeight holds a dimen resource id, not pixels. At -1 the item_height_l dimen is used
        // instead.
        var height = if (cellMinHeight == -1) context.resources.getDimensionPixelSize(R.dimen.item_height_l) else context.resources.getDimensionPixelSize(cellMinHeight)
        if (dividerEnabled) {
            height += context.resources.getDimensionPixelSize(R.dimen.spacing_xxl)
        }
        return height
    }

    /**
     * The first line always gets the cell's vertical margin on top. Its bottom margin is zeroed
     * when a later line follows, so the gap between lines comes from that later line's top margin.
     */
    fun calcTextFirstMargins() = calcTextMargins(
        verticalTopOffset = getVerticalMargin(),
        verticalBottomOffset = when {
            textSecondEnabled || textThirdEnabled -> 0
            else -> getVerticalMargin()
        },
    )

    /**
     * The second line gets the cell's vertical margin on top only when it is the topmost line.
     * Below a first line it uses textSecondTopMargin, or 0 when that is unset. Its bottom margin
     * is dropped when a third line follows.
     */
    fun calcTextSecondMargins() = calcTextMargins(
        verticalTopOffset = when {
            textFirstEnabled -> textSecondTopMargin.takeIf { it != -1 } ?: 0
            else -> getVerticalMargin()
        },
        verticalBottomOffset = when {
            textThirdEnabled -> 0
            else -> getVerticalMargin()
        },
    )

    /**
     * Same scheme as the second line: the third line is the outer line only when neither earlier
     * line is enabled. It is always the bottom line, so it always gets the cell's vertical margin
     * at the bottom.
     */
    fun calcTextThirdMargins() = calcTextMargins(
        verticalTopOffset = when {
            textSecondEnabled || textFirstEnabled -> textThirdTopMargin.takeIf { it != -1 } ?: 0
            else -> getVerticalMargin()
        },
        verticalBottomOffset = getVerticalMargin(),
    )

    /**
     * The divider never gets vertical margins. Its side margins are the configured values, falling
     * back to 0 when unset.
     */
    fun calcDividerMargins() = Offsets(
        top = 0,
        bottom = 0,
        left = dividerLeftMargin.takeIf { it != -1 } ?: 0,
        right = dividerRightMargin.takeIf { it != -1 } ?: 0,
    )

    /**
     * Shared by all three text lines. The caller's vertical offsets pass straight through, and the
     * horizontal margins come only from the items beside the text block.
     */
    fun calcTextMargins(
        @DimenRes verticalTopOffset: Int,
        @DimenRes verticalBottomOffset: Int,
    ) = Offsets(
        top = verticalTopOffset,
        bottom = verticalBottomOffset,
        left = when {
            // A 48 touch target on the left item wins over the item type, so a SIZE_48 IMAGE_BOX
            // still gets MARGIN_12. Only with no left item does the configured texts left margin
            // apply.
            itemLeftTouchTarget == TouchTarget.SIZE_48 -> MARGIN_12
            itemLeftType == CellV2ItemType.NONE -> getTextsLeftMargins()
            itemLeftType == CellV2ItemType.IMAGE_BOX -> MARGIN_16
            else -> MARGIN_24
        },
        right = when {
            // As on the left, a 48 right touch target wins first. For example, ICON then META with
            // no touch target skips every MARGIN_16 case, because the first slot is neither META
            // nor LABEL and is not NONE, so it falls to MARGIN_8.
            itemRightFirstTouchTarget == TouchTarget.SIZE_48 -> MARGIN_0
            itemRightFirstType == CellV2ItemType.NONE &&
                    itemRightSecondType == CellV2ItemType.NONE -> MARGIN_16
            listOf(CellV2ItemType.META, CellV2ItemType.LABEL).contains(itemRightFirstType) -> MARGIN_16
            itemRightFirstType == CellV2ItemType.NONE && listOf(CellV2ItemType.META, CellV2ItemType.LABEL).contains(itemRightSecondType) -> MARGIN_16
            else -> MARGIN_8
        },
    )

    /**
     * Icons and controls stick to the top (bias 0) with equal top and bottom margins. An image box
     * is centred with MARGIN_12 above and below. Any other type is centred with only a left
     * margin.
     */
    fun calcLeftItemParams(): ItemLayoutParams {
        return when (itemLeftType) {
            CellV2ItemType.NONE -> ItemLayoutParams(
                verticalBias = 0f,
                offsets = Offsets.All0,
            )
            CellV2ItemType.ICON, CellV2ItemType.CONTROL -> ItemLayoutParams(
                verticalBias = 0f,
                offsets = leftVerticalMargin(
                    when {
                        // Order matters: a single line with a 48 target gets MARGIN_0, a single
                        // line otherwise MARGIN_12, several lines with a 48 target MARGIN_8, and
                        // several lines otherwise MARGIN_20.
                        !isMultiLine() && itemLeftTouchTarget == TouchTarget.SIZE_48 -> MARGIN_0
                        !isMultiLine() -> MARGIN_12
                        itemLeftTouchTarget == TouchTarget.SIZE_48 -> MARGIN_8
                        else -> MARGIN_20
                    },
                )
            )
            CellV2ItemType.IMAGE_BOX -> ItemLayoutParams(
                verticalBias = 0.5f,
                offsets = leftVerticalMargin(MARGIN_12),
            )
            else -> ItemLayoutParams(
                verticalBias = 0.5f,
                offsets = leftTopMargin(),
            )
        }
    }

    /**
     * Alone, the first right item is placed like any right item. Next to a second item it is
     * centred with only a right gap toward that item, so its vertical position comes from the
     * shared rules only when it stands alone.
     */
    fun calcRightFirstItemParams(): ItemLayoutParams {
        return when {
            itemRightSecondType == CellV2ItemType.NONE -> calcRightItemParams(itemRightFirstType)
            else -> ItemLayoutParams(
                verticalBias = 0.5f,
                offsets = Offsets(
                    top = 0,
                    bottom = 0,
                    left = 0,
                    right = when (itemRightFirstType) {
                        CellV2ItemType.META -> MARGIN_4
                        CellV2ItemType.LABEL -> MARGIN_8
                        // The gap depends on both neighbours. For example, COUNTER before SWITCHER
                        // gives MARGIN_8, COUNTER before ICON gives MARGIN_0, and COUNTER before
                        // LABEL falls to MARGIN_4.
                        CellV2ItemType.COUNTER -> when (itemRightSecondType) {
                            CellV2ItemType.ICON, CellV2ItemType.CONTROL, CellV2ItemType.IMAGE_BOX -> MARGIN_0
                            CellV2ItemType.SWITCHER -> MARGIN_8
                            else -> MARGIN_4
                        }
                        CellV2ItemType.ICON, CellV2ItemType.CONTROL, CellV2ItemType.IMAGE_BOX -> when (itemRightSecondType) {
                            CellV2ItemType.ICON, CellV2ItemType.CONTROL, CellV2ItemType.IMAGE_BOX -> MARGIN_16
                            CellV2ItemType.SWITCHER -> MARGIN_8
                            else -> MARGIN_4
                        }
                        else -> MARGIN_0
                    },
                ),
            )
        }
    }

    /**
     * The second right item always uses the shared rules, whatever the first slot holds.
     */
    fun calcRightSecondItemParams() = calcRightItemParams(itemRightSecondType)

    /**
     * Shared placement for one right item. The outer check on a single-line left image box comes
     * first and overrides every type. After that the line count picks which table of bias and top
     * offset applies.
     */
    private fun calcRightItemParams(cellV2ItemType: CellV2ItemType): ItemLayoutParams {
        // This helper and getRightMarginEmpty read itemRightFirstTouchTarget even when
        // cellV2ItemType belongs to the second slot, because no touch target is stored for that
        // slot.
        fun getRightMarginWithTouchTarget48() = when (cellV2ItemType) {
            CellV2ItemType.ICON, CellV2ItemType.CONTROL -> when (itemRightFirstTouchTarget) {
                TouchTarget.SIZE_48 -> MARGIN_8
                else -> MARGIN_20
            }
            else -> MARGIN_0
        }
        fun getRightMarginEmpty() = when (cellV2ItemType) {
            CellV2ItemType.ICON, CellV2ItemType.CONTROL -> when (itemRightFirstTouchTarget) {
                TouchTarget.SIZE_48 -> MARGIN_0
                else -> MARGIN_12
            }
            else -> MARGIN_0
        }
        return when {
            // A single-line cell with a left image box centres any right item with no top offset,
            // so the right item lines up with the image.
            itemLeftType == CellV2ItemType.IMAGE_BOX && !isMultiLine() -> ItemLayoutParams(
                verticalBias = 0.5f,
                offsets = rightTopMargin(),
            )
            else -> when {
                // In multi-line cells most right items stick to the top with a fixed top offset.
                // IMAGE_BOX and BUTTON instead get equal top and bottom margins.
                isMultiLine() -> {
                    val rightMargin = getRightMarginWithTouchTarget48()
                    when (cellV2ItemType) {
                        CellV2ItemType.NONE -> ItemLayoutParams(
                            verticalBias = 0.5f,
                            offsets = Offsets(),
                        )
                        CellV2ItemType.ICON -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = rightMargin),
                        )
                        CellV2ItemType.CONTROL -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = rightMargin),
                        )
                        CellV2ItemType.IMAGE_BOX -> ItemLayoutParams(
                            verticalBias = 0.5f,
                            offsets = rightVerticalMargin(MARGIN_12),
                        )
                        CellV2ItemType.SWITCHER -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = MARGIN_20),
                        )
                        CellV2ItemType.COUNTER -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = MARGIN_20),
                        )
                        CellV2ItemType.META -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(MARGIN_13),
                        )
                        CellV2ItemType.LABEL -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = MARGIN_20),
                        )
                        CellV2ItemType.BUTTON -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightVerticalMargin(MARGIN_14),
                        )
                        CellV2ItemType.LOADER -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = MARGIN_20),
                        )
                    }
                }
                else -> {
                    // In single-line cells, SWITCHER, LABEL, BUTTON and LOADER are centred with no
                    // top offset. The other types keep bias 0 with a fixed top offset.
                    val rightMargin = getRightMarginEmpty()
                    when (cellV2ItemType) {
                        CellV2ItemType.NONE -> ItemLayoutParams(
                            verticalBias = 0.5f,
                            offsets = Offsets(),
                        )
                        CellV2ItemType.ICON -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = rightMargin),
                        )
                        CellV2ItemType.CONTROL -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = rightMargin),
                        )
                        CellV2ItemType.IMAGE_BOX -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightVerticalMargin(MARGIN_12),
                        )
                        CellV2ItemType.SWITCHER -> ItemLayoutParams(
                            verticalBias = 0.5f,
                            offsets = rightTopMargin(),
                        )
                        CellV2ItemType.COUNTER -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(offset = MARGIN_12),
                        )
                        CellV2ItemType.META -> ItemLayoutParams(
                            verticalBias = 0f,
                            offsets = rightTopMargin(MARGIN_14),
                        )
                        CellV2ItemType.LABEL -> ItemLayoutParams(
                            verticalBias = 0.5f,
                            offsets = rightTopMargin(),
                        )
                        CellV2ItemType.BUTTON -> ItemLayoutParams(
                            verticalBias = 0.5f,
                            offsets = rightTopMargin(),
                        )
                        CellV2ItemType.LOADER -> ItemLayoutParams(
                            verticalBias = 0.5f,
                            offsets = rightTopMargin(),
                        )
                    }
                }
            }
        }
    }

    /**
     * An explicit textsVerticalMargin wins even in multi-line cells. Otherwise multi-line cells
     * get MARGIN_13 and single-line cells MARGIN_12.
     */
    @DimenRes
    private fun getVerticalMargin() = when {
        textsVerticalMargin != -1 -> textsVerticalMargin
        isMultiLine() -> MARGIN_13
        else -> MARGIN_12
    }

    @DimenRes
    private fun getTextsLeftMargins() = when (textsLeftMargin) {
        -1 -> MARGIN_16
        else -> textsLeftMargin
    }

    /**
     * A 48 left touch target forces MARGIN_4 and ignores itemsLeftMargin. Otherwise the configured
     * value is used, with MARGIN_16 when it is unset.
     */
    @DimenRes
    private fun getLeftMargin() = when {
        itemLeftTouchTarget == TouchTarget.SIZE_48 -> MARGIN_4
        else -> itemsLeftMargin.takeIf { it != -1 } ?: MARGIN_16
    }

    /**
     * Same rule on the right, driven by the first right item's touch target for both right slots.
     */
    @DimenRes
    private fun getRightMargin() = when {
        itemRightFirstTouchTarget == TouchTarget.SIZE_48 -> MARGIN_4
        else -> itemsRightMargin.takeIf { it != -1 } ?: MARGIN_16
    }

    /**
     * The left item helpers set only the top, or top and bottom, plus the left side. Any side not
     * passed is left to Offsets' own defaults.
     */
    private fun leftTopMargin(offset: Int = 0) = Offsets(
        top = offset,
        left = getLeftMargin(),
    )

    private fun leftVerticalMargin(@DimenRes offset: Int) = Offsets(
        top = offset,
        bottom = offset,
        left = getLeftMargin(),
    )

    private fun rightVerticalMargin(@DimenRes offset: Int) = Offsets(
        top = offset,
        bottom = offset,
        right = getRightMargin(),
    )

    /**
     * With the default offset of 0, the top is set to 0, not to a dimen id.
     */
    private fun rightTopMargin(@DimenRes offset: Int = 0) = Offsets(
        top = offset,
        right = getRightMargin(),
    )

    /**
     * Adds up the three text flags through toInt. A sum above one counts as multi-line, and that
     * switches vertical margins and right item placement.
     */
    private fun isMultiLine() = textFirstEnabled.toInt() + textSecondEnabled.toInt() + textThirdEnabled.toInt() > 1

    /**
     * Writes every constructor field in declaration order, and createFromParcel reads them in
     * exactly that order. Adding or reordering a field means changing both sides together.
     * Booleans are stored as 1 or 0.
     */
    override fun writeToParcel(p: Parcel, flag: Int) {
        p.writeInt(cellMinHeight)
        p.writeInt(textsVerticalMargin)
        p.writeInt(textsLeftMargin)
        p.writeInt(textSecondTopMargin)
        p.writeInt(textThirdTopMargin)
        p.writeInt(dividerLeftMargin)
        p.writeInt(dividerRightMargin)
        p.writeInt(itemsLeftMargin)
        p.writeInt(itemsRightMargin)
        p.writeInt(if (textFirstEnabled) 1 else 0)
        p.writeInt(if (textSecondEnabled) 1 else 0)
        p.writeInt(if (textThirdEnabled) 1 else 0)
        p.writeInt(if (dividerEnabled) 1 else 0)
        // Enums are stored by name, not ordinal, so reading them back through valueOf fails if a
        // constant is renamed or removed while parcels of the old name still exist.
        p.writeString(itemLeftType.name)
        p.writeString(itemRightFirstType.name)
        p.writeString(itemRightSecondType.name)
        p.writeString(itemLeftTouchTarget.name)
        p.writeString(itemRightFirstTouchTarget.name)
    }

    override fun describeContents() = 0

    /**
     * Each MARGIN constant maps to a dimen resource id. Its pixel size is looked up from resources
     * at layout time, not fixed here.
     */
    companion object {
        @DimenRes private val MARGIN_0 = R.dimen.spacing_empty
        @DimenRes private val MARGIN_4 = R.dimen.spacing_l
        @DimenRes private val MARGIN_8 = R.dimen.spacing_m
        @DimenRes private val MARGIN_12 = R.dimen.offset_12
        @DimenRes private val MARGIN_13 = R.dimen.offset_13
        @DimenRes private val MARGIN_14 = R.dimen.offset_14
        @DimenRes private val MARGIN_16 = R.dimen.spacing_h
        @DimenRes private val MARGIN_20 = R.dimen.offset_20
        @DimenRes private val MARGIN_24 = R.dimen.spacing_xh

        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's
         * Parcelable loading looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CellParams> {
            // Reads fields in the order writeToParcel wrote them. Any nonzero int becomes true. A
            // null string fails at the not-null assertion, and an unknown name fails inside
            // valueOf.
            override fun createFromParcel(p: Parcel) = CellParams(
                cellMinHeight = p.readInt(),
                textsVerticalMargin = p.readInt(),
                textsLeftMargin = p.readInt(),
                textSecondTopMargin = p.readInt(),
                textThirdTopMargin = p.readInt(),
                dividerLeftMargin = p.readInt(),
                dividerRightMargin = p.readInt(),
                itemsLeftMargin = p.readInt(),
                itemsRightMargin = p.readInt(),
                textFirstEnabled = p.readInt() != 0,
                textSecondEnabled = p.readInt() != 0,
                textThirdEnabled = p.readInt() != 0,
                dividerEnabled = p.readInt() != 0,
                itemLeftType = CellV2ItemType.valueOf(p.readString()!!),
                itemRightFirstType = CellV2ItemType.valueOf(p.readString()!!),
                itemRightSecondType = CellV2ItemType.valueOf(p.readString()!!),
                itemLeftTouchTarget = TouchTarget.valueOf(p.readString()!!),
                itemRightFirstTouchTarget = TouchTarget.valueOf(p.readString()!!),
            )

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<CellParams?>(size)
        }
    }
}
