/*
 * Qualifier that distinguishes this binding from other same-typed values in the graph.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsFromMap
