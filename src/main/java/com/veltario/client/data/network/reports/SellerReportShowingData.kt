/*
 * Counts of planned and successful showings in the seller report, both nullable.
 */
package com.veltario.client.data.network.reports

class SellerReportShowingData(
    val planned: Int?,
    val success: Int?,
)
