/*
 * Warning-styled banner delegate: the base class builds the banner in
 * BannerAdditionalStyle.Warning, and this class sets its margins.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional

import com.veltario.coreandroid.R
import com.veltario.uikit.banner.banneradditional.BannerAdditionalStyle
import com.veltario.uikit.banner.banneradditional.BannerAdditionalView
import com.veltario.uikit.extensions.applyMargins

class BannerWarningAdditionalDelegate : BaseBannerAdditionalDelegate() {

    override fun isForViewType(item: Any): Boolean = false

    override val style: BannerAdditionalStyle = BannerAdditionalStyle.Warning

    override fun applyMargins(view: BannerAdditionalView) {
        // These are the same margins as the Error variant, and the second margin is again left to
        // applyMargins' default.
        view.applyMargins(R.dimen.spacing_h, end = R.dimen.spacing_h, bottom = R.dimen.spacing_h)
    }

}
