/*
 * Qualifier that pairs this binding with injection points annotated the same way.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class ScreenTag
