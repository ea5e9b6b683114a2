/*
 * Builds a BuilderMapPresenter for Toothpick by taking each constructor argument from the given
 * scope. The two PrimitiveWrapper arguments are looked up by qualifier name strings and cast to
 * their generic type unchecked. Each createInstance call constructs a new presenter, because
 * neither flag marks it as scoped or as a singleton.
 */
package com.veltario.objectsui.buildermapold

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractor
import toothpick.Factory
import toothpick.Scope

class `BuilderMapPresenter$$Factory` : Factory<BuilderMapPresenter> {
	override fun createInstance(scope: Scope): BuilderMapPresenter {
		val targetScope = getTargetScope(scope)
		// Both wrappers share the same class, so the name strings alone decide which instance
		// becomes the builder id and which the filter flag.
		return BuilderMapPresenter(
			targetScope.getInstance(SchedulersProvider::class.java),
			targetScope.getInstance(
				PrimitiveWrapper::class.java,
				"com.veltario.objectsui.di.BuilderId"
			) as PrimitiveWrapper<Long>,
			targetScope.getInstance(
				PrimitiveWrapper::class.java,
				"com.veltario.objectsui.di.IsSearchByFilter"
			) as PrimitiveWrapper<Boolean>,
			targetScope.getInstance(BuilderInteractor::class.java),
			targetScope.getInstance(FragmentRouter::class.java),
			targetScope.getInstance(NewComplexInBuilderInteractor::class.java),
			targetScope.getInstance(ObjectsNavigator::class.java)
		)
	}
	
	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}
	
	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
	
	override fun hasScopeAnnotation(): Boolean {
		return false
	}
}
