/*
 * Qualifier annotation that both the provider and each consumer must carry to match.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class DealBox
