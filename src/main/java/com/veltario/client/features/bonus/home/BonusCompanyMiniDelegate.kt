/*
 * Binds BonusCompanyPreviewUi items into the compact company card of a recycler list, reusing the
 * full list's BonusCompanyViewHolder. isForViewType claims items by their type, and
 * onCreateViewHolder inflates the mini layout. onBindViewHolder fills the shared fields, shows or
 * hides the discount label, and forwards taps on the card and the favorite button to the listener.
 */
package com.veltario.client.features.bonus.home

import android.view.ViewGroup

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.list.BonusCompanyDelegate
import com.veltario.client.features.bonus.list.BonusCompanyViewHolder
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class BonusCompanyMiniDelegate(
    private val listener: BonusCompanyDelegate.Listener,
) : EasyDelegate<Any, BonusCompanyPreviewUi, BonusCompanyViewHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is BonusCompanyPreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): BonusCompanyViewHolder {
        return BonusCompanyViewHolder(parent.inflate(R.layout.item_bonus_company_mini))
    }

    override fun onBindViewHolder(
        item: BonusCompanyPreviewUi,
        holder: BonusCompanyViewHolder,
        payloads: List<Any>
    ) {
        val resources = holder.description.context.resources

        holder.showData(item)

        // Stock items are turned into null by takeIf, so they hide the label just like items whose
        // discounts are null.
        when (val discounts = item.takeIf { !it.isStock }?.discounts) {
            null -> holder.discountView.setGone()
            else -> {
                val discountString = discounts.asStringWithGift(resources)

                // Each branch sets visibility explicitly because a recycled holder still keeps the
                // previous item's state.
                when (discountString) {
                    null -> holder.discountView.setGone()
                    else -> {
                        holder.discountView.setVisible()
                        holder.discountView.text = discountString
                    }
                }
            }
        }

        // Listeners are reassigned on every bind so that a recycled holder reports the current
        // item's id.
        holder.itemView.setOnClickListener { listener.onCompanyClick(item.id) }

        holder.favorite.setOnClickListener {
            // Sends the favorite state as it was bound, which is the value before the tap.
            listener.onFavoriteClick(
                item.id,
                item.isFavorite
            )
        }
    }

}
