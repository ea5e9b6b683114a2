/*
 * Qualifier annotation that selects a specific binding where the type alone is ambiguous.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class DemandBox
