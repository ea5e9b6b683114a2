/*
 * Qualifier annotation both provider and consumer must carry to be matched.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class OpaUrl
