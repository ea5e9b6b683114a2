package com.veltario.echat.di

import javax.inject.Qualifier

/**
 * The e-chat server's host name, used for the socket and the HTTP packet endpoint.
 */
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class EChatApiHost
