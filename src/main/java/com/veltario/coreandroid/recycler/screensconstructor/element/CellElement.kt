/*
 * Describes list cells for a screen built from ScreenElement items. A sealed base holds every
 * field a cell can carry: two lines of text, three item slots, state flags and display attributes.
 * Each nested data class restates the fields its variant supports as overrides, with its own
 * defaults, and forwards them to the base constructor. Fields a variant omits keep the base
 * defaults. TinySubhead adds a secondary constructor that derives its first right-hand item from
 * its error and close flags, so callers need not build that icon themselves.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue

/**
 * Only the nested variants below can extend this sealed base, so a when over a CellElement can
 * cover TinySubhead, SubheadTiny and Headline exhaustively. Its closeIconVisible is private, so
 * the two subhead variants declare their own public closeIconVisible and also pass it here. When
 * no second text is given, it defaults to an empty TextValue.Strings list.
 */
sealed class CellElement(
    override val key: ScreenElementKey? = null,
    open val id: Long? = null,
    //text
    open val firstText: TextValue,
    open val firstTextWithRequired: Boolean = false,
    open val firstTextColor: ColorDesc? = null,
    open val secondTextColor: ColorDesc? = null,
    open val secondText: TextValue = TextValue.Strings(emptyList()),
    //items
    open val leftItem: ItemType,
    open val rightFirstItem: ItemType,
    open val rightSecondItem: ItemType,
    //state
    open val isError: Boolean = false,
    private val closeIconVisible: Boolean = false,
    open val isClickable: Boolean = true,
    open val isLongClickAvailable: Boolean = false,
    //attributes
    open val textSecondMaxLines: Int? = null,
    open val dividerIsEnabled: Boolean = false,
    val textFirstAppearance: Int? = null,
) : ScreenElement {

    /**
     * Subhead variant whose first right slot defaults to ItemType.None and whose second right slot
     * defaults to a chevron icon. It has no secondTextColor, so the base receives null for it. The
     * primary constructor stores rightFirstItem exactly as given, while the secondary constructor
     * below computes it. Being a data class, two instances with equal primary-constructor
     * properties compare equal.
     */
    data class TinySubhead(
        override val key: ScreenElementKey? = null,
        override val id: Long? = null,
        override val firstText: TextValue,
        override val firstTextWithRequired: Boolean = false,
        override val leftItem: ItemType = ItemType.None,
        override val rightFirstItem: ItemType = ItemType.None,
        override val rightSecondItem: ItemType = ItemType.Icon(iconRes = R.drawable.ic_chevron_right),
        override val firstTextColor: ColorDesc? = null,
        override val secondText: TextValue = TextValue.Strings(emptyList()),
        val closeIconVisible: Boolean = false,
        override val isError: Boolean = false,
        override val isClickable: Boolean = true,
        override val isLongClickAvailable: Boolean = false,
        override val textSecondMaxLines: Int? = null,
        override val dividerIsEnabled: Boolean = false,
    ) : CellElement(
        id = id,
        firstText = firstText,
        firstTextWithRequired = firstTextWithRequired,
        firstTextColor = firstTextColor,
        secondText = secondText,
        leftItem = leftItem,
        rightFirstItem = rightFirstItem,
        rightSecondItem = rightSecondItem,
        isError = isError,
        closeIconVisible = closeIconVisible,
        isClickable = isClickable,
        isLongClickAvailable = isLongClickAvailable,
        textSecondMaxLines = textSecondMaxLines,
        dividerIsEnabled = dividerIsEnabled,
    )
    {
        /**
         * Requires a non-null key and fills rightFirstItem from the state flags. The id,
         * textSecondMaxLines and dividerIsEnabled are not parameters here, so they take the
         * primary defaults of null, null and false. Both flags are still stored, so isError and
         * closeIconVisible stay readable next to the icon they produced.
         */
        constructor(
            key: ScreenElementKey,
            firstText: TextValue,
            closeIconVisible: Boolean = false,
            isError: Boolean = false,
            firstTextWithRequired: Boolean = false,
            leftItem: ItemType = ItemType.None,
            rightSecondItem: ItemType = ItemType.Icon(iconRes = R.drawable.ic_chevron_right),
            isClickable: Boolean = true,
            firstTextColor: ColorDesc? = null,
            secondText: TextValue = TextValue.Strings(listOf()),
            isLongClickAvailable: Boolean = false,
        ) : this(
            key = key,
            firstText = firstText,
            firstTextWithRequired = firstTextWithRequired,
            leftItem = leftItem,
            rightFirstItem = when {
                // Error takes priority over close. With isError = true and closeIconVisible =
                // true, the slot gets this non-clickable error icon, whatever the close flag says.
                isError -> ItemType.Icon(
                    iconRes = R.drawable.ic_error_outline,
                    iconColor = ColorDesc.systemError,
                    isClickable = false
                )
                // Reached only when isError is false and closeIconVisible is true. With both flags
                // false, the slot falls through to ItemType.None.
                closeIconVisible -> ItemType.Icon(iconRes = R.drawable.ic_round_close, iconColor = ColorDesc.iconNormal)
                else -> ItemType.None
            },
            rightSecondItem = rightSecondItem,
            firstTextColor = firstTextColor,
            secondText = secondText,
            closeIconVisible = closeIconVisible,
            isError = isError,
            isClickable = isClickable,
            isLongClickAvailable = isLongClickAvailable,
        )
    }

    /**
     * Same fields and defaults as TinySubhead plus secondTextColor, which is forwarded to the
     * base. It has no secondary constructor, so rightFirstItem is never derived from isError or
     * closeIconVisible and must be passed explicitly to show an icon there.
     */
    data class SubheadTiny(
        override val key: ScreenElementKey? = null,
        override val id: Long? = null,
        override val firstText: TextValue,
        override val firstTextWithRequired: Boolean = false,
        override val leftItem: ItemType = ItemType.None,
        override val rightFirstItem: ItemType = ItemType.None,
        override val rightSecondItem: ItemType = ItemType.Icon(iconRes = R.drawable.ic_chevron_right),
        override val firstTextColor: ColorDesc? = null,
        override val secondTextColor: ColorDesc? = null,
        override val secondText: TextValue = TextValue.Strings(emptyList()),
        val closeIconVisible: Boolean = false,
        override val isError: Boolean = false,
        override val isClickable: Boolean = true,
        override val isLongClickAvailable: Boolean = false,
        override val textSecondMaxLines: Int? = null,
        override val dividerIsEnabled: Boolean = false,
    ) : CellElement(
        id = id,
        firstText = firstText,
        firstTextWithRequired = firstTextWithRequired,
        firstTextColor = firstTextColor,
        secondTextColor = secondTextColor,
        secondText = secondText,
        leftItem = leftItem,
        rightFirstItem = rightFirstItem,
        rightSecondItem = rightSecondItem,
        isError = isError,
        closeIconVisible = closeIconVisible,
        isClickable = isClickable,
        isLongClickAvailable = isLongClickAvailable,
        textSecondMaxLines = textSecondMaxLines,
        dividerIsEnabled = dividerIsEnabled,
    )

    /**
     * Every item slot defaults to ItemType.None, including the second right slot, where both
     * subheads default to a chevron. It exposes no second text, secondTextColor, error, close or
     * divider fields. The base therefore keeps an empty second text, false for isError and
     * dividerIsEnabled, and a null secondTextColor.
     */
    data class Headline(
        override val key: ScreenElementKey? = null,
        override val id: Long? = null,
        override val firstText: TextValue,
        override val firstTextColor: ColorDesc? = null,
        override val leftItem: ItemType = ItemType.None,
        override val rightFirstItem: ItemType = ItemType.None,
        override val rightSecondItem: ItemType = ItemType.None,
        override val isClickable: Boolean = true,
        override val isLongClickAvailable: Boolean = false,
        override val textSecondMaxLines: Int? = null,
    ) : CellElement(
        id = id,
        firstText = firstText,
        firstTextColor = firstTextColor,
        leftItem = leftItem,
        rightFirstItem = rightFirstItem,
        rightSecondItem = rightSecondItem,
        isClickable = isClickable,
        isLongClickAvailable = isLongClickAvailable,
        textSecondMaxLines = textSecondMaxLines,
    )
}
