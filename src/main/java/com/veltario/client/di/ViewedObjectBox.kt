/*
 * Qualifier annotation distinguishing one binding from others of its type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class ViewedObjectBox
