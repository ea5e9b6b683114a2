/*
 * Binds ticket previews into item_ticket rows of a recycler list. The main cell always shows the
 * ticket id, the type and a status badge. Below it, the item's extra value picks at most one
 * further row: a moderation text, a review cell, a bonus cell, or nothing. The ViewHolder keeps
 * the extra cell, the extra text and the main cell's divider in step through one visibility
 * helper, and every bind calls exactly one of its show or hide methods. Clicks go to the Listener
 * with the ticket id.
 */
package com.veltario.client.features.tickets.list

import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.text.ProximaTextView

class TicketPreviewDelegate(private val listener: Listener) :
    EasyDelegate<Any, TicketPreviewUi, TicketPreviewDelegate.ViewHolder>() {

    /**
     * The list holds items of type Any, so this check is what routes only TicketPreviewUi items to
     * this delegate.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is TicketPreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_ticket))
    }

    override fun onBindViewHolder(
        item: TicketPreviewUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        holder.mainCell.run {
            decorateTextFirst { setText("#${item.id}") }
            decorateTextSecond { setText(item.type) }

            // The when is exhaustive over the enum, so a new status will not compile until it gets
            // a text and style pair here.
            val (statusTextRes, statusStyleRes) = when (item.status) {
                TicketPreviewStatus.OPENED -> R.string.shared_opened to R.style.Tiny_Success
                TicketPreviewStatus.CLOSED -> R.string.ticket_status_closed to R.style.Tiny_Secondary
            }
            setItemRightFirst(CellV2Item.MetaRes(statusTextRes, statusStyleRes))
        }

        // Each branch runs exactly one holder visibility helper, which resets a recycled row's
        // extras; for example, NONE hides both extra views and the main divider.
        when (item.extra) {
            TicketPreviewExtra.ON_MODERATION -> holder.showExtraText()
            TicketPreviewExtra.LEAVE_REVIEW -> {
                // One extraCell serves both review and bonus, so its icon, title, color and click
                // listener are overwritten on every bind that shows it.
                holder.applyExtraCellParams(
                    R.drawable.ic_grade,
                    R.string.shared_review,
                    ColorDesc.accentNormal
                ).setOnClickListener { listener.onLeaveReviewClick(item.id) }

                holder.showExtraCell()
            }
            TicketPreviewExtra.BONUS -> {
                holder.applyExtraCellParams(
                    R.drawable.ic_card_giftcard,
                    R.string.shared_bonuses_inside,
                    ColorDesc.placeholderIndigo2
                ).setOnClickListener { listener.onBonusClick(item.id) }

                holder.showExtraCell()
            }
            TicketPreviewExtra.NONE -> holder.hideExtras()
        }

        // The row click is set on every bind, so a recycled row reports the current item's id and
        // typeId rather than a previous one.
        holder.view.setOnClickListener { listener.onTicketClick(item.id, item.typeId) }
    }

    interface Listener {
        fun onLeaveReviewClick(ticketId: String)
        fun onBonusClick(ticketId: String)
        fun onTicketClick(ticketId: String, typeId: String)
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val mainCell: CellViewV2 = view.findViewById(R.id.mainCell)
        val extraCell: CellViewV2 = view.findViewById(R.id.extraCell)
        private val extraText: ProximaTextView = view.findViewById(R.id.extraText)

        fun showExtraCell() {
            changeExtrasVisibility(extraVisible = true, extraTextVisible = false)
        }

        fun showExtraText() {
            changeExtrasVisibility(extraVisible = false, extraTextVisible = true)
        }

        fun hideExtras() {
            changeExtrasVisibility(extraVisible = false, extraTextVisible = false)
        }

        /**
         * The icon and title share the given color; the cell is returned so the caller can attach
         * its click listener.
         */
        fun applyExtraCellParams(
            iconRes: Int,
            @StringRes titleTextRes: Int,
            color: ColorDesc
        ): CellViewV2 {
            extraCell.setItemLeft(CellV2Item.IconRes(iconRes, color))
            extraCell.decorateTextFirst {
                setText(titleTextRes)
                setTextColor(color)
            }
            return extraCell
        }

        /**
         * The main cell's divider is shown only when some extra row sits below it; for example,
         * showExtraText gives divider on, cell gone, text visible.
         */
        private fun changeExtrasVisibility(extraVisible: Boolean, extraTextVisible: Boolean) {
            mainCell.setDividerEnabled(extraVisible || extraTextVisible)

            extraCell.setGone(!extraVisible)
            extraText.setGone(!extraTextVisible)
        }
    }
}
