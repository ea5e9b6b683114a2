/*
 * Maps numeric string keys to description kinds. findByKey matches exactly and returns null for an
 * unknown key such as "8".
 */
package com.veltario.client.features.servicecost.enums

enum class ServiceCostDescription(val key: String){
    BANNER_GENERAL("6"),
    BANNER_BUILDER("7"),
    BUY_OR_RENT("4"),
    SELL_OR_LEASE("3"),
    FROM_BUILDER("5");

    companion object {
        fun findByKey(key: String): ServiceCostDescription? =
            values().firstOrNull { it.key == key }
    }
}
