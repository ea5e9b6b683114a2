/*
 * Qualifier annotation marking one binding apart from others sharing its type.
 */
package com.core.models.di

import javax.inject.Qualifier

@Qualifier
annotation class MortgageProgramBox
