/*
 * Qualifier that ties a provider to its consumers through a shared annotation.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class FilterValue
