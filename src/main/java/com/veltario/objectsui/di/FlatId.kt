package com.veltario.objectsui.di

import javax.inject.Qualifier

/**
 * Names one binding of the object screens' scopes; kept at runtime.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlatId
