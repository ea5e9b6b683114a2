/*
 * Qualifier annotation distinguishing this binding from any other binding of matching type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class CreateAdvertCottageBox
