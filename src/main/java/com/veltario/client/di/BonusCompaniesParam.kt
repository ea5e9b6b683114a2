/*
 * Marks a binding and its injection sites so the injector pairs them by this qualifier.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class BonusCompaniesParam
