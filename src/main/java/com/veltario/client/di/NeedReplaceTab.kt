/*
 * Qualifier that pairs a provided value with identically marked injection points.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class NeedReplaceTab
