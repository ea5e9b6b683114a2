/*
 * Qualifier that singles out this binding among others sharing its type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class OnlineConsultantStackMessagesBox
