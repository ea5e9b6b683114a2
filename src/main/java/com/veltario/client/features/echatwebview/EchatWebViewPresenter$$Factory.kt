/*
 * Builds an EchatWebViewPresenter for Toothpick by taking each of its thirteen dependencies from
 * the given scope and passing them to the constructor by name. getTargetScope returns the scope
 * unchanged, so every lookup runs in the caller's scope. Both annotation flags report false, and
 * createInstance builds a new presenter on every call.
 */
package com.veltario.client.features.echatwebview

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController
import com.veltario.notification.firebase.SilentNotificationHelper
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.token.AccessTokenInteractor

import toothpick.Factory
import toothpick.Scope

class `EchatWebViewPresenter$$Factory` : Factory<EchatWebViewPresenter> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): EchatWebViewPresenter {
        val targetScope = getTargetScope(scope)
        // The flag is bound under the name com.veltario.client.di.IsDialog, so a lookup by type
        // alone would miss it. The cast is unchecked because the type argument is erased: a
        // binding with another argument type would only fail when its value is read as Boolean.
        @Suppress("UNCHECKED_CAST")
        val paramisDialog = targetScope.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.IsDialog"
        ) as PrimitiveWrapper<Boolean>
        // Each remaining dependency is found by its class alone, with no name, so the scope must
        // offer one unnamed binding for each of these types.
        val paramSchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val paramAccessTokenInteractor = targetScope.getInstance(AccessTokenInteractor::class.java)
        val paramApplicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val paramConsultantChatInteractor = targetScope.getInstance(ConsultantChatInteractor::class.java)
        val paramVeltarioThemeInteractor = targetScope.getInstance(VeltarioThemeInteractor::class.java)
        val paramSilentNotificationHelper = targetScope.getInstance(SilentNotificationHelper::class.java)
        val paramEchatWebViewSettingsHolder = targetScope.getInstance(EchatWebViewSettingsHolder::class.java)
        val paramNetworkStatusReceiver = targetScope.getInstance(NetworkStatusReceiver::class.java)
        val paramBottomTabVisibilityController = targetScope.getInstance(BottomTabVisibilityController::class.java)
        val paramDialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val paramFragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val paramActivityCommandExecutor = targetScope.getInstance(ActivityCommandExecutor::class.java)
        // Named arguments tie each value to its parameter, so reordering the lookups above cannot
        // swap two dependencies of the same shape.
        return EchatWebViewPresenter(
            isDialog = paramisDialog,
            schedulers = paramSchedulersProvider,
            tokenInteractor = paramAccessTokenInteractor,
            applicationCityInteractor = paramApplicationCityInteractor,
            consultantChatInteractor = paramConsultantChatInteractor,
            veltarioThemeInteractor = paramVeltarioThemeInteractor,
            silentNotificationHelper = paramSilentNotificationHelper,
            echatWebViewSettingsHolder = paramEchatWebViewSettingsHolder,
            networkStatusReceiver = paramNetworkStatusReceiver,
            bottomTabVisibilityController = paramBottomTabVisibilityController,
            dialogRouter = paramDialogRouter,
            fragmentRouter = paramFragmentRouter,
            activityCommandExecutor = paramActivityCommandExecutor
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
