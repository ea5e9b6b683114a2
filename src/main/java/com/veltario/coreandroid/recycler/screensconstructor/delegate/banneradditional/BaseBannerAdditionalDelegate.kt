/*
 * Shared base for the banner delegates: subclasses give a style and margins, and this class builds
 * and binds the view. onCreateViewHolder makes a BannerAdditionalView in the subclass's style and
 * wraps it in a full-width FrameLayout. It then calls the subclass's applyMargins on the banner.
 * onBindViewHolder fills the icon, title and text from a BannerAdditionalElement.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional

import android.view.ViewGroup
import android.widget.FrameLayout

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.element.BannerAdditionalElement
import com.veltario.uikit.banner.banneradditional.BannerAdditionalStyle
import com.veltario.uikit.banner.banneradditional.BannerAdditionalView
import com.veltario.uikit.extensions.setBackgroundColor

abstract class BaseBannerAdditionalDelegate : EasyDelegate<Any, BannerAdditionalElement, BannerHolder>() {

    abstract fun applyMargins(view: BannerAdditionalView)

    abstract val style: BannerAdditionalStyle

    override fun onCreateViewHolder(parent: ViewGroup): BannerHolder {
        val bannerView: BannerAdditionalView = BannerAdditionalView.make(parent.context, style)
        // The banner sits inside this wrapper, so the space its margins leave shows the wrapper's
        // bgContainer colour.
        val container: FrameLayout = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(ColorDesc.bgContainer)
            addView(bannerView)
        }

        applyMargins(bannerView)

        return BannerHolder(bannerView, container)
    }

    override fun onBindViewHolder(item: BannerAdditionalElement, holder: BannerHolder, payloads: List<Any>) {
        holder.bannerView.apply {
            // The icon is set only when the element has one, and iconTint is passed along with it.
            item.icon?.let { icon -> decorateIcon { it.setDrawable(icon, item.iconTint) } }
            // Without a title the text is shown in the title slot
            item.title?.let { title ->
                setTitle(title.getText(holder.bannerView.context))
                // When a title exists, text may still be null, and that null is passed to setText
                // unchanged.
                setText(item.text?.getText(holder.bannerView.context))
            } ?: setTitle(item.text?.getText(holder.bannerView.context))

        }
    }
}
