/*
 * Runtime-retained qualifier annotation that tells apart injected bindings of the same type.
 */
package com.veltario.coreandroid.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuildersId
