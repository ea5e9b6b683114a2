/*
 * Qualifier annotation the injector uses together with type to pick a binding.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class NewcomplexRealtorId
