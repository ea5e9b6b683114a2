package com.quararo.catalogs.metro

/**
 * Declares no members; implementations pick their own storage behind this type.
 */
interface MetroStationRepository
