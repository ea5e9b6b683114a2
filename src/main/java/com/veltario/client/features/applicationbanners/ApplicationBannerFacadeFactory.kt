/*
 * Toothpick factory that builds ApplicationBannerFacade by resolving each of its fifteen
 * constructor dependencies by class from the given scope and passing them in constructor order.
 */
package com.veltario.client.features.applicationbanners

import android.content.Context
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.catalogs.city.office.OfficeHolidayWorkInfoInteractor
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "<Class>$$Factory" name
class `ApplicationBannerFacade$$Factory` : Factory<ApplicationBannerFacade> {
    /**
     * Each dependency must be bound in the target scope or its lookup fails. Arguments are passed
     * positionally; since all fifteen types differ, a misplaced argument fails to compile rather
     * than wiring the wrong object.
     */
    override fun createInstance(scope: Scope): ApplicationBannerFacade {
        val targetScope = getTargetScope(scope)
        val evaluationInteractor = targetScope.getInstance(EvaluationInteractor::class.java)
        val specialistFeedbackInteractor = targetScope.getInstance(SpecialistFeedbackInteractorImpl::class.java)
        val enableNotificationInteractor = targetScope.getInstance(EnableNotificationInteractor::class.java)
        val activityCommandExecutor = targetScope.getInstance(ActivityCommandExecutor::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val mobileServiceInteractor = targetScope.getInstance(MobileServiceInteractor::class.java)
        val networkStatusService = targetScope.getInstance(NetworkStatusService::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val holidayInteractor = targetScope.getInstance(OfficeHolidayWorkInfoInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        // The Context comes from the scope like the other dependencies, so the scope must bind
        // one.
        val context = targetScope.getInstance(Context::class.java)
        return ApplicationBannerFacade(
            evaluationInteractor,
            specialistFeedbackInteractor,
            enableNotificationInteractor,
            activityCommandExecutor,
            dialogRouter,
            snackBarInteractor,
            profileInteractor,
            loaderOverlayInteractor,
            mobileServiceInteractor,
            networkStatusService,
            resourceManager,
            schedulersProvider,
            holidayInteractor,
            applicationCityInteractor,
            context
        )
    }

    /**
     * Lookups happen in the same scope the factory is called with; it does not move to a parent or
     * child scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags return false: the class declares neither a scope annotation nor a
     * singleton-in-scope annotation, so Toothpick treats it as unscoped.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
