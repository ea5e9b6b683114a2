/*
 * Info-styled banner delegate: the base class builds the banner in BannerAdditionalStyle.Info, and
 * this class sets its margins.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional

import com.veltario.coreandroid.R
import com.veltario.uikit.banner.banneradditional.BannerAdditionalStyle
import com.veltario.uikit.banner.banneradditional.BannerAdditionalView
import com.veltario.uikit.extensions.applyMargins

class BannerInfoAdditionalDelegate : BaseBannerAdditionalDelegate() {

    override fun isForViewType(item: Any): Boolean = false

    override val style: BannerAdditionalStyle = BannerAdditionalStyle.Info

    override fun applyMargins(view: BannerAdditionalView) {
        // All four margins are passed by position, so unlike Error and Warning the second margin
        // is set too, to spacing_m instead of spacing_h.
        view.applyMargins(R.dimen.spacing_h, R.dimen.spacing_m, R.dimen.spacing_h, R.dimen.spacing_h)
    }

}
