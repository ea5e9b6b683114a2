/*
 * Qualifier that matches this binding only to injection points bearing the same annotation.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsMortgageOnline
