/*
 * Builds a SiteWebViewPresenter for Toothpick by resolving its fourteen collaborators from the
 * given scope and passing them to the constructor by name. Control runs from createInstance
 * through getTargetScope, which returns the incoming scope unchanged, so every lookup goes to that
 * scope and the parent scopes Toothpick searches from it. The factory keeps no state between
 * calls. With both annotation checks false, it declares no scope or singleton binding for the
 * presenter.
 */
package com.veltario.client.features.clientwebview

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor
import com.veltario.client.features.clientwebview.client.OverrideUrlInteractor
import com.veltario.client.features.profile.AddPersonalSpecialistInteractor
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.token.AccessTokenInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile

import toothpick.Factory
import toothpick.Scope

internal class `SiteWebViewPresenter$$Factory` : Factory<SiteWebViewPresenter> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): SiteWebViewPresenter {
        // Every lookup below goes through this one resolved scope, so changing getTargetScope
        // moves all fourteen lookups together.
        val targetScope = getTargetScope(scope)
        // Lookups run in this order, and an unresolvable type throws from getInstance, which stops
        // presenter creation before the constructor is reached.
        val applicationCityInteractor =
            targetScope.getInstance(ApplicationCityInteractor::class.java)
        val citiesWithSpaceInteractor = targetScope.getInstance(CitiesWithSpaceInteractor::class.java)
        val updateApplicationCityInteractor =
            targetScope.getInstance(UpdateApplicationCityInteractor::class.java)
        val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val authorizationInteractor = targetScope.getInstance(AuthorizationInteractor::class.java)
        val mobileServiceInteractor =
            targetScope.getInstance(MobileServiceInteractor::class.java)
        // getInstance on a raw class yields a ProfileInteractor without a type argument, so this
        // cast supplies the CommonProfile argument the constructor needs; erasure makes it
        // unchecked, so it succeeds for any ProfileInteractor the scope returns.
        val profileInteractor = targetScope.getInstance(ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>
        val addPersonalSpecialistInteractor = targetScope.getInstance(AddPersonalSpecialistInteractor::class.java)
        val rootFragmentRouter = targetScope.getInstance(RootFragmentRouter::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val siteWebViewNotificationQueue = targetScope.getInstance(SiteWebViewNotificationQueue::class.java)
        val tokenInteractor = targetScope.getInstance(AccessTokenInteractor::class.java)
        val overrideUrlInteractor = targetScope.getInstance(OverrideUrlInteractor::class.java)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        // Named arguments tie each resolved value to its parameter, so reordering the
        // constructor's parameters leaves this call valid, but adding a required parameter does
        // not.
        val siteWebViewPresenter = SiteWebViewPresenter(
            applicationCityInteractor = applicationCityInteractor,
            citiesWithSpaceInteractor = citiesWithSpaceInteractor,
            updateApplicationCityInteractor = updateApplicationCityInteractor,
            officeInteractor = officeInteractor,
            authorizationInteractor = authorizationInteractor,
            mobileServiceInteractor = mobileServiceInteractor,
            profileInteractor = profileInteractor,
            addPersonalSpecialistInteractor = addPersonalSpecialistInteractor,
            rootFragmentRouter = rootFragmentRouter,
            loaderOverlayInteractor = loaderOverlayInteractor,
            siteWebViewNotificationQueue = siteWebViewNotificationQueue,
            tokenInteractor = tokenInteractor,
            overrideUrlInteractor = overrideUrlInteractor,
            schedulers = schedulers
        )

        return siteWebViewPresenter
    }

}
