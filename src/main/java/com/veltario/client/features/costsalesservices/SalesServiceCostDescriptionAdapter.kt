/*
 * Pagination list adapter that renders CostSalesData items through
 * SalesServiceCostDescriptionDelegate.
 */
package com.veltario.client.features.costsalesservices

import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

class SalesServiceCostDescriptionAdapter : PaginationAdapter(SalesServiceCostDescriptionDelegate())
