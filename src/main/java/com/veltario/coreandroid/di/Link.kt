/*
 * A javax.inject qualifier, kept at runtime, that tells apart injected values sharing one type.
 */
package com.veltario.coreandroid.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Link
