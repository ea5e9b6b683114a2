/*
 * Qualifier annotation pairing one provided value with identically annotated injection points.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class FavoriteEstateBox
