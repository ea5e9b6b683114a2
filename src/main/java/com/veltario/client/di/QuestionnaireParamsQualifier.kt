/*
 * Qualifier that keeps this binding distinct when types would otherwise collide.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class QuestionnaireParamsQualifier
