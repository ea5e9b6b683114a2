/*
 * Binds BonusCompanyPreviewUi items of a mixed recycler list to BonusCompanyViewHolder and routes
 * card and favorite taps to an optional Listener.
 */
package com.veltario.client.features.bonus.list

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class BonusCompanyDelegate constructor(
        private val listener: Listener?
) : EasyDelegate<Any, BonusCompanyPreviewUi, BonusCompanyViewHolder>() {

    /**
     * Claims only BonusCompanyPreviewUi items, leaving other types in the Any list to other
     * delegates.
     */
    override fun isForViewType(item: Any): Boolean = item is BonusCompanyPreviewUi

    override fun onCreateViewHolder(parent: ViewGroup): BonusCompanyViewHolder {
        return BonusCompanyViewHolder(parent.inflate(R.layout.item_bonus_company))
    }

    override fun onBindViewHolder(item: BonusCompanyPreviewUi, holder: BonusCompanyViewHolder, payloads: List<Any>) {
        with(holder) {
            val resources = description.context.resources
            showData(item)
            // A null discounts value or a null formatted string both hide the discount view, so a
            // recycled row never keeps an old discount.
            item.discounts?.asStringWithGift(resources)?.let {
                discountView.setVisible()
                discountView.text = it
            } ?: discountView.setGone()
            // Listeners are reset on every bind to capture this item; with a null listener, taps
            // do nothing.
            itemView.setOnClickListener { listener?.onCompanyClick(item.id) }
            // Passes isFavorite as bound; after a toggle, the value stays stale until the row is
            // rebound.
            favorite.setOnClickListener { listener?.onFavoriteClick(item.id, item.isFavorite) }
        }
    }

    interface Listener {
        fun onCompanyClick(id: Long)
        fun onFavoriteClick(id: Long, isFavorite: Boolean)
    }
}
