/*
 * Qualifier that separates one injected binding from others of the same type.
 */
package com.veltario.models.di

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class CityWallsCommerceCottagesBox
