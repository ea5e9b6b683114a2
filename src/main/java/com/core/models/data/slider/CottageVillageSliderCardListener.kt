/*
 * Receives the id of a cottage village when it is clicked.
 */
package com.core.models.data.slider

interface CottageVillageSliderCardListener {
    fun onCottageVillageClick(id: Long)
}
