/*
 * A qualifier annotation, kept at runtime, used to tell apart injected values of the same type.
 */
package com.quararo.chatriesui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EstateParam
