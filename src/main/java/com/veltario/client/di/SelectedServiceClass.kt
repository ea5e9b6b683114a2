/*
 * Qualifier annotation selecting this binding over same-typed alternatives.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class SelectedServiceClass
