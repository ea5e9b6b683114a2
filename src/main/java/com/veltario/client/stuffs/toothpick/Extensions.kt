/*
 * Kotlin-friendly wrappers that take a KClass for Toothpick module bindings and inject an object
 * using a given scope.
 */
package com.veltario.client.stuffs.toothpick

import kotlin.reflect.KClass
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

fun <T : Any> Module.bindToInstance(kClass: KClass<T>, instance: T) {
    bind(kClass.java).toInstance(instance)
}

fun Module.bindSingletonInScope(kClass: KClass<*>) {
    bind(kClass.java).singletonInScope()
}

fun Scope.inject(obj: Any) {
    Toothpick.inject(obj, this)
}
