package com.veltario.objectsui.statisticsgraph

/**
 * What the statistics graph asks of its host (the estate card presenter): the info and sales
 * screens and a retry of the analytics request.
 */
interface StatisticView {
    fun showInfoMessage()
    fun showMoreHomeSales()
    fun refreshAnalytics()
    fun showInfoByZeroSales()
}
