/*
 * Badge counts for favorites, saved searches and compared objects. Each defaults to null rather
 * than 0.
 */
package com.veltario.client.features.cabinet

data class CountersState(
    val favoritesCount: Int? = null,
    val savedSearchesCount: Int? = null,
    val objectCompareCount: Int? = null,
)
