package com.veltario.coreandroid.photoslider

import android.os.SystemClock
import android.view.View
import com.veltario.coreandroid.databinding.FragmentPhotoSliderBinding

/**
 * Hands the url of the shown photo to the presenter; clicks within intervalMillis of the last
 * handled one are ignored.
 */
class ActionButtonClickListener(
    private val intervalMillis: Long,
    private val fragment: PhotoSliderFragment,
    private val binding: FragmentPhotoSliderBinding
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        if (lastClickTime != 0L && SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        fragment.requireArguments().getStringArray(PhotoSliderFragment.PHOTOS_URLS)
            ?.getOrNull(binding.viewPager.currentItem)
            ?.let { fragment.presenter.onActionButtonClick(it) }
    }
}
