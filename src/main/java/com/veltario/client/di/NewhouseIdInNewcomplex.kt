/*
 * Qualifier annotation that resolves ambiguity among bindings sharing one type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class NewhouseIdInNewcomplex
