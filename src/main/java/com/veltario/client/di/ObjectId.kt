/*
 * Qualifier annotation distinguishing this dependency from same-typed bindings.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class ObjectId
