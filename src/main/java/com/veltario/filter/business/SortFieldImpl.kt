/*
 * Fixed field-name strings for sort requests, covering price, several area kinds, price per area
 * and photo presence.
 */
package com.veltario.filter.business

object SortFieldImpl {
    val price: String = "mobile_price"
    val flatArea: String = "area_flat"
    val officeArea: String = "area_office"
    val pricePerSquare: String = "mobile_price_ar"
    val hasPhotos: String = "has_photos"
    val garageArea: String = "area_garage"
}
