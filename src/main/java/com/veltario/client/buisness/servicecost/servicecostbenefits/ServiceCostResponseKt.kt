/*
 * Maps each ServiceCostResponse to its domain form, keeping the list order.
 */
package com.veltario.client.buisness.servicecost.servicecostbenefits

fun List<ServiceCostResponse>.toDomain() = this.map(ServiceCostResponse::toDomain)
