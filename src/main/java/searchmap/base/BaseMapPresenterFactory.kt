/*
 * Builds BaseMapPresenter for the Toothpick injector. createInstance looks up each constructor
 * dependency from the scope and passes them in constructor order. Both annotation flags are false,
 * so the presenter is neither scoped nor kept as a singleton.
 */
package searchmap.base

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import searchmap.implementation.MapFacade
import searchmap.old.implementation.SearchMap
import toothpick.Factory
import toothpick.Scope

class `BaseMapPresenter$$Factory` : Factory<BaseMapPresenter> {
    override fun createInstance(scope: Scope): BaseMapPresenter {
        // getTargetScope returns the scope unchanged, so every dependency is resolved from the
        // caller's scope.
        val target = getTargetScope(scope)
        val schedulers = target.getInstance(SchedulersProvider::class.java)
        val mapFacade = target.getInstance(MapFacade::class.java)
        val facade = target.getInstance(StubFacade::class.java)
        val searchMap = target.getInstance(SearchMap::class.java)
        val resourceManager = target.getInstance(ResourceManager::class.java)
        val snackBarInteractor = target.getInstance(SnackBarInteractor::class.java)
        val fragmentRouter = target.getInstance(FragmentRouter::class.java)
        val deniedActionInteractor = target.getInstance(DeniedActionInteractor::class.java)
        return BaseMapPresenter(
            schedulers,
            mapFacade,
            facade,
            searchMap,
            resourceManager,
            snackBarInteractor,
            fragmentRouter,
            deniedActionInteractor
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Reports that the class has no singleton-in-scope annotation, so Toothpick does not keep the
     * presenter as a singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
