/*
 * Qualifier that distinguishes this binding when its type alone would be ambiguous.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class EstateTypeId
