/*
 * Qualifier annotation that separates this binding from same-typed alternatives.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class NeedToRefresh
