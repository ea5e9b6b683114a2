/*
 * Qualifier that keys one binding by annotation as well as by type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsEstimateFlat
