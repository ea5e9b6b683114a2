/*
 * Qualifier marking one binding apart from other bindings sharing its type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsCreating
