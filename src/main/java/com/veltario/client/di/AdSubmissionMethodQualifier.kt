/*
 * Qualifier annotation that separates one injected binding from others of the same type.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class AdSubmissionMethodQualifier
