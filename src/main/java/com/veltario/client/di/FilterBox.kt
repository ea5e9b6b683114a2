/*
 * Qualifier annotation that selects this binding instead of any unqualified one of its type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class FilterBox
