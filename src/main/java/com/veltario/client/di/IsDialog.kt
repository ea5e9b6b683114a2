/*
 * Qualifier annotation that removes ambiguity between bindings of the same type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsDialog
