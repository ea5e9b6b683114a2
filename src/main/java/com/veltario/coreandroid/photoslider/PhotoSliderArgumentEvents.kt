package com.veltario.coreandroid.photoslider

import com.talmetec.BaseAnalyticEvent
import java.io.Serializable

/**
 * Analytics events the slider sends; a null event is not sent.
 */
data class PhotoSliderArgumentEvents(
    val downloadEvent: BaseAnalyticEvent? = null
) : Serializable
