/*
 * Qualifier annotation that keeps this binding apart from other same-typed bindings.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class EstateClassId
