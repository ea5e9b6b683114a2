/*
 * Binds a CellElement onto a CellViewV2 through an abstract delegate that subclasses finish by
 * supplying text rendering. With no payloads, onBindViewHolder runs a full bind of the left,
 * right, appearance and divider parts. With ArrayList<String> payloads it re-binds only the parts
 * whose keys are listed. Both paths then always re-bind the texts and the click and long-click
 * state. Click events and item positions are sent to the optional Listener, which also acts as a
 * PositionAdapter.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.PositionAdapter
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2

abstract class CellDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, CellElement, CellDelegate.CellHolder>() {

    override fun onBindViewHolder(item: CellElement, holder: CellHolder, payloads: List<Any>) {
        when {
            // Payload entries that are not string lists are dropped. Example:
            // [[CHANGE_DIVIDER_STATE, CHANGE_TEXT_APPEARANCE]] flattens to two keys, so
            // bindDividerState runs, then bindTextAppearance. An unknown key triggers a full
            // bindDefault. Duplicate keys bind twice.
            payloads.isNotEmpty() -> payloads
                .mapNotNull { it as? ArrayList<String> }
                .flatten()
                .forEach {
                    when(it) {
                        CHANGE_RIGHT_FIRST_ITEM -> bindRightFirstItem(item, holder)
                        CHANGE_RIGHT_SECOND_ITEM -> bindRightSecondItem(item, holder)
                        CHANGE_TEXT_APPEARANCE -> bindTextAppearance(item, holder)
                        CHANGE_DIVIDER_STATE -> bindDividerState(item, holder)
                        else -> bindDefault(item, holder)
                    }
                }
            else -> bindDefault(item, holder)
        }

        // Texts and click handlers are refreshed on every path, including partial payload binds.
        bindText(item, holder)

        bindClickableState(item, holder)
    }

    private fun bindDefault(element: CellElement, holder: CellHolder) {
        // Only elements with a non-null key report their position to the listener.
        element
            .key
            ?.let { elementKey ->
                listener?.savePosition(elementKey, holder.adapterPosition)
            }

        holder.view.let { view ->

            bindLeftItem(element, holder)

            bindRightFirstItem(element, holder)

            bindRightSecondItem(element, holder)

            bindTextAppearance(element, holder)

            bindDividerState(element, holder)

        }

    }

    private fun bindLeftItem(element: CellElement, holder: CellHolder) {
        holder.view.let { view ->
            view.setItemLeft(
                getCellItem(element.isError, element.leftItem, view.context)
            )

            // For an avatar, getCellItem yields an empty ImageBox, and this decorator fills it.
            when (val item = element.leftItem) {
                is ItemType.Avatar -> view.decorateItemImageBox(
                    itemPlace = CellV2ItemPlace.LEFT,
                    decorator = LeftAvatarDecorator(item)
                )
                else -> Unit
            }
        }
    }

    /**
     * Called by bindText whenever the second text is empty.
     */
    abstract fun CellViewV2.setOneText(
        textFirst: CharSequence,
        textFirstColor: ColorDesc?,
        textFirstWithRequired: Boolean
    )

    /**
     * The default does nothing, so a subclass that receives elements with a non-empty second text
     * must override this to show any text.
     */
    open fun CellViewV2.setTwoTexts(
        textFirst: CharSequence,
        firstTextColor: ColorDesc?,
        firstTextWithRequired: Boolean,
        textSecond: CharSequence,
        secondTextColor: ColorDesc?,
        textSecondMaxLines: Int?
    ) = Unit

    /**
     * Hook run on a full bind and on the CHANGE_TEXT_APPEARANCE payload. It does nothing unless
     * overridden.
     */
    open fun bindTextAppearance(item: CellElement, holder: CellHolder) = Unit

    private fun bindRightFirstItem(element: CellElement, holder: CellHolder) {
        holder.view.let { view ->
            view.setItemRightFirst(
                getCellItem(element.isError, element.rightFirstItem, view.context)
            )

            when(val item = element.rightFirstItem) {
                is ItemType.Icon -> if (item.isClickable) view.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    setOnClickListener {
                        listener?.onCellRightItemFirstClick(element)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun bindRightSecondItem(element: CellElement, holder: CellHolder) {
        holder.view.let { view ->
            view.setItemRightSecond(
                getCellItem(element.isError, element.rightSecondItem, view.context)
            )

            when(val item = element.rightSecondItem) {
                is ItemType.Icon -> if (item.isClickable) view.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) {
                    setOnClickListener {
                        listener?.onCellRightItemSecondClick(element)
                    }
                }

                is ItemType.Button -> {
                    // A button in the second slot sets the right margin to spacing_empty before
                    // the button is decorated with its click handler.
                    view.setItemsRightMargin(R.dimen.spacing_empty)
                    view.decorateItemButton(CellV2ItemPlace.RIGHT_SECOND) {
                        setOnClickListener {
                            listener?.onCellRightItemSecondClick(element)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun bindDividerState(element: CellElement, holder: CellHolder) {
        holder.view.let { view ->
            view.setDividerEnabled(enabled = element.dividerIsEnabled)
        }
    }

    private fun bindClickableState(element: CellElement, holder: CellHolder) {
        holder.view.let { view ->
            if (element.isClickable) {
                // Passing null removes a handler left on the view by a previously bound element.
                view.setOnClickListener(DebouncedClickListener { listener?.onCellClick(element) })
            } else {
                view.setOnClickListener(null)
            }

            if (element.isLongClickAvailable) {
                view.setOnLongClickListener {
                    listener?.onCellLongClick(element)

                    // Returning true consumes the long press.
                    return@setOnLongClickListener true
                }
            } else {
                view.setOnLongClickListener(null)
            }

            // View.setOnClickListener(null) does not make the view unclickable, so clickability is
            // set explicitly from the element.
            view.isClickable = element.isClickable
            view.isLongClickable = element.isLongClickAvailable
        }
    }

    private fun bindText(element: CellElement, holder: CellHolder) {
        holder.view.let { view ->
            val textFirst = element.firstText.getText(view.context)
            val textSecond = element.secondText.getText(view.context)
            
            // Example: firstText "Name" with an empty secondText uses the one-text form. Any
            // non-empty secondText switches to setTwoTexts.
            if (textSecond.isEmpty()) {
                view.setOneText(
                    textFirst = textFirst,
                    textFirstColor = element.firstTextColor,
                    textFirstWithRequired = element.firstTextWithRequired
                )
            } else {
                view.setTwoTexts(
                    textFirst = textFirst,
                    firstTextColor = element.firstTextColor,
                    firstTextWithRequired = element.firstTextWithRequired,
                    textSecond = textSecond,
                    secondTextColor = element.secondTextColor,
                    textSecondMaxLines = element.textSecondMaxLines
                )
            }
        }
    }

    private fun getCellItem(
        isError: Boolean,
        item: ItemType,
        context: Context
    ) : CellV2Item {
        // Type checks come before isError. An error cell whose item is an Icon, Meta, Counter,
        // Button or Avatar shows that item. Only an item of none of these types shows the error
        // icon.
        return when {
            item is ItemType.Icon -> CellV2Item.IconRes(item.iconRes, item.iconColor)
            item is ItemType.Meta -> CellV2Item.Meta(context.getText(item.metaRes))
            item is ItemType.Counter -> CellV2Item.Counter(
                count = item.number,
                style = item.style
            )
            item is ItemType.Button -> CellV2Item.Button(
                text = context.getString(item.buttonRes),
                style = ButtonStyle.Text
            )
            item is ItemType.Avatar -> CellV2Item.ImageBox()
            isError -> CellV2Item.IconRes(R.drawable.ic_error_outline, ColorDesc.systemError)
            else -> {
                CellV2Item.None
            }
        }
    }

    /**
     * Only onCellClick must be implemented. The other callbacks default to no-ops.
     */
    interface Listener : PositionAdapter {

        fun onCellClick(item: CellElement)

        fun onCellLongClick(item: CellElement) = Unit

        fun onCellRightItemFirstClick(item: CellElement) = Unit

        fun onCellRightItemSecondClick(item: CellElement) = Unit
    }


    class CellHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    companion object {

        /**
         * Keys placed in ArrayList<String> payloads to choose which parts of the cell
         * onBindViewHolder re-binds.
         */
        const val CHANGE_RIGHT_FIRST_ITEM = "CHANGE_RIGHT_FIRST_ITEM"
        const val CHANGE_RIGHT_SECOND_ITEM = "CHANGE_RIGHT_SECOND_ITEM"
        const val CHANGE_TEXT_APPEARANCE = "CHANGE_TEXT_APPEARANCE"
        const val CHANGE_DIVIDER_STATE = "CHANGE_DIVIDER_STATE"
    }
}
