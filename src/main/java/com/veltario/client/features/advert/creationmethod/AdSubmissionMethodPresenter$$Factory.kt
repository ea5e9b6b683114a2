/*
 * Builds AdSubmissionMethodPresenter by fetching its four dependencies from the given Toothpick
 * scope. The factory reports no scope annotation and no singleton binding, and getTargetScope
 * returns the scope unchanged. Each createInstance call therefore makes a new presenter from
 * whatever scope it receives.
 */
package com.veltario.client.features.advert.creationmethod

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick factory for AdSubmissionMethodPresenter
class `AdSubmissionMethodPresenter$$Factory` : Factory<AdSubmissionMethodPresenter> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): AdSubmissionMethodPresenter {
        // A null scope fails here with NullPointerException.
        val targetScope = getTargetScope(scope)!!
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        // The name string must match the EstateClassId qualifier used in the fragment's binding.
        // The cast to PrimitiveWrapper<String> is unchecked because of generic erasure.
        val estateClassKey = targetScope.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.EstateClassId"
        ) as PrimitiveWrapper<String>
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        // Each !! turns a null dependency into a NullPointerException before the constructor runs.
        return AdSubmissionMethodPresenter(schedulers!!, estateClassKey!!, fragmentRouter!!, dialogRouter!!)
    }
}
