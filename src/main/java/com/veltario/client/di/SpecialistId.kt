/*
 * Qualifier that keeps this binding apart from any other binding of its type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class SpecialistId
