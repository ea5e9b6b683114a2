/*
 * Converts between EstateClass and ObjectClass in both directions, with EstateClass.COMMERCIAL and
 * ObjectClass.OFFICES standing for each other.
 */
@file:JvmName("ObjectClassKt")

package com.core.models.space.mnemonics.objects

import com.core.models.mnemonics.estate.EstateClass

/**
 * Any EstateClass outside these five, including NEW_HOUSES and OTHER, throws
 * UnknownObjectClassException, so those two cannot round-trip from ObjectClass.
 */
fun EstateClass.toObjectClass(): ObjectClass = when (this) {
    EstateClass.FLATS -> ObjectClass.FLATS
    EstateClass.GARAGES -> ObjectClass.GARAGES
    EstateClass.COMMERCIAL -> ObjectClass.OFFICES
    EstateClass.COTTAGES -> ObjectClass.COTTAGES
    EstateClass.COTTAGE_VILLAGE -> ObjectClass.COTTAGE_VILLAGE
    else -> throw UnknownObjectClassException
}

/**
 * Has no else branch, so adding an ObjectClass entry stops this compiling until a branch is added.
 */
fun ObjectClass.toEstateClass(): EstateClass = when (this) {
    ObjectClass.FLATS -> EstateClass.FLATS
    ObjectClass.GARAGES -> EstateClass.GARAGES
    ObjectClass.OFFICES -> EstateClass.COMMERCIAL
    ObjectClass.COTTAGES -> EstateClass.COTTAGES
    ObjectClass.COTTAGE_VILLAGE -> EstateClass.COTTAGE_VILLAGE
    ObjectClass.NEW_HOUSES -> EstateClass.NEW_HOUSES
    ObjectClass.OTHER -> EstateClass.OTHER
}
