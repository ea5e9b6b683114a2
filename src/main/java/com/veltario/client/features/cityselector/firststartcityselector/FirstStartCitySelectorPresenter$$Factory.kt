/*
 * Builds a FirstStartCitySelectorPresenter for the Toothpick injector. createInstance resolves
 * fourteen dependencies from the scope it is handed and passes them to the presenter's constructor
 * in parameter order. Neither a scope annotation nor a singleton flag is declared, so
 * getTargetScope hands back the caller's scope unchanged. createInstance itself constructs a new
 * presenter on every call.
 */
package com.veltario.client.features.cityselector.firststartcityselector

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor
import com.veltario.client.buisness.domains.DomainsInteractor
import com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor
import com.veltario.client.buisness.link.DeepLinkInteractor
import com.veltario.client.features.notifications.NotificationsFacade
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `FirstStartCitySelectorPresenter$$Factory` : Factory<FirstStartCitySelectorPresenter> {
    /**
     * Returns the given scope as is, so each dependency is looked up from wherever the injection
     * request started rather than from a dedicated scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * False, because the presenter is not declared as a singleton kept by its scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * False, so the presenter is not bound to any particular scope and can be created from
     * whichever scope asks for it.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Local number N feeds constructor parameter N. Adding, removing or reordering a presenter
     * constructor parameter therefore needs the same change in this list, or the types no longer
     * line up. A getInstance call fails when the scope offers no binding for that type.
     */
    override fun createInstance(scope: Scope): FirstStartCitySelectorPresenter {
        val targetScope = getTargetScope(scope)
        val paramFirstStartCitySelectorPresenter0 =
                targetScope.getInstance(RootFragmentRouter::class.java)
        val paramFirstStartCitySelectorPresenter1 =
                targetScope.getInstance(DialogRouter::class.java)
        val paramFirstStartCitySelectorPresenter2 =
                targetScope.getInstance(DomainsInteractor::class.java)
        val paramFirstStartCitySelectorPresenter3 =
                targetScope.getInstance(UpdateApplicationCityInteractor::class.java)
        val paramFirstStartCitySelectorPresenter4 =
                targetScope.getInstance(ResourceManager::class.java)
        val paramFirstStartCitySelectorPresenter5 =
                targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val paramFirstStartCitySelectorPresenter6 =
                targetScope.getInstance(ActivityCommandExecutor::class.java)
        val paramFirstStartCitySelectorPresenter7 =
                targetScope.getInstance(SchedulersProvider::class.java)
        // Resolved like the rest, but the presenter uses it only while it is being constructed and
        // does not keep it as a property.
        val paramFirstStartCitySelectorPresenter8 =
                targetScope.getInstance(UpdateCatalogsInteractor::class.java)
        val paramFirstStartCitySelectorPresenter9 =
                targetScope.getInstance(DeepLinkInteractor::class.java)
        val paramFirstStartCitySelectorPresenter10 =
                targetScope.getInstance(LastUpdateInfoInteractor::class.java)
        val paramFirstStartCitySelectorPresenter11 =
                targetScope.getInstance(ProfileInteractorClient::class.java)
        val paramFirstStartCitySelectorPresenter12 =
                targetScope.getInstance(NotificationsFacade::class.java)
        val paramFirstStartCitySelectorPresenter13 =
                targetScope.getInstance(MobileServiceInteractor::class.java)
        return FirstStartCitySelectorPresenter(
                paramFirstStartCitySelectorPresenter0,
                paramFirstStartCitySelectorPresenter1,
                paramFirstStartCitySelectorPresenter2,
                paramFirstStartCitySelectorPresenter3,
                paramFirstStartCitySelectorPresenter4,
                paramFirstStartCitySelectorPresenter5,
                paramFirstStartCitySelectorPresenter6,
                paramFirstStartCitySelectorPresenter7,
                paramFirstStartCitySelectorPresenter8,
                paramFirstStartCitySelectorPresenter9,
                paramFirstStartCitySelectorPresenter10,
                paramFirstStartCitySelectorPresenter11,
                paramFirstStartCitySelectorPresenter12,
                paramFirstStartCitySelectorPresenter13
        )
    }
}
