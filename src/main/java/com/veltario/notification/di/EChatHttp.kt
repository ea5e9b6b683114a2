/*
 * Runtime-retained qualifier naming the Http instance bound by NotificationModule.
 */
package com.veltario.notification.di

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class EChatHttp
