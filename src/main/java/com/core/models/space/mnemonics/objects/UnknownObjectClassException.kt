package com.core.models.space.mnemonics.objects

/**
 * Thrown by toObjectClass for an EstateClass that has no ObjectClass.
 */
object UnknownObjectClassException : IllegalArgumentException("unknown object class")
