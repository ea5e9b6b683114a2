/*
 * Groups commission rules for an object into city, outside-city and common lists.
 */
package com.core.models.data.objectcommission

class ObjectCommission(
    val cityCommission: List<CityCommission>,
    val outsideCommission: List<CityCommission>,
    val commonCommission: List<CityCommission>,
)
