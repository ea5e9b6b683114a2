package com.quararo.map.delegate.objects.slider

/**
 * Told when the bottom slider of the selected placemarks should be shown.
 */
interface BottomSliderListener {
    fun show()
}
