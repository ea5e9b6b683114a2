/*
 * Builds a TicketsListPresenter by resolving each of its eleven dependencies from the given scope
 * and passing them to the constructor. getTargetScope returns the scope unchanged, so every lookup
 * happens in the caller's scope. Both annotation flags are false, so the factory declares no scope
 * or singleton binding for the presenter.
 */
package com.veltario.client.features.tickets.list

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketEventsInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.di.TicketStatusesKeys
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `TicketsListPresenter$$Factory` : Factory<TicketsListPresenter> {
    override fun createInstance(scope: Scope): TicketsListPresenter {
        val targetScope = getTargetScope(scope)
        // The status keys are looked up as a raw ArrayList bound under the TicketStatusesKeys
        // qualifier's class name, then cast to ArrayList<String>. The cast is unchecked, so
        // element types are not verified here.
        val ticketStatusesKeys = targetScope.getInstance(
            ArrayList::class.java, TicketStatusesKeys::class.java.name
        ) as ArrayList<String>
        val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val ticketInteractor = targetScope.getInstance(TicketInteractor::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val ticketEventsInteractor = targetScope.getInstance(TicketEventsInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val applicationBannerFacade = targetScope.getInstance(ApplicationBannerFacade::class.java)
        val bonusInteractor = targetScope.getInstance(BonusInteractor::class.java)
        val stubFacade = targetScope.getInstance(StubFacade::class.java)
        // All arguments are positional, so their order must match the TicketsListPresenter
        // constructor.
        return TicketsListPresenter(
            ticketStatusesKeys, schedulersProvider, fragmentRouter, dialogRouter, ticketInteractor, profileInteractor,
            ticketEventsInteractor, applicationCityInteractor, applicationBannerFacade, bonusInteractor, stubFacade
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
