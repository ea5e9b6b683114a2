/*
 * Runtime-retained qualifier that tells apart injected bindings of the same type.
 */
package com.veltario.models.di

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class CallOutSettingsBox
