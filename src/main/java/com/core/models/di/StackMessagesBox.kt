/*
 * Qualifier annotation distinguishing this binding from other bindings of the same type.
 */
package com.core.models.di

import javax.inject.Qualifier

@Qualifier
annotation class StackMessagesBox
