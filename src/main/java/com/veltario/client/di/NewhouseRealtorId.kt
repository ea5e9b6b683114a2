/*
 * Qualifier that keeps this binding apart from others of matching type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class NewhouseRealtorId
