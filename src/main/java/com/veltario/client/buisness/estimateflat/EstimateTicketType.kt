/*
 * Defines the five kinds of estimate ticket and how each turns an estimate into ticket text from
 * string resources. Every case fills its template from a nullable PropertyEstimate, using an empty
 * address and 0 for rooms, area and floor when the estimate or a field is null. The two success
 * cases also show the price joined with a currency symbol, while the error cases leave the price
 * out. The country case ignores its inputs entirely. Because the class is sealed, the when
 * expressions in EstimatePropertyInteractor are exhaustive and must gain a branch whenever a case
 * is added.
 */
package com.veltario.client.buisness.estimateflat

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.stuffs.java.string.empty

import java.text.NumberFormat

sealed class EstimateTicketType {

    object EstimateRentSuccess : EstimateTicketType() {
        /**
         * Formats the price with the default locale's grouping and joins it with the symbol, or an
         * empty one, through shared_two_item_simple. That pair is the first argument of the rent
         * template, followed by address, rooms, area and floor.
         */
        override fun getMessageTicket(resourceManager: ResourceManager, estimate: PropertyEstimate?, symbol: String?): String =
                resourceManager.getString(
                        R.string.tickets_estimate_rent_from_mobile,
                        resourceManager.getString(
                                R.string.shared_two_item_simple,
                                NumberFormat.getInstance().format(estimate?.price),
                                symbol ?: String.empty()),
                        estimate?.address ?: String.empty(),
                        estimate?.roomsCount ?: 0,
                        estimate?.totalArea ?: 0,
                        estimate?.floor ?: 0
                )
    }

    /**
     * Follows the same argument layout as the rent success case but fills the
     * tickets_estimate_sale template.
     */
    object EstimateSellSuccess : EstimateTicketType() {
        override fun getMessageTicket(resourceManager: ResourceManager, estimate: PropertyEstimate?, symbol: String?): String =
                resourceManager.getString(
                        R.string.tickets_estimate_sale,
                        resourceManager.getString(
                                R.string.shared_two_item_simple,
                                NumberFormat.getInstance().format(estimate?.price),
                                symbol ?: String.empty()),
                        estimate?.address ?: String.empty(),
                        estimate?.roomsCount ?: 0,
                        estimate?.totalArea ?: 0,
                        estimate?.floor ?: 0
                )
    }

    /**
     * Returns fixed text, so the estimate and symbol passed in have no effect.
     */
    object EstimateCountry : EstimateTicketType() {
        override fun getMessageTicket(resourceManager: ResourceManager, estimate: PropertyEstimate?, symbol: String?): String =
                resourceManager.getString(R.string.tickets_estimate_country_side)
    }

    /**
     * Carries no price or symbol and fills the rent error template with address, rooms, area and
     * floor in that order.
     */
    object EstimateRentError : EstimateTicketType() {
        override fun getMessageTicket(resourceManager: ResourceManager, estimate: PropertyEstimate?, symbol: String?): String =
                resourceManager.getString(
                        R.string.tickets_estimate_rent_error_from_mobile,
                        estimate?.address ?: String.empty(),
                        estimate?.roomsCount ?: 0,
                        estimate?.totalArea ?: 0,
                        estimate?.floor ?: 0
                )
    }

    /**
     * The sell error case uses the tickets_estimate_from_mobile template with the same four fields
     * as the rent error case.
     */
    object EstimateSellError : EstimateTicketType() {
        override fun getMessageTicket(resourceManager: ResourceManager, estimate: PropertyEstimate?, symbol: String?): String =
                resourceManager.getString(
                        R.string.tickets_estimate_from_mobile,
                        estimate?.address ?: String.empty(),
                        estimate?.roomsCount ?: 0,
                        estimate?.totalArea ?: 0,
                        estimate?.floor ?: 0
                )
    }

    /**
     * Callers pass a symbol only for success cases. The other implementations never read it.
     */
    abstract fun getMessageTicket(resourceManager: ResourceManager, estimate: PropertyEstimate?, symbol: String?): String
}
