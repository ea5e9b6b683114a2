/*
 * Pairs a recognised profile item type with its text value.
 */
package com.core.models.data.specialist

class SpecialistProfileItem(
    val itemType: SpecialistProfileItemType,
    val value: String
)
