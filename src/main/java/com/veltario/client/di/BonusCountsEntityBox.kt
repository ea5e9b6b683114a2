/*
 * Qualifier that tells apart same-typed bindings when both provider and consumer carry it.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class BonusCountsEntityBox
