/*
 * Qualifier annotation; an injection point without it would match an unqualified binding instead.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class BonusCompanyId
