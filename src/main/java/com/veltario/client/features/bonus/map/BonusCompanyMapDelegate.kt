/*
 * Binds bonus companies into the horizontal map list, reusing the list feature's view holder and
 * click listener. Each bind fills the common fields through showData and then either shows or
 * hides the discount label. It also replaces the row and favourite click handlers so they act on
 * the item currently bound.
 */
package com.veltario.client.features.bonus.map

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.list.BonusCompanyDelegate
import com.veltario.client.features.bonus.list.BonusCompanyViewHolder
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class BonusCompanyMapDelegate(private val listener: BonusCompanyDelegate.Listener)
	: EasyDelegate<Any, BonusCompanyPreviewUi, BonusCompanyViewHolder>() {

	override fun isForViewType(item: Any) = item is BonusCompanyPreviewUi

	override fun onCreateViewHolder(parent: ViewGroup): BonusCompanyViewHolder =
		BonusCompanyViewHolder(parent.inflate(R.layout.view_item_bonus_hor_map))

	override fun onBindViewHolder(
		item: BonusCompanyPreviewUi,
		holder: BonusCompanyViewHolder,
		payloads: List<Any>
	) {
		// The resources come from the holder's own views, so the discount text is built with the
		// row's current configuration.
		val resources = holder.description.context.resources

		holder.showData(item)
		// The label is shown only when discounts is non-null and asStringWithGift returns text.
		// Either null makes the elvis hide the view. Both branches set visibility because holders
		// are recycled and may still show a previous company's discount.
		item.discounts?.asStringWithGift(resources)?.let {
			holder.discountView.setVisible()
			holder.discountView.text = it
		} ?: holder.discountView.setGone()

		holder.itemView.setOnClickListener { listener.onCompanyClick(item.id) }
		// The favourite state is captured at bind time, so the listener gets the value the item
		// had when this row was last bound.
		holder.favorite.setOnClickListener { listener.onFavoriteClick(item.id, item.isFavorite) }
	}
}
