/*
 * Qualifier that selects this binding over other bindings with the same type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsVisibleBackButton
