/*
 * Draws ApplicationBannerItemData rows in an EasyAdapter. It claims only such items, creates a new
 * ApplicationBannerView for each holder, and binds the item's banner and listener to that view.
 */
package com.veltario.coreandroid.recycler.easypagination

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.banner.ApplicationBannerView

/**
 * Shows the application banner that EasyPaginationAdapter puts first in its list.
 */
class ApplicationBannerDelegate :
    EasyDelegate<Any, ApplicationBannerItemData, ApplicationBannerDelegate.BannerHolder>() {

    override fun isForViewType(item: Any) = item is ApplicationBannerItemData

    override fun onCreateViewHolder(parent: ViewGroup) = BannerHolder(ApplicationBannerView(parent.context))

    override fun onBindViewHolder(item: ApplicationBannerItemData, holder: BannerHolder, payloads: List<Any>) {
        // Payloads are ignored, so every bind sets the banner and the listener again.
        holder.view.setBanner(item.banner, item.listener)
    }

    class BannerHolder(val view: ApplicationBannerView) : RecyclerView.ViewHolder(view)
}
