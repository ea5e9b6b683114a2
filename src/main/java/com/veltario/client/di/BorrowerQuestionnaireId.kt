/*
 * Qualifier that binds a provided value only to injection points annotated the same way.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class BorrowerQuestionnaireId
