/*
 * Qualifier annotation distinguishing one binding among several of a shared type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class MortgageOnlineParamsQualifier
