/*
 * Qualifier annotation; provider and consumer must both use it for resolution.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsSavedSearchHistory
