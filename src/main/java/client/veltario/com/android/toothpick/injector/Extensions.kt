/*
 * Thin wrappers over Toothpick that take Kotlin KClass values for module bindings and inject an
 * object from a given scope.
 */
package client.veltario.com.android.toothpick.injector

import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import kotlin.reflect.KClass

fun <T: Any> Module.bindToInstance(`class`: KClass<T>, instance: T) {
    bind(`class`.java).toInstance(instance)
}

fun Module.bindSingletonInScope(`class`: KClass<out Any>) {
    bind(`class`.java).singletonInScope()
}

fun Scope.inject(obj: Any) {
    Toothpick.inject(obj, this)
}
