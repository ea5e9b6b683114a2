/*
 * Holds a preview row of flats for one room count, with display flags.
 */
package com.core.models.data.newcomplex

data class FlatsByRoomsPreviewUi(
    var count: Int,
    var minPrice: Float,
    var minSquare: Float,
    var currencySymbol: String,
    var isStudio: Boolean = false,
    var room: Int = 0,
    var isApartment: Boolean = false,
    var useExtend: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var useExtendFourRoom: Boolean = false
}
