/*
 * Error-styled banner delegate: the base class builds the banner in BannerAdditionalStyle.Error,
 * and this class sets the banner's margins to spacing_h on three sides.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional

import com.veltario.coreandroid.R
import com.veltario.uikit.banner.banneradditional.BannerAdditionalStyle
import com.veltario.uikit.banner.banneradditional.BannerAdditionalView
import com.veltario.uikit.extensions.applyMargins

class BannerErrorAdditionalDelegate : BaseBannerAdditionalDelegate() {

    override fun isForViewType(item: Any): Boolean = false

    override val style: BannerAdditionalStyle = BannerAdditionalStyle.Error

    override fun applyMargins(view: BannerAdditionalView) {
        // Only the first positional margin, end and bottom are passed, so the second margin takes
        // applyMargins' default.
        view.applyMargins(R.dimen.spacing_h, end = R.dimen.spacing_h, bottom = R.dimen.spacing_h)
    }

}
