/*
 * Holds one price row: range and cost text, an optional location, optional sort keys, and a
 * oneElement flag that defaults to false.
 */
package com.veltario.client.features.servicecost.classservicecostdetails

data class ServiceCostPrice(
    val range: String,
    val serviceCost: String,
    val location: String?,
    val rangeForSort: Int?=null,
    val serviceCostSort: Int?=null,
    val oneElement: Boolean = false
)
