/*
 * Builds a SignOutInteractor for Toothpick by looking up seventeen dependencies by class in the
 * scope it is given and passing them to the constructor by position. Each lookup's class matches
 * the constructor parameter at the same position, so adding, removing or reordering a constructor
 * parameter needs the same change here.
 */
package com.veltario.client.buisness.authorization

import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.bookingEstate.BookingInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.buisness.deal.AddObjectTicketInteractor
import com.veltario.client.buisness.estimateflat.EstimateFlatRepository
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.tickets.TicketEventsInteractor
import com.veltario.client.data.specialists.BannerSpecialistRepository
import com.veltario.echat.EChatInteractor
import com.veltario.notification.fcm.FcmInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `SignOutInteractor$$Factory` : Factory<SignOutInteractor> {
    override fun createInstance(scope: Scope): SignOutInteractor {
        // getTargetScope returns the scope unchanged, so every dependency must be resolvable from
        // the caller's scope or its parents. If a binding is missing, getInstance throws and no
        // SignOutInteractor is built.
        val targetScope =
            getTargetScope(scope)
        // Lookups run one after another in parameter order. Each is a separate scope resolution,
        // so a dependency that is itself unscoped gets a fresh instance for this
        // SignOutInteractor.
        val param1 = targetScope.getInstance(
            ProfileInteractorClient::class.java
        )
        val param2 = targetScope.getInstance(
            FavoriteInteractor::class.java
        )
        val param3 = targetScope.getInstance(
            ObjectCompareInteractor::class.java
        )
        val param4 = targetScope.getInstance(
            ViewedObjectsInteractor::class.java
        )
        val param5 = targetScope.getInstance(
            BonusInteractor::class.java
        )
        val param6 = targetScope.getInstance(
            BookingInteractor::class.java
        )
        val param7 = targetScope.getInstance(
            MobileServiceInteractor::class.java
        )
        val param8 = targetScope.getInstance(
            SearchHistoryInteractor::class.java
        )
        val param9 = targetScope.getInstance(
            EstimateFlatRepository::class.java
        )
        val param10 = targetScope.getInstance(
            AddObjectTicketInteractor::class.java
        )
        val param11 = targetScope.getInstance(
            TicketEventsInteractor::class.java
        )
        val param12 = targetScope.getInstance(
            AnalyticClientProfileInteractor::class.java
        )
        val param13 = targetScope.getInstance(
            ConsultantChatInteractor::class.java
        )
        val param14 = targetScope.getInstance(
            BannerSpecialistRepository::class.java
        )
        val param15 = targetScope.getInstance(
            FcmInteractor::class.java
        )
        val param16 = targetScope.getInstance(
            EChatInteractor::class.java
        )
        // This is the same KeyValueStorage type other classes here depend on. Whether it is one
        // shared object depends on how the scope binds it.
        val param17 = targetScope.getInstance(
            KeyValueStorage::class.java
        )
        // Arguments are positional: param1 fills profileInteractor and param17 fills
        // keyValueStorage, following the constructor's declared order.
        return SignOutInteractor(
            
            param1
        , param2
        , param3
        , param4
        , param5
        , param6
        , param7
        , param8
        , param9
        , param10
        , param11
        , param12
        , param13
        , param14
        , param15
        , param16
        , param17
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so Toothpick does not keep the built SignOutInteractor for reuse.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
