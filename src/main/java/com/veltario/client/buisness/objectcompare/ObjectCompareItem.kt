/*
 * One comparison row: a label plus the two objects' displayed values.
 */
package com.veltario.client.buisness.objectcompare

data class ObjectCompareItem(
        val name: String,
        val firstObject: String,
        val secondObject: String
)
