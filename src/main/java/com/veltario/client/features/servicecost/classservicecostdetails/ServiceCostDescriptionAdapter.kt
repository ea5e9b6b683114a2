/*
 * Renders ServiceCostPrice items through one description delegate, with no tap callback wired in.
 */
package com.veltario.client.features.servicecost.classservicecostdetails

import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

class ServiceCostDescriptionAdapter() : PaginationAdapter(ServiceCostDescriptionDelegate())
