/*
 * Toothpick factory that builds a SiteWebViewPresenter by asking the given scope for each
 * constructor dependency by class. It reports no scope or singleton annotation and targets the
 * scope it is handed. As a result, each createInstance call yields a new presenter resolved from
 * that scope.
 */
package com.veltario.client.features.clientwebview

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.features.clientwebview.client.OverrideUrlInteractor
import com.veltario.client.features.profile.AddPersonalSpecialistInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.token.AccessTokenInteractor
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile

import toothpick.Factory
import toothpick.Scope

class `SiteWebViewPresenter$$Factory` : Factory<SiteWebViewPresenter> {
    /**
     * False means Toothpick does not cache the created presenter in any scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope) =
        getTargetScope(scope).run {
            SiteWebViewPresenter(
                applicationCityInteractor = getInstance(ApplicationCityInteractor::class.java),
                authorizationInteractor = getInstance(AuthorizationInteractor::class.java),
                mobileServiceInteractor = getInstance(MobileServiceInteractor::class.java),
                profileInteractor = getInstance(ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>,
                addPersonalSpecialistInteractor = getInstance(AddPersonalSpecialistInteractor::class.java),
                siteWebViewNotificationQueue = getInstance(SiteWebViewNotificationQueue::class.java),
                tokenInteractor = getInstance(AccessTokenInteractor::class.java),
                overrideUrlInteractor = getInstance(OverrideUrlInteractor::class.java),
                activityCommandExecutor = getInstance(ActivityCommandExecutor::class.java),
                dialogRouter = getInstance(DialogRouter::class.java),
                schedulers = getInstance(SchedulersProvider::class.java),
            )
        }
}
