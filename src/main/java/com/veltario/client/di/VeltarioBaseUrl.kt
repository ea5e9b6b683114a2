/*
 * Qualifier naming the String that VeltarioModule binds as a base URL in its retrofit region.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class VeltarioBaseUrl
