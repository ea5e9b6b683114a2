/*
 * Qualifier that links a provider and its injection sites by shared annotation.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class ObjectCompareBox
