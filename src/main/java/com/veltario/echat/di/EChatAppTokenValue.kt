package com.veltario.echat.di

import javax.inject.Qualifier

/**
 * The application token the e-chat server expects on connect.
 */
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class EChatAppTokenValue
