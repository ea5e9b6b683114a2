/*
 * Qualifier annotation keeping this dependency separate from same-typed ones.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsNeedContractTab
