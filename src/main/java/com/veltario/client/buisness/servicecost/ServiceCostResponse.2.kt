package com.veltario.client.buisness.servicecost

/**
 * Ordered by location; the stable sort keeps response order among equal locations.
 */
fun List<ServiceCostResponse>.toDomain(): List<ServiceCost> =
    map { it.toDomain() }.sortedBy { it.location }
