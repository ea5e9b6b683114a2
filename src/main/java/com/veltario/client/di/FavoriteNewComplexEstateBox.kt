/*
 * Qualifier that keeps this binding distinct from same-typed bindings in the graph.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class FavoriteNewComplexEstateBox
