/*
 * Pairs an optional category string with a float liquidSum, both private and mutable.
 */
package com.core.models.space.data.objects.`object`

data class Liquid(
    private var category: String?,
    private var liquidSum: Float
)
