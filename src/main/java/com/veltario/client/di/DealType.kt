/*
 * Qualifier keying one binding so same-typed bindings do not collide in the graph.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class DealType
