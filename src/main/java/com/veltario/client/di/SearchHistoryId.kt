/*
 * Qualifier that keys a binding by annotation plus type to avoid ambiguity.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class SearchHistoryId
