/*
 * Builds CabinetPresenter for the Toothpick dependency injector. createInstance takes the
 * requesting scope, resolves each of the twenty constructor dependencies from it by class, and
 * passes them in constructor order. The two annotation flags return false, and the target scope is
 * the scope it was given. So nothing here binds the presenter to a particular scope or keeps it as
 * a singleton. Adding, removing or reordering a presenter constructor parameter needs the matching
 * lookup and argument change here.
 */
package com.veltario.client.features.cabinet

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.stories.StoriesInteractor
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.echat.EChatInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `CabinetPresenter$$Factory` : Factory<CabinetPresenter> {

    /**
     * False: the presenter has no scope annotation, so it is not pinned to a named scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * False: no singleton-in-scope annotation, so this factory does not mark the instance for
     * reuse within the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The requesting scope is used unchanged, so every lookup below resolves from it and its
     * parents.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): CabinetPresenter {
        val targetScope = getTargetScope(scope)
        // Each dependency is looked up by its class alone, with no name qualifier.
        val schedulersProvider: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val profileInteractorClient: ProfileInteractorClient = targetScope.getInstance(ProfileInteractorClient::class.java)
        val deniedActionInteractor: DeniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java)
        val applicationCityInteractor: ApplicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val favoriteInteractor: FavoriteInteractor = targetScope.getInstance(FavoriteInteractor::class.java)
        val objectCompareInteractor: ObjectCompareInteractor = targetScope.getInstance(ObjectCompareInteractor::class.java)
        val favoriteFilterOptionInteractor:
          FavoriteFilterOptionInteractor = targetScope.getInstance(FavoriteFilterOptionInteractor::class.java)
        val savedHistoryInteractor: SavedHistoryInteractor = targetScope.getInstance(SavedHistoryInteractor::class.java)
        val specialistInteractor: SpecialistInteractor = targetScope.getInstance(SpecialistInteractor::class.java)
        val eChatInteractor: EChatInteractor = targetScope.getInstance(EChatInteractor::class.java)
        val phoneNumberFormatter: PhoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java)
        val ticketInteractor: TicketInteractor = targetScope.getInstance(TicketInteractor::class.java)
        val ticketContractInteractor: TicketContractInteractor = targetScope.getInstance(TicketContractInteractor::class.java)
        val cityInteractor: CityInteractor = targetScope.getInstance(CityInteractor::class.java)
        val officeInteractor: OfficeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val storiesInteractor: StoriesInteractor = targetScope.getInstance(StoriesInteractor::class.java)
        val snackBarInteractor: SnackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
        val resourceManager: ResourceManager = targetScope.getInstance(ResourceManager::class.java)
        val dialogRouter: DialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val fragmentRouter: FragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        // Arguments are positional; every parameter has a distinct type, so a misordering fails to
        // compile.
        return CabinetPresenter(schedulersProvider, profileInteractorClient, deniedActionInteractor, applicationCityInteractor, favoriteInteractor,
                objectCompareInteractor, favoriteFilterOptionInteractor, savedHistoryInteractor, specialistInteractor, eChatInteractor,
                phoneNumberFormatter, ticketInteractor, ticketContractInteractor, cityInteractor, officeInteractor, storiesInteractor,
                snackBarInteractor, resourceManager, dialogRouter, fragmentRouter
        )
    }
}
