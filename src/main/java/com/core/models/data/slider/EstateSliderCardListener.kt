/*
 * Receives estate clicks and favorite changes, each with the id and an EstateClass that may be
 * null.
 */
package com.core.models.data.slider

import com.core.models.mnemonics.estate.EstateClass

interface EstateSliderCardListener {
    fun onEstateClick(id: Long, estateClass: EstateClass?)

    fun onFavoriteClick(id: Long, estateClass: EstateClass?, isFavorite: Boolean, isAdded: Boolean)
}
