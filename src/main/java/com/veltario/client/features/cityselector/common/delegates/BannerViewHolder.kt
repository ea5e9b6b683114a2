/*
 * Wraps a BannerView as a RecyclerView row; it adds no binding logic of its own.
 */
package com.veltario.client.features.cityselector.common.delegates

import androidx.recyclerview.widget.RecyclerView

import com.veltario.uikit.banner.BannerView

class BannerViewHolder(private val view: BannerView) : RecyclerView.ViewHolder(view)
