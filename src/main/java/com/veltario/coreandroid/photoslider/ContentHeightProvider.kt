/*
 * Gives the flick-dismiss layout the photo pager's height for both its dismiss animation and its
 * threshold.
 */
package com.veltario.coreandroid.photoslider

import com.veltario.coreandroid.databinding.FragmentPhotoSliderBinding

/**
 * The pager is the content that is flicked away.
 */
class ContentHeightProvider(
    private val binding: FragmentPhotoSliderBinding
) : com.veltario.uikit.flickdismisslayout.ContentHeightProvider {

    /**
     * Read on each access, so it is 0 before the pager is laid out.
     */
    override val heightForDismissAnimation: Int
        get() = binding.viewPager.height

    override val heightForCalculatingDismissThreshold: Int
        get() = binding.viewPager.height
}
