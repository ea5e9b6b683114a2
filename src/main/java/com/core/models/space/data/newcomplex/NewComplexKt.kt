/*
 * Maps a NewComplex to ObjectCoordinates using its id, its minimum flat price as a Double, its
 * coordinates, NEW_HOUSES and false.
 */
@file:JvmName("NewComplexKt")

package com.core.models.space.data.newcomplex

import com.core.models.data.estate.ObjectCoordinates
import com.core.models.mnemonics.estate.EstateClass

fun NewComplex.toObjectCoordinates(): ObjectCoordinates =
    ObjectCoordinates(
        id,
        minFlatPrice.value.toDouble(),
        coordinates,
        EstateClass.NEW_HOUSES,
        false,
    )
