/*
 * Three states for the mortgage in the search stage: none, mortgage, or online mortgage.
 */
package com.veltario.client.features.tickets.detail.enums

enum class TicketSearchMortgage {
    NONE,
    MORTGAGE,
    MORTGAGE_ONLINE
}
