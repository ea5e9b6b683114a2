/*
 * Builds ready-configured promotional banners, one factory per promotion, each returning a
 * PromoBannerView. Every factory passes the same full-width layout, height resource and style to
 * PromoBannerView.Builder, then fills the banner inside the build lambda. That lambda sets a
 * gradient background, the two text lines, the action button and an icon. Where a close callback
 * is supplied, it also shows and wires the close control.
 */
package com.veltario.uikit.promobanner

import android.content.Context
import android.view.ViewGroup
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R

/**
 * The onCloseClickListener parameter defaults to null, so callers that omit it get a bonus banner
 * without close handling.
 */
fun createBonusBanner(
    context: Context,
    onClickListener: () -> Unit,
    onCloseClickListener: (() -> Unit)? = null
): PromoBannerView {
    // Width is MATCH_PARENT and height is the banner_promo_height_h dimension converted to whole
    // pixels.
    return PromoBannerView.Builder(
        context,
        ViewGroup.LayoutParams.MATCH_PARENT,
        context.resources.getDimensionPixelSize(R.dimen.banner_promo_height_h),
        R.style.PromoBanner5
    ).build {
        setFirstLayerDrawable(DrawableDesc.Resource(R.drawable.gradient_4))

        decorateFirstText {
            setText(context.getString(R.string.bonus_heading))
            // Only this banner forces its heading to upper case.
            setAllCaps(true)
            setTextAppearance(R.style.Title2_White)
        }

        decorateSecondText {
            setText(context.getString(R.string.bonus_exclusive_discounts))
        }

        decorateButton {
            setText(context.getString(R.string.shared_more_details))
            setVisible(true)
            // The click callback is invoked from a new lambda rather than passed through, so the
            // listener's own parameters are not forwarded to it.
            setOnClickListener { onClickListener.invoke() }
        }

        // Each banner pairs its own icon with the shared gradient_icon drawable.
        setIconDrawable(
            DrawableDesc.Resource(R.drawable.ic_banner_discount),
            DrawableDesc.Resource(R.drawable.gradient_icon)
        )

        // With a null listener neither call runs, so the close control keeps whatever state the
        // builder gives it by default.
        if (onCloseClickListener != null) {
            setCloseVisible(true)
            setOnCloseClickListener(onCloseClickListener)
        }
    }
}

/**
 * This factory takes no close callback, so its banner never has close handling set up.
 */
fun createMortgageOnlineBanner(
    context: Context,
    onClickListener: () -> Unit
): PromoBannerView {
    return PromoBannerView.Builder(
        context,
        ViewGroup.LayoutParams.MATCH_PARENT,
        context.resources.getDimensionPixelSize(R.dimen.banner_promo_height_h),
        R.style.PromoBanner5
    ).build {
        setFirstLayerDrawable(DrawableDesc.Resource(R.drawable.gradient_1))

        decorateFirstText {
            setText(context.getString(R.string.shared_mortgage_online))
        }

        decorateSecondText {
            setText(context.getString(R.string.shared_estate_in_mortgage_easy))
        }

        decorateButton {
            setText(context.getString(R.string.shared_more_details))
            setVisible(true)
            setOnClickListener { onClickListener.invoke() }
        }

        setIconDrawable(
            DrawableDesc.Resource(R.drawable.ic_banner_keys),
            DrawableDesc.Resource(R.drawable.gradient_icon)
        )
    }
}

fun createCottageVillagesBanner(
    context: Context,
    onClickListener: () -> Unit,
    onCloseClickListener: (() -> Unit)?
): PromoBannerView {
    return PromoBannerView.Builder(
        context,
        ViewGroup.LayoutParams.MATCH_PARENT,
        context.resources.getDimensionPixelSize(R.dimen.banner_promo_height_h),
        R.style.PromoBanner5
    ).build {
        setFirstLayerDrawable(DrawableDesc.Resource(R.drawable.gradient_5))

        decorateFirstText {
            setText(context.getString(R.string.estate_class_cottage_villages))
            setTextAppearance(R.style.Title2_White)
        }

        decorateSecondText {
            setText(context.getString(R.string.cottage_village_best_offers))
            setTextAppearance(R.style.Subhead_White)
            // Applied to the banner itself, not to the text decorator
            setSecondTextWidthPercent(0.8f)
        }

        decorateButton {
            setText(context.getString(R.string.shared_look))
            setVisible(true)
            setOnClickListener { onClickListener.invoke() }
        }

        setIconDrawable(
            DrawableDesc.Resource(R.drawable.ic_banner_lens),
            DrawableDesc.Resource(R.drawable.gradient_icon)
        )

        if (onCloseClickListener != null) {
            setCloseVisible(true)
            setOnCloseClickListener(onCloseClickListener)
        }
    }
}
