/*
 * A single shared RuntimeException with no message; each throw reuses this instance and its stack
 * trace.
 */
package com.veltario.client.features.newcomplex

internal object NewComplexWithoutCityException : RuntimeException()
