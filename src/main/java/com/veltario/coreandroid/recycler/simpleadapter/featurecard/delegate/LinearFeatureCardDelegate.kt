/*
 * Makes each card's image and container a square of 136 dp converted to pixels, and clips the
 * container to its outline.
 */
package com.veltario.coreandroid.recycler.simpleadapter.featurecard.delegate

import android.content.Context
import android.widget.FrameLayout

/**
 * Square cards of a fixed size for a horizontal row.
 */
class LinearFeatureCardDelegate(listener: Listener?) : FeatureCardDelegate(listener) {

    /**
     * At density 2.0 this gives 272 px; toInt truncates, so density 1.33 gives 180 rather than
     * 180.88.
     */
    private fun size(context: Context) = (CARD_SIZE_DP * context.resources.displayMetrics.density).toInt()

    override fun getImageSize(context: Context): Int = size(context)

    override fun getContainerWidth(context: Context): Int = size(context)

    override fun getContainerHeight(context: Context): Int = size(context)

    override fun configureContainer(container: FrameLayout) {
        container.clipToOutline = true
    }

    private companion object {
        const val CARD_SIZE_DP = 136
    }
}
