/*
 * Creates AlertDialogPresenter for Toothpick in whichever scope asks for it, filling it with the
 * dismiss, positive and negative result codes that the dialog fragment binds in its own scope. No
 * scope or singleton annotation is reported, so each request builds a new presenter.
 */
package com.veltario.coreandroid.dialogs.alertdialog

import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.coreandroid.di.AlertDialogResultCodeDismiss
import com.veltario.coreandroid.di.AlertDialogResultCodeNegative
import com.veltario.coreandroid.di.AlertDialogResultCodePositive
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `AlertDialogPresenter$$Factory` : Factory<AlertDialogPresenter> {
    /**
     * Returns the requesting scope unchanged, so the codes are resolved where the fragment
     * installed them.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The three codes are looked up by the names of their qualifiers, as the fragment binds them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope?): AlertDialogPresenter {
        // Throws NullPointerException if called without a scope, since the codes cannot be looked
        // up without one.
        val targetScope = getTargetScope(scope)!!
        // The constructor takes the codes in the order dismiss, positive, negative; swapping two
        // lookups would send a button's code to the wrong listener.
        return AlertDialogPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, AlertDialogResultCodeDismiss::class.java.name) as PrimitiveWrapper<Int>,
            targetScope.getInstance(PrimitiveWrapper::class.java, AlertDialogResultCodePositive::class.java.name) as PrimitiveWrapper<Int>,
            targetScope.getInstance(PrimitiveWrapper::class.java, AlertDialogResultCodeNegative::class.java.name) as PrimitiveWrapper<Int>
        )
    }
}
