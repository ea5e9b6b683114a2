/*
 * Qualifier annotation separating this binding from other same-typed bindings.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class SearchHistoryBox
