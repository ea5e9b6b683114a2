/*
 * Qualifier annotation that picks one binding among several that share a type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class BonusCompaniesIds
