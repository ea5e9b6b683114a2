/*
 * Two location kinds, each carrying its lowercase string value.
 */
package com.veltario.client.features.servicecost.enums

enum class ServiceCostLocation(val location: String) {
    CITY("city"),
    NOT_CITY("not_city")
}
