/*
 * Builds IntentHandlerPresenter through a Toothpick Factory. createInstance fetches each of the
 * twenty-one constructor arguments from the target scope, in the order the constructor declares
 * them, so any change to that constructor needs a matching change here. The target scope is the
 * caller's scope unchanged, and both annotation checks return false, so the factory binds the
 * presenter to no scope and no singleton.
 */
package com.veltario.client.features.intenthandler

import android.os.Bundle

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.giftflat.GiftFlatInteractor
import com.veltario.client.buisness.link.DeepLinkInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.features.bottomtabs.BottomTabHolder
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.services.firebase.NotificationHandler
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.echat.EChatInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import toothpick.Factory
import toothpick.Scope

class `IntentHandlerPresenter$$Factory` : Factory<IntentHandlerPresenter> {
    /**
     * Arguments are passed by position. Each getInstance call asks the scope for one dependency by
     * class, and the Bundle call also gives a name.
     */
    override fun createInstance(scope: Scope): IntentHandlerPresenter {
        val targetScope_Component = getTargetScope(scope)
        // The Bundle is looked up under the name "com.veltario.client.di.IntentBundle", matching the
        // @IntentBundle qualifier on the constructor parameter; every other dependency is unnamed.
        return IntentHandlerPresenter(
            targetScope_Component.getInstance(Bundle::class.java, "com.veltario.client.di.IntentBundle"),
            targetScope_Component.getInstance(RootFragmentRouter::class.java),
            targetScope_Component.getInstance(NotificationHandler::class.java),
            targetScope_Component.getInstance(DialogRouter::class.java),
            targetScope_Component.getInstance(FragmentRouter::class.java),
            targetScope_Component.getInstance(EstateInteractor::class.java),
            targetScope_Component.getInstance(ResourceManager::class.java),
            targetScope_Component.getInstance(NewComplexInteractor::class.java),
            targetScope_Component.getInstance(DeepLinkInteractor::class.java),
            targetScope_Component.getInstance(NetworkStatusService::class.java),
            targetScope_Component.getInstance(SpecialistInteractor::class.java),
            targetScope_Component.getInstance(BonusInteractor::class.java),
            targetScope_Component.getInstance(BuilderInteractor::class.java),
            targetScope_Component.getInstance(BottomTabHolder::class.java),
            targetScope_Component.getInstance(TicketInteractor::class.java),
            targetScope_Component.getInstance(SchedulersProvider::class.java),
            targetScope_Component.getInstance(ApplicationCityInteractor::class.java),
            targetScope_Component.getInstance(ProfileInteractorClient::class.java),
            targetScope_Component.getInstance(GiftFlatInteractor::class.java),
            targetScope_Component.getInstance(DeniedActionInteractor::class.java),
            targetScope_Component.getInstance(EChatInteractor::class.java),
        )
    }

    /**
     * Returns the given scope, so dependencies are looked up in whichever scope requests the
     * presenter.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * False: the presenter is not marked to be provided as a singleton within its scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * False: the class carries no scope annotation, so it is not tied to a particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
