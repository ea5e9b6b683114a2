/*
 * Qualifier that separates one binding from others of the same type.
 */
package com.core.models.di

import javax.inject.Qualifier

@Qualifier
annotation class CallAccessBox
