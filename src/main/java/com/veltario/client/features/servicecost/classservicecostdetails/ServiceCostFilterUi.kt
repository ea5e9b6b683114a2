/*
 * Holds one filter entry: its action text and its position number.
 */
package com.veltario.client.features.servicecost.classservicecostdetails

data class ServiceCostFilterUi(
    val actionFilter: String,
    val position: Int
)
