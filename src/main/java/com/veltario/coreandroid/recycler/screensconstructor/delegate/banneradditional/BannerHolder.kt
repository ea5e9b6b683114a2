/*
 * Holds a banner row: the container is the root view handed to RecyclerView, while bannerView is
 * kept so binding can reach the banner directly.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltario.uikit.banner.banneradditional.BannerAdditionalView

class BannerHolder(
    val bannerView: BannerAdditionalView,
    container: ViewGroup
) : RecyclerView.ViewHolder(container)
