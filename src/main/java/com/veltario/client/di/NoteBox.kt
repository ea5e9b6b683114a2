/*
 * Qualifier annotation selecting this binding where the type alone is not enough.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class NoteBox
