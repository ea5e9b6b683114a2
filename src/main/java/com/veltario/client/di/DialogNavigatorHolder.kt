/*
 * Qualifier selecting the NavigatorHolder that VeltarioModule takes from the dialog router's
 * Navigation.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class DialogNavigatorHolder
