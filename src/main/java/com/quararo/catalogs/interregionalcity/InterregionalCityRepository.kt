package com.quararo.catalogs.interregionalcity

/**
 * Declares no members; implementations pick their own sources behind this type.
 */
interface InterregionalCityRepository
