/*
 * Exception carrying one message string; equal messages make equal instances.
 */
package com.veltario.models.analytics

data class ObjectBoxInitializationException(val reLinkerMessage: String) :
    Exception(reLinkerMessage)
