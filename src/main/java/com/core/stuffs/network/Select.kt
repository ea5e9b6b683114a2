package com.core.stuffs.network

/**
 * The fields to return, as a JSON array: select("id", "name") gives ["id","name"].
 */
fun select(vararg fields: String): String = fields.joinToString(",", "[", "]") { "\"$it\"" }
