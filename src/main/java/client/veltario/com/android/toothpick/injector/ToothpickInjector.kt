package client.veltario.com.android.toothpick.injector

import toothpick.Scope

/**
 * Holds the scope opened for its owner; initializer runs once on a newly opened scope (e.g. to
 * install the owner's modules).
 */
open class ToothpickInjector(val initializer: Scope.() -> Unit = {}) {

    var internalScope: Scope? = null

    open val scope: Scope
        get() = internalScope ?: throw IllegalStateException("Scope is not opened yet for $this")
}

/**
 * A screen or app object that owns a Toothpick scope.
 */
interface HasInjector {
    val injector: ToothpickInjector
}
