/*
 * Shows InfoBannerElement rows as info-style BannerViews whose close icon is hidden at creation;
 * binding fills the title and text from the element's string resources.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.InfoBannerElement
import com.veltario.uikit.banner.BannerStyle
import com.veltario.uikit.banner.BannerView

/**
 * An information banner with a title and a text, without a close button.
 */
class InfoBannerDelegate : EasyDelegate<Any, InfoBannerElement, InfoBannerDelegate.InfoBannerHolder>() {

    override fun isForViewType(item: Any): Boolean = item is InfoBannerElement

    override fun onCreateViewHolder(parent: ViewGroup) = InfoBannerHolder(
        BannerView.make(parent.context, BannerStyle.Info) { setCloseIconVisible(false) }
    )

    override fun onBindViewHolder(item: InfoBannerElement, holder: InfoBannerHolder, payloads: List<Any>) {
        with(holder.view) {
            // Both texts are set on every bind, with null passed for an absent resource, so a
            // recycled banner gets fresh values for both; getText keeps any styling in the
            // resource.
            setTitle(item.titleRes?.let { context.getText(it) })
            setText(item.textRes?.let { context.getText(it) })
        }
    }

    class InfoBannerHolder(val view: BannerView) : RecyclerView.ViewHolder(view)
}
