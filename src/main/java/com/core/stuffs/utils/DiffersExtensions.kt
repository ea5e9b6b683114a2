/*
 * Infix checks that are mostly true when the receiver differs from the argument and is neither
 * null nor empty.
 */
package com.core.stuffs.utils

infix fun <T> List<T>.differsFrom(list: List<T>) =
    this != list && this.isNotEmpty()

infix fun Long?.differsFrom(other: Long?) =
    this != other && this != null

infix fun Int?.differsFrom(other: Int?) =
    this != other && this != null

infix fun <T> T.differsFrom(other: T?) =
    this != other && this != null

/**
 * Only true against false gives true, so false against true gives false.
 */
infix fun Boolean.differsFrom(other: Boolean) =
    this && !other
