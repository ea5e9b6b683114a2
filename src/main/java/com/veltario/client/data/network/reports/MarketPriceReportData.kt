/*
 * Market price report reply, made of an ok flag plus the sell estimate figures.
 */
package com.veltario.client.data.network.reports

class MarketPriceReportData(
    val ok: Boolean,
    val sell: MarketPriceReportSellData,
)
