/*
 * Builds ApplicationUpdatePresenter by resolving its three dependencies from the given scope,
 * which is used unchanged, and passing them in constructor order. Each createInstance call
 * constructs a new presenter.
 */
package com.quararo.applicationupdate.applicationupdate

import com.core.models.di.IsRequiredUpdate
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ApplicationUpdatePresenter$$Factory` : Factory<ApplicationUpdatePresenter> {

    override fun createInstance(scope: Scope): ApplicationUpdatePresenter {
        val targetScope = getTargetScope(scope)
        // The flag is looked up by the qualifier's class name. Erasure makes the cast to
        // PrimitiveWrapper<Boolean> unchecked, so a wrong type argument shows up only when the
        // value is read.
        return ApplicationUpdatePresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.core.models.di.IsRequiredUpdate") as PrimitiveWrapper<Boolean>,
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FragmentRouter::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
