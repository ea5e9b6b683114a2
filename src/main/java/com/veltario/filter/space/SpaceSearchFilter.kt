package com.veltario.filter.space

import com.core.models.data.estate.ObjectType
import com.core.models.space.mnemonics.objects.ObjectClass

/**
 * The cottage village check runs first and overrides class_2; only NEW_HOUSES maps to new complex
 * flats.
 */
fun SpaceSearchFilter.getObjectType(isRent: Boolean = false): ObjectType = when {
    isCottageVillage() -> ObjectType.CottageVillage(isRent)
    else -> when (class_2) {
        ObjectClass.NEW_HOUSES -> ObjectType.NewComplexFlat(isRent)
        else -> ObjectType.Estate(isRent)
    }
}
