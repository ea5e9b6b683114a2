/*
 * Qualifier that lets this binding coexist with others of its type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsRentHouses
