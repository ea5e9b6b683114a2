/*
 * Qualifier that lets several bindings of one type coexist in the graph.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class ObjectType
