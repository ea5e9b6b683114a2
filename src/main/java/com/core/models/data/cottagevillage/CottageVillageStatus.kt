package com.core.models.data.cottagevillage

/**
 * The sale status of a lot in a cottage village.
 */
enum class CottageVillageStatus {
    Active,
    ActiveWithHouse,
    Booking,
    Sold
}
