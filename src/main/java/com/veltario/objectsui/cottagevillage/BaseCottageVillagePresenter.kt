/*
 * Declares the events a cottage village screen forwards to its presenter, from image load and
 * feature, photo, map and queue taps to sharing and back navigation.
 */
package com.veltario.objectsui.cottagevillage

interface BaseCottageVillagePresenter {
    fun onImageLoaded()
    fun onSchemeClick()
    fun forwardToFeaturesList()
    fun onPhotoClick(position: Int, photos: List<String>)
    fun onMapClick(id: Long)
    fun onFeatureCardClick(identifier: Int)
    fun onCharacteristicLongClick(name: String, value: String)
    fun onShareClick(url: String)
    fun onQueueClick(id: Long, shouldShowAll: Boolean)
    fun onBackClick()
}
