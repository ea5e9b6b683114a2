/*
 * Renders ServiceCostClassUi rows through one delegate built around the given listener, which
 * receives row taps.
 */
package com.veltario.client.features.servicecost.classservicecostdetails

import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

class ServiceCostClassAdapter(private val listenerCost: ServiceCostClassDelegate.OnServiceCostClassListener) :
    PaginationAdapter(ServiceCostClassDelegate(listenerCost))
