/*
 * Qualifier annotation that separates this injected binding from others of its type.
 */
package com.core.models.di

import javax.inject.Qualifier

@Qualifier
annotation class MortgageBankProgramsBox
