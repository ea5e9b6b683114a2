package com.veltario.filter.parameters

/**
 * One criterion of a search as shown to the user: its title and its value as text. An empty value
 * means the criterion is not set.
 */
data class FilterParameter(
    val name: String,
    val value: String
)
