/*
 * Qualifier annotation; the injector matches on type plus this annotation together.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class EstateRealtorId
