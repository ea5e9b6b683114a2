package com.quararo.catalogs.district

/**
 * Declares no members; implementations pick their own sources behind this type.
 */
interface DistrictRepository
