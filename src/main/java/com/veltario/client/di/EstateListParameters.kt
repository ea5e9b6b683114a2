/*
 * Qualifier that lets two bindings of one type coexist without ambiguity.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class EstateListParameters
