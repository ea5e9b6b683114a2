/*
 * Null-safe defaults and checks for nullable numbers and strings. Null counts as zero, or as
 * Float.MAX_VALUE in orMax.
 */
package com.core.stuffs.numbers

fun Long?.orZero() = this ?: 0L
fun Int?.orZero() = this ?: 0
fun Float?.orMax() = this ?: Float.MAX_VALUE

fun Int?.isNullOrZero() = (this == null) || (this == 0)

fun Long?.isNullOrZero() = (this == null) || (this == 0L)

fun String?.isNotNullOrBlank() = this != null && !this.isBlank()

fun Long?.isNotNullOrZero() = !this.isNullOrZero()

fun Int?.isNotNullOrZero() = !this.isNullOrZero()
