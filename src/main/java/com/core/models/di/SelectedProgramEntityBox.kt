/*
 * Qualifier annotation letting injection pick this binding among several of one type.
 */
package com.core.models.di

import javax.inject.Qualifier

@Qualifier
annotation class SelectedProgramEntityBox
