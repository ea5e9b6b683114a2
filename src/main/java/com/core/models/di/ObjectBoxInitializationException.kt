/*
 * Exception carrying the given message, which it also passes up as its own.
 */
package com.core.models.di

data class ObjectBoxInitializationException(val reLinkerMessage: String) : Exception(reLinkerMessage)
