/*
 * A javax.inject qualifier that tells apart injected values bound as Message, kept at runtime.
 */
package com.veltario.client.features.feedback

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Message
