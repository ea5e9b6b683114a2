/*
 * Success-styled banner delegate: the base class builds the banner in
 * BannerAdditionalStyle.Success, and this class sets its margins.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional

import com.veltario.coreandroid.R
import com.veltario.uikit.banner.banneradditional.BannerAdditionalStyle
import com.veltario.uikit.banner.banneradditional.BannerAdditionalView
import com.veltario.uikit.extensions.applyMargins

class BannerSuccessAdditionalDelegate : BaseBannerAdditionalDelegate() {

    override fun isForViewType(item: Any): Boolean = false

    override val style: BannerAdditionalStyle = BannerAdditionalStyle.Success

    override fun applyMargins(view: BannerAdditionalView) {
        // spacing_h is passed for all four margins, which makes this the only banner variant here
        // whose second margin is spacing_h.
        view.applyMargins(R.dimen.spacing_h, R.dimen.spacing_h, R.dimen.spacing_h, R.dimen.spacing_h)
    }

}
