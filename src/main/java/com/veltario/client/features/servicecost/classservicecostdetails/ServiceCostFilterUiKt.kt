/*
 * Finds the first entry whose actionFilter contains filterValue, ignoring case, and returns null
 * when no entry matches.
 */
@file:JvmName("ServiceCostFilterUiKt")

package com.veltario.client.features.servicecost.classservicecostdetails

fun List<ServiceCostFilterUi>.getActionFilter(filterValue: String): String? =
    firstOrNull { it.actionFilter.contains(filterValue, true) }?.actionFilter
