/*
 * Qualifier annotation used to choose one binding where several share a type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class IsLegalTicket
