/*
 * Qualifier that singles out one binding among several sharing a type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class EstatePropertyScreenParamsQualifier
