/*
 * A callback that receives the cottage and land ids of a selected land.
 */
package com.veltario.uikit.interactivemap

interface InteractiveMapActions {

    fun onLandSelect(cottageId: Long, landId: Long)
}
