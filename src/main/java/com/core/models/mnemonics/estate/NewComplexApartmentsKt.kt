/*
 * Turns a selection back into the flag: true for APARTMENTS alone, false for FLATS alone, and null
 * when both, neither or the list itself is null.
 */
@file:JvmName("NewComplexApartmentsKt")

package com.core.models.mnemonics.estate

fun List<NewComplexApartments>?.toRequest(): Boolean? = when {
    this != null && this.contains(NewComplexApartments.APARTMENTS) && !this.contains(NewComplexApartments.FLATS) -> true
    this != null && this.contains(NewComplexApartments.FLATS) && !this.contains(NewComplexApartments.APARTMENTS) -> false
    else -> null
}
