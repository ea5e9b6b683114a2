/*
 * Qualifier annotation linking a provider to injection points marked the same way.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsFastAccess
