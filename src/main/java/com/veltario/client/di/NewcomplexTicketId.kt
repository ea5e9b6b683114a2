/*
 * Qualifier that ties one provider to consumers carrying this same annotation.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class NewcomplexTicketId
