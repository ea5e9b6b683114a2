/*
 * Qualifier annotation that both declaration and injection site must carry to resolve.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsBonusSearch
