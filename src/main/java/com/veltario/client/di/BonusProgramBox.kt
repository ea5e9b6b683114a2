/*
 * Qualifier annotation used to select one binding among several of a shared type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class BonusProgramBox
