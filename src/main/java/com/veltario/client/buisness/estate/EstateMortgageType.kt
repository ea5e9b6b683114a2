package com.veltario.client.buisness.estate

/**
 * Mortgage option of an estate; EstateDeniedActions defaults to NONE.
 */
enum class EstateMortgageType {
    NONE, ONLINE_MORTGAGE, COMMON_MORTGAGE
}
