/*
 * Three constants hold the same JSON array string of two field names.
 */
package com.veltario.filter.business

object FilterFieldsImpl {
    val nearCoordNewHouseField = "[\"la\", \"lo\"]"
    val nearCoordFlatsField = "[\"la\", \"lo\"]"
    val nearCoordOtherField = "[\"la\", \"lo\"]"
}
