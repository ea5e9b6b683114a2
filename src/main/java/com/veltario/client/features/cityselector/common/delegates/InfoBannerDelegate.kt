/*
 * Shows a fixed informational banner in a list. The holder is created with the shared city info
 * text already set, so binding never changes the view.
 */
package com.veltario.client.features.cityselector.common.delegates

import android.view.ViewGroup
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.uikit.banner.BannerStyle
import com.veltario.uikit.banner.BannerView

class InfoBannerDelegate : EasyDelegate<Any, IdentifiedItem<Any>, BannerViewHolder>() {

    override fun isForViewType(item: Any) = true

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
        val view = BannerView.make(parent.context, BannerStyle.Info) {
            setText(resources.getString(R.string.shared_city_info))
        }
        return BannerViewHolder(view)
    }

    /**
     * Nothing is bound here because the banner's content ignores the item and payloads.
     */
    override fun onBindViewHolder(
        item: IdentifiedItem<Any>,
        holder: BannerViewHolder,
        payloads: List<Any>
    ) {
    }
}
