/*
 * Qualifier that keeps this binding distinct from other bindings of the same type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class BonusCompanyBox
