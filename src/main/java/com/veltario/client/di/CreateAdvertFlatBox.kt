/*
 * Qualifier that pairs one provider with its injection points by annotation match.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class CreateAdvertFlatBox
