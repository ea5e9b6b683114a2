package com.core.models.data.filter

import java.io.Serializable

/**
 * A selected address filter item, by id.
 */
data class Tract(val id: Long) : Serializable
