/*
 * Qualifier annotation separating this dependency from others of the identical type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IntentBundle
