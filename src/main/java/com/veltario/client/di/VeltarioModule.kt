/*
 * Builds the application-wide Toothpick bindings from one Application: Android services,
 * activity-result plumbing, three routers and their navigator holders, interactors, repositories,
 * HTTP clients, preference storage and an ObjectBox store for client entities. All work runs in
 * the init block, so every object passed to toInstance or bindToInstance is created when the
 * module is constructed. Bindings made with singletonInScope or a provider are built on first
 * injection and then reused in the scope. Several objects are handed to more than one key, so
 * those keys share one object and its state. Qualifiers keep apart bindings of one type, such as
 * String URLs, NavigatorHolder, Http and Box.
 */
package com.veltario.client.di

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager

import com.core.models.data.common.VeltarioHttp
import com.core.models.data.common.FailFastHttp
import com.core.models.data.common.SpaceHttp
import com.core.models.data.global.GlobalActionInteractor
import com.core.models.data.global.GlobalActionInteractorImpl
import com.core.models.data.global.GlobalActionsExecutorsProvider
import com.core.models.data.network.space.SpaceService
import com.core.models.di.ApiKey
import com.core.models.di.BuildTypeName
import com.core.models.di.DevelopersBaseUrl
import com.core.models.di.IsRies
import com.core.models.di.SpaceBaseUrl
import com.core.stuffs.android.activity.aware.ActivityAwareCommandExecutor
import com.core.stuffs.android.activity.aware.ActivityAwareListenersDelegate
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.ActivityHolder
import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.android.activity.aware.OnActivityResultCaller
import com.core.stuffs.android.activity.aware.OnRequestPermissionsResultCaller
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.io.reactivex.schedulers.SchedulersProviderImpl
import com.core.stuffs.networkstatus.NetworkStatusCallback
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.notification.VeltarioNotificationManager
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor
import com.veltario.client.buisness.global.GlobalActionsExecutorsProviderImpl
import com.veltario.client.buisness.global.executor.signout.SignOutExecutor
import com.veltario.client.buisness.snackbar.SnackBarInteractorImpl
import com.veltario.client.buisness.snackbar.SnackBarV2InteractorImpl
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.di.network.VeltarioHttpProvider
import com.veltario.client.di.network.VeltarioServiceProvider
import com.veltario.client.di.network.FailFastHttpProvider
import com.veltario.client.di.network.GsonProvider
import com.veltario.client.di.network.HttpProvider
import com.veltario.client.di.network.OkHttpClientProvider
import com.veltario.client.di.network.SpaceHttpProvider
import com.veltario.client.features.clientwebview.SiteWebViewNotificationQueue
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.network.AccessTokenInterceptor
import com.veltario.client.network.ErrorHandler
import com.veltario.client.services.firebase.VeltarioNotificationSender
import com.veltario.client.smartnavigation.android.Navigation
import com.veltario.client.smartnavigation.android.NavigatorHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.toothpick.bindSingletonInScope
import com.veltario.client.stuffs.toothpick.bindToInstance
import com.veltario.coreandroid.file.FileHelper
import com.veltario.notification.fcm.FcmInteractor
import com.veltario.notification.firebase.BadgeHelper
import com.veltario.notification.firebase.NotificationSender
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.veltario.uikit.snackbar.SnackBarV2Interactor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.applicationcity.ApplicationCityInteractorImpl
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.applicationcity.ApplicationCityRepositoryImpl
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.AuthorizationRepository
import com.quararo.authorization.social.SocialAuthenticator
import com.quararo.authorization.social.SocialAuthenticatorImpl
import com.quararo.authorization.token.AccessTokenRepository
import com.quararo.catalogs.deniedaction.DeniedActionRepository
import com.quararo.catalogs.deniedaction.DeniedActionRepositoryImpl
import com.quararo.profile.client.PersonalSpecialistRepositoryImpl
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.ProfileInteractorImpl
import com.quararo.profile.client.ProfileRepositoryClient
import com.quararo.profile.client.ProfileRepositoryImpl
import com.quararo.specialist.SpecialistInteractor
import com.quararo.specialist.SpecialistInteractorImpl
import com.quararo.specialist.SpecialistRepository
import com.quararo.specialist.SpecialistRepositoryImpl
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.PersonalSpecialistRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.dratatix.KeyValueCipherStorage
import com.dratatix.KeyValueStorage
import com.lantero.MaintenanceInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.coreandroid.stub.StubFacadeImpl
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestType

import com.veltario.client.data.database.MyObjectBox
import com.veltario.client.data.database.advert.CreateAdvertCottageEntity
import com.veltario.client.data.database.advert.CreateAdvertFlatEntity
import com.veltario.client.data.database.bonus.BonusCompanyEntity
import com.veltario.client.data.database.bonus.BonusCountsEntity
import com.veltario.client.data.database.bonus.BonusProgramEntity
import com.veltario.client.data.database.deal.DealDataEntity
import com.veltario.client.data.database.favorite.FavoriteEstate
import com.veltario.client.data.database.favorite.FavoriteEstateNewHouse
import com.veltario.client.data.database.feedback.FeedbackPostDataEntity
import com.veltario.client.data.database.filter.FilterEntity
import com.veltario.client.data.database.historysearch.SearchHistoryEntity
import com.veltario.client.data.database.notes.NoteEntity
import com.veltario.client.data.database.objectcompare.ObjectCompareEntity
import com.veltario.client.data.database.subscription.SubscriptionEntity
import com.veltario.client.data.database.viewedobjects.ViewedObjectEntity
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatMessage
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantMessageInStack
import com.veltario.client.data.stories.StoryEntity
import com.veltario.client.data.stories.SubStoryEntity
import io.objectbox.Box

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import network.Http

import okhttp3.OkHttpClient

import toothpick.config.Module

/**
 * The Application is a plain constructor parameter, not a property, so it is only reachable during
 * init; every object that needs it is built there.
 */
internal class VeltarioModule(application: Application) : Module() {

    init {
        // Created before the executor, which takes it as its constructor argument; the same
        // delegate is then bound under OnActivityResultCaller, OnActivityResult and
        // OnRequestPermissionsResultCaller, so all three keys and the executor work on one object
        // and see each other's state.
        val activityAwareListenersDelegate = ActivityAwareListenersDelegate()
        // Bound below as both ActivityHolder and ActivityCommandExecutor, so injections of either
        // interface resolve to this single executor and share its state.
        val activityAwareCommandExecutor =
            ActivityAwareCommandExecutor(activityAwareListenersDelegate)

        // Read from the Application once at construction and bound as a fixed object, so injection
        // sites do not need a Context to reach assets.
        bindToInstance(AssetManager::class, application.assets)

        bindToInstance(ActivityHolder::class, activityAwareCommandExecutor)
        bindToInstance(OnActivityResultCaller::class, activityAwareListenersDelegate)
        bindToInstance(OnActivityResult::class, activityAwareListenersDelegate)
        bindToInstance(OnRequestPermissionsResultCaller::class, activityAwareListenersDelegate)

        //region Android context

        bindToInstance(ActivityCommandExecutor::class, activityAwareCommandExecutor)

        // Context resolves to the Application itself, never an Activity, so injected code gets a
        // context that is not tied to any activity's lifecycle.
        bindToInstance(Context::class, application)
        // Built on applicationContext; TimeFormatter further down receives a second
        // ResourceManager created the same way, so the two are distinct objects over one context.
        bindToInstance(
            ResourceManager::class,
            ResourceManager(application.applicationContext)
        )

        //endregion

        bindToInstance(SchedulersProvider::class, SchedulersProviderImpl())

        // Only a class is passed to bindSingletonInScope, with no separate implementation, so
        // injection sites ask for this concrete class rather than an interface.
        bindSingletonInScope(FcmInteractor::class)
        bindSingletonInScope(MobileServiceInteractor::class)

        // Registered as one scoped object, so every injection site that takes the queue shares
        // whatever it holds.
        bindSingletonInScope(SiteWebViewNotificationQueue::class)
        
        // Build type name
        bind(String::class.java).withName(BuildTypeName::class.java).toInstance("release")

        // PrimitiveWrapper lets a Boolean be bound as an object under the IsRies qualifier; it
        // starts as false, and the same wrapper instance is handed to every injection site.
        val isRies = PrimitiveWrapper(false)
        bind(PrimitiveWrapper::class.java).withName(IsRies::class.java).toInstance(isRies)

        // Api keys
        bind(String::class.java).withName(ApiKey::class.java).toInstance("API_KEY_PLACEHOLDER")
        // VeltarioBaseUrl below is bound to the same address, so these two names resolve to one host.
        // Change them together.
        bind(String::class.java).withName(DevelopersBaseUrl::class.java).toInstance(System.getProperty("veltario.api.url", "https://developers.sample-realty.example/api/"))

        // setSuggestTypes returns the options object, so the chained result is what gets bound.
        // Its type mask carries only SuggestType.GEO's value, so suggestions requested with these
        // options are limited to that type. The instance is shared, so a caller that changes it
        // changes it for every other injection site.
        val suggestOptions: SuggestOptions = SuggestOptions().setSuggestTypes(
            SuggestType.GEO.value
        )
        bind(SuggestOptions::class.java).toInstance(suggestOptions)

        // Both network-status objects are built eagerly from the Application, before anything
        // injects them, and bound as fixed instances.
        val ncr = NetworkStatusReceiver(application)
        val ncc = NetworkStatusCallback(application)
        bind(NetworkStatusReceiver::class.java).toInstance(ncr)
        bind(NetworkStatusCallback::class.java).toInstance(ncc)
        // ncc is bound under both NetworkStatusCallback and NetworkStatusService, so code asking
        // for the service interface gets the very callback object, with its state, that the
        // NetworkStatusCallback key returns.
        bind(NetworkStatusService::class.java).toInstance(ncc)

        // region root router
        val rootNavigation = Navigation(RootFragmentRouter())

        // The router bound here and the holder bound under RootFragmentNavigatorHolder are both
        // read from rootNavigation, so the injected router and holder are the pair created by one
        // Navigation; the dialog and fragment sections follow the same pattern.
        bindToInstance(RootFragmentRouter::class, rootNavigation.router)

        val rootNavigationHolder = rootNavigation.navigatorHolder

        // NavigatorHolder is bound three times in this module; the qualifier at the injection site
        // chooses the root, dialog or fragment holder, and an unqualified NavigatorHolder request
        // matches none of these bindings.
        bind(NavigatorHolder::class.java).withName(RootFragmentNavigatorHolder::class.java)
            .toInstance(rootNavigationHolder)

        // region dialog router
        val dialogNavigation = Navigation(DialogRouter())

        // DialogRouter and the DialogNavigatorHolder-named holder both come from dialogNavigation,
        // one Navigation object kept apart from the root and fragment pairs.
        bindToInstance(DialogRouter::class, dialogNavigation.router)

        val dialogNavigationHolder = dialogNavigation.navigatorHolder

        bind(NavigatorHolder::class.java).withName(DialogNavigatorHolder::class.java)
            .toInstance(dialogNavigationHolder)

        // region fragment router
        val navigation = Navigation(FragmentRouter())

        // Here the holder is bound before the router; the order makes no difference, since
        // Toothpick resolves bindings only at injection time and both values come from the
        // navigation object that already exists.
        val navigationHolder = navigation.navigatorHolder

        bind(NavigatorHolder::class.java).withName(FragmentNavigatorHolder::class.java)
            .toInstance(navigationHolder)

        // An injected FragmentRouter is navigation.router, the partner of the holder named by
        // FragmentNavigatorHolder just above.
        bindToInstance(FragmentRouter::class, navigation.router)

        //endregion

        //region Router and Interactors

        bindSingletonInScope(AuthorizationInteractor::class)
        // Like the authorization classes around it, registered through bindSingletonInScope by
        // concrete class, so injection sites name that class directly.
        bindSingletonInScope(AuthorizationRepository::class)
        bindSingletonInScope(AccessTokenInterceptor::class)
        bindSingletonInScope(AccessTokenRepository::class)

        // Each bind(...).to(...).singletonInScope() from here on maps an interface key to an
        // implementation and builds that implementation on the first injection of the key, then
        // reuses it for the rest of the scope.
        bind(GlobalActionsExecutorsProvider::class.java)
            .to(GlobalActionsExecutorsProviderImpl::class.java)
            .singletonInScope()
        bind(GlobalActionInteractor::class.java)
            .to(GlobalActionInteractorImpl::class.java)
            .singletonInScope()

        bindSingletonInScope(SignOutExecutor::class)

        bind(PersonalSpecialistRepository::class.java).to(PersonalSpecialistRepositoryImpl::class.java).singletonInScope()
        bind(SocialAuthenticator::class.java).to(SocialAuthenticatorImpl::class.java).singletonInScope()

        bind(SpecialistInteractor::class.java).to(SpecialistInteractorImpl::class.java).singletonInScope()
        bind(SpecialistRepository::class.java).to(SpecialistRepositoryImpl::class.java).singletonInScope()

        // Fully qualified names take the place of imports in these bindings; the left-hand type is
        // the key callers inject and the right-hand class is what Toothpick constructs.
        bind(com.veltario.coreandroid.appbanner.AppBannerFacade::class.java).to(com.veltario.client.buisness.appbanner.AppBannerFacadeImpl::class.java).singletonInScope()
        bind(com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor::class.java).to(com.veltario.client.buisness.appbanner.notification.NotificationBannerInteractorImpl::class.java).singletonInScope()
        bind(com.veltario.coreandroid.appbanner.notification.NotificationBannerRepository::class.java).to(com.veltario.client.buisness.appbanner.notification.NotificationBannerRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.deniedaction.DeniedActionInteractor::class.java).to(com.veltario.client.buisness.catalogs.city.DeniedActionInteractorImpl::class.java).singletonInScope()
        bind(com.veltario.searchhistory.SearchHistoryInteractor::class.java).to(com.veltario.client.buisness.historysearch.SearchHistoryInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.objects.opa.OpaInteractor::class.java).to(com.veltario.client.buisness.opa.OpaInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.objects.viewed.ViewedObjectsInteractor::class.java).to(com.veltario.client.buisness.viewedobjects.ViewedObjectsInteractorImpl::class.java).singletonInScope()
        bind(com.veltario.searchhistory.SearchHistoryRepository::class.java).to(com.veltario.client.data.repositories.historysearch.SearchHistoryRepositoryImpl::class.java).singletonInScope()
        // A second FilterInitializerInteractor, from the space package, is bound further down to
        // this same implementation class, so replacing the implementation means changing both
        // mappings.
        bind(com.veltario.filter.FilterInitializerInteractor::class.java).to(com.veltario.client.features.searchfilter.FilterInitializerInteractorImpl::class.java).singletonInScope()

        // ProfileInteractorImpl backs ProfileInteractorClient here, ProfileInteractor on the next
        // line and the space ProfileInteractor further down; each is a separate binding with its
        // own singletonInScope, so swapping the implementation has to be done at all three.
        bind(ProfileInteractorClient::class.java).to(ProfileInteractorImpl::class.java).singletonInScope()
        bind(ProfileInteractor::class.java).to(ProfileInteractorImpl::class.java).singletonInScope()
        bind(ProfileRepositoryClient::class.java).to(ProfileRepositoryImpl::class.java).singletonInScope()

        bind(DeniedActionRepository::class.java).to(DeniedActionRepositoryImpl::class.java).singletonInScope()

        // ApplicationCityInteractor and ApplicationCityRepository are mapped as a pair;
        // UpdateApplicationCityInteractor, registered by class further down, is a separate
        // binding.
        bind(ApplicationCityInteractor::class.java).to(ApplicationCityInteractorImpl::class.java).singletonInScope()
        bind(ApplicationCityRepository::class.java).to(ApplicationCityRepositoryImpl::class.java).singletonInScope()

        // Catalogs and services that the start path injects by their interfaces.
        bind(com.veltario.updatecatalogs.UpdateCatalogsInteractor::class.java).to(com.veltario.updatecatalogs.UpdateCatalogsInteractorImpl::class.java).singletonInScope()
        bind(com.veltario.basecatalogs.update.UpdateCatalogsRepository::class.java).to(com.veltario.updatecatalogs.UpdateCatalogsRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.city.CityInteractor::class.java).to(com.quararo.catalogs.city.CityInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.city.CityRepository::class.java).to(com.quararo.catalogs.city.CityRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.currency.CurrencyInteractor::class.java).to(com.quararo.catalogs.currency.CurrencyInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.currency.CurrencyRepository::class.java).to(com.quararo.catalogs.currency.CurrencyRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.metro.MetroStationRepository::class.java).to(com.quararo.catalogs.metro.MetroStationRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.office.OfficeInteractor::class.java).to(com.quararo.catalogs.office.OfficeInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.office.OfficeRepository::class.java).to(com.quararo.catalogs.office.OfficeRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.wall.WallsRepository::class.java).to(com.quararo.catalogs.wall.WallsRepositoryImpl::class.java).singletonInScope()
        // This is the space.builder BuilderInteractor; another BuilderInteractor, from
        // catalogs.builder, is bound further down, so the package of the imported type decides
        // which implementation an injection site receives.
        bind(com.quararo.catalogs.space.builder.BuilderInteractor::class.java).to(com.quararo.catalogs.space.builder.BuilderInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.space.builder.BuilderRepository::class.java).to(com.quararo.catalogs.space.builder.BuilderRepositoryImpl::class.java).singletonInScope()
        // The other catalogs, each interface to its implementation.
        bind(com.quararo.catalogs.bank.BankInteractor::class.java).to(com.quararo.catalogs.bank.BankInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.beneficiary.BeneficiaryInteractor::class.java).to(com.quararo.catalogs.beneficiary.BeneficiaryInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.beneficiary.BeneficiaryRepository::class.java).to(com.quararo.catalogs.beneficiary.BeneficiaryRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.cancelreason.CancelReasonInteractor::class.java).to(com.quararo.catalogs.cancelreason.CancelReasonInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.cancelreason.CancelReasonRepository::class.java).to(com.quararo.catalogs.cancelreason.CancelReasonRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.country.CountryInteractor::class.java).to(com.quararo.catalogs.country.CountryInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.country.CountryRepository::class.java).to(com.quararo.catalogs.country.CountryRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.deadline.DeadlineInteractor::class.java).to(com.quararo.catalogs.deadline.DeadlineInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.deadline.DeadlineRepository::class.java).to(com.quararo.catalogs.deadline.DeadlineRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.department.DepartmentInteractor::class.java).to(com.quararo.catalogs.department.DepartmentInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.department.DepartmentRepository::class.java).to(com.quararo.catalogs.department.DepartmentRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.district.DistrictInteractor::class.java).to(com.quararo.catalogs.district.DistrictInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.district.DistrictRepository::class.java).to(com.quararo.catalogs.district.DistrictRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.interregionalcity.InterregionalCityInteractor::class.java).to(com.quararo.catalogs.interregionalcity.InterregionalCityInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.interregionalcity.InterregionalCityRepository::class.java).to(com.quararo.catalogs.interregionalcity.InterregionalCityRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.lawyerticketdocuments.LawyerTicketDocumentsRepository::class.java).to(com.quararo.catalogs.lawyerticketdocuments.LawyerTicketDocumentsRepositoryImpl::class.java).singletonInScope()
        // MetroStationInteractor is bound here while its repository is bound among the start-path
        // catalogs above; the order of bindings for different keys does not affect resolution.
        bind(com.quararo.catalogs.metro.MetroStationInteractor::class.java).to(com.quararo.catalogs.metro.MetroStationInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockRepository::class.java).to(com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.position.PositionInteractor::class.java).to(com.quararo.catalogs.position.PositionInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.position.PositionRepository::class.java).to(com.quararo.catalogs.position.PositionRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.street.StreetInteractor::class.java).to(com.quararo.catalogs.street.StreetInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.street.StreetRepository::class.java).to(com.quararo.catalogs.street.StreetRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.ticketagency.TicketAgencyInteractor::class.java).to(com.quararo.catalogs.ticketagency.TicketAgencyInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.ticketagency.TicketAgencyRepository::class.java).to(com.quararo.catalogs.ticketagency.TicketAgencyRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.transferreason.TicketTransferReasonInteractor::class.java).to(com.quararo.catalogs.transferreason.TicketTransferReasonInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.transferreason.TicketTransferReasonRepository::class.java).to(com.quararo.catalogs.transferreason.TicketTransferReasonRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.tract.TractInteractor::class.java).to(com.quararo.catalogs.tract.TractInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.tract.TractRepository::class.java).to(com.quararo.catalogs.tract.TractRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.wall.WallsInteractor::class.java).to(com.quararo.catalogs.wall.WallsInteractorImpl::class.java).singletonInScope()
        // The catalogs.builder pair, distinct from the space.builder BuilderInteractor and
        // BuilderRepository above despite the shared simple names.
        bind(com.quararo.catalogs.builder.BuilderInteractor::class.java).to(com.quararo.catalogs.builder.BuilderInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.catalogs.builder.BuilderRepository::class.java).to(com.quararo.catalogs.builder.BuilderRepositoryImpl::class.java).singletonInScope()
        // The implementation class here has the same simple name as the interface,
        // SelectObjectsInteractor, only in the client's business package; the package tells them
        // apart.
        bind(com.quararo.objects.selected.SelectObjectsInteractor::class.java).to(com.veltario.client.buisness.selectobjects.SelectObjectsInteractor::class.java).singletonInScope()
        // Same implementation class as the com.veltario.filter binding above, now under the space
        // package's interface.
        bind(com.veltario.filter.space.FilterInitializerInteractor::class.java).to(com.veltario.client.features.searchfilter.FilterInitializerInteractorImpl::class.java).singletonInScope()
        // Third interface served by ProfileInteractorImpl; see the ProfileInteractorClient binding
        // above.
        bind(com.dorroro.profile.core.space.ProfileInteractor::class.java).to(ProfileInteractorImpl::class.java).singletonInScope()
        // The search type chosen in the filter is read by the estate list: one holder for the app.
        bind(com.core.models.data.objectssearch.EstateSearchTypeHolder::class.java).toInstance(com.core.models.data.objectssearch.EstateSearchTypeHolder())
        // The favourites count kept by the interactor is what the favourites map waits for: one interactor for the app.
        bind(com.veltario.client.buisness.favorite.FavoriteInteractor::class.java).singletonInScope()
        // The consultant chat's socket and its status are kept by the observer that connected it: one observer for the app.
        bind(com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatObserver::class.java).singletonInScope()
        // OfficeSpaceInteractor and its repository come from the parsecatalogs package and are
        // separate from the catalogs.office OfficeInteractor pair above.
        bind(com.quararo.parsecatalogs.offices.OfficeSpaceInteractor::class.java).to(com.quararo.parsecatalogs.offices.OfficeSpaceInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.parsecatalogs.offices.OfficeSpaceRepository::class.java).to(com.quararo.parsecatalogs.offices.OfficeSpaceRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.objects.`object`.ObjectsRepository::class.java).to(com.quararo.objects.`object`.ObjectsRepositoryImpl::class.java).singletonInScope()
        // The mortgage UI's QuestionnaireNavigatorFacade interface is implemented in the client's
        // business package and kept as one object per scope.
        bind(com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade::class.java).to(com.veltario.client.buisness.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacadeImpl::class.java).singletonInScope()
        bind(com.quararo.objects.`object`.ObjectsRepository::class.java).to(com.quararo.objects.`object`.ObjectsRepositoryImpl::class.java).singletonInScope()
        // ParseCatalogsInteractor and ParseCatalogsRepository are mapped as an
        // interface-to-implementation pair, like the catalog pairs above.
        bind(com.quararo.parsecatalogs.ParseCatalogsInteractor::class.java).to(com.quararo.parsecatalogs.ParseCatalogsInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.parsecatalogs.ParseCatalogsRepository::class.java).to(com.quararo.parsecatalogs.ParseCatalogsRepositoryImpl::class.java).singletonInScope()

        //endregion

        //region retrofit

        bind(String::class.java).withName(VeltarioBaseUrl::class.java).toInstance(System.getProperty("veltario.api.url", "https://developers.sample-realty.example/api/"))

        // Gson and OkHttpClient come from providers with providesSingletonInScope: the provider's
        // get runs once on first injection and its product is reused, so all injections of
        // OkHttpClient share one client and its connection pool.
        bind(Gson::class.java).toProvider(GsonProvider::class.java)
            .providesSingletonInScope()
        bind(OkHttpClient::class.java).toProvider(OkHttpClientProvider::class.java)
            .providesSingletonInScope()
        // Built once by VeltarioServiceProvider on first injection and reused for the scope, like
        // BonusService on the next binding with its own provider.
        bind(VeltarioService::class.java).toProvider(VeltarioServiceProvider::class.java)
            .providesSingletonInScope()
        bind(com.veltario.client.data.network.bonus.BonusService::class.java).toProvider(com.veltario.client.di.network.BonusServiceProvider::class.java)
            .providesSingletonInScope()
        // Http is bound four times: once unnamed and under FailFastHttp, SpaceHttp and VeltarioHttp.
        // The qualifier decides which provider builds the instance.
        bind(Http::class.java).withName(FailFastHttp::class.java)
            .toProvider(FailFastHttpProvider::class.java).providesSingletonInScope()
        // This unnamed binding is what an unqualified Http injection receives; it is not a
        // fallback for the named ones, and they are not a fallback for it.
        bind(Http::class.java).toProvider(HttpProvider::class.java)
            .providesSingletonInScope()

        // Base URL for the Space API, kept apart from VeltarioBaseUrl and DevelopersBaseUrl.
        bind(String::class.java).withName(SpaceBaseUrl::class.java).toInstance(System.getProperty("veltario.space.url", "https://ecosystem.sample-realty.example/api/"))
        // SpaceHttp and VeltarioHttp each get their own provider, so each qualifier yields its own
        // provider-built Http even though all four keys share the type.
        bind(Http::class.java).withName(SpaceHttp::class.java)
            .toProvider(SpaceHttpProvider::class.java).providesSingletonInScope()
        bind(Http::class.java).withName(VeltarioHttp::class.java)
            .toProvider(VeltarioHttpProvider::class.java).providesSingletonInScope()

        //endregion

        bindSingletonInScope(ErrorHandler::class)

        // createInstance(Context) builds a PhoneNumberUtil that reads its metadata through the
        // Application's assets; it is created once here and wrapped in a single
        // PhoneNumberFormatter that every injection shares.
        val phoneNumberUtil = PhoneNumberUtil.createInstance(application)
        bindToInstance(PhoneNumberFormatter::class, PhoneNumberFormatter(phoneNumberUtil))
        // TimeFormatter gets a fresh ResourceManager of its own rather than the one bound earlier;
        // both wrap applicationContext.
        bindToInstance(com.core.stuffs.format.TimeFormatter::class, com.core.stuffs.format.TimeFormatter(ResourceManager(application.applicationContext)))

        // The preferences file named veltario is opened in MODE_PRIVATE, so it is private to this
        // app; it is the single backing store for the storages built below.
        val sharedPreferences: SharedPreferences =
            application.getSharedPreferences("veltario", Context.MODE_PRIVATE)

        // Created first because the cipher storage and BadgeHelper are both built on it, so all
        // three objects sit on the same SharedPreferences.
        val keyValueStorage = KeyValueStorage(sharedPreferences)
        bindToInstance(KeyValueStorage::class, keyValueStorage)

        // Wraps the plain storage instead of opening its own preferences, so its entries share one
        // backing file with the plain ones.
        val keyValueCipherStorage = KeyValueCipherStorage(keyValueStorage, "CIPHER_KEY_PLACEHOLDER")
        bindToInstance(KeyValueCipherStorage::class, keyValueCipherStorage)

        // The Play services location clients are obtained once from the Application and bound as
        // fixed instances, so every caller shares one FusedLocationProviderClient and, below, one
        // SettingsClient.
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(application)
        bindToInstance(FusedLocationProviderClient::class, fusedLocationProviderClient)

        val settingsClient = LocationServices.getSettingsClient(application)
        bindToInstance(SettingsClient::class, settingsClient)

        // BadgeHelper is built on the shared keyValueStorage; the same object is bound here and
        // passed into VeltarioNotificationSender, so the sender and any injected BadgeHelper share
        // its state.
        val bagder = BadgeHelper(keyValueStorage, application.applicationContext)
        bindToInstance(BadgeHelper::class, bagder)

        // SnackBarInteractor and SnackBarV2Interactor are distinct keys with distinct
        // implementations, each built once per scope.
        bind(SnackBarInteractor::class.java).to(SnackBarInteractorImpl::class.java).singletonInScope()
        bind(SnackBarV2Interactor::class.java).to(SnackBarV2InteractorImpl::class.java).singletonInScope()
        // The sender is constructed eagerly with the Application and the badge helper, and bound
        // as the NotificationSender instance every injection site gets.
        bindToInstance(NotificationSender::class, VeltarioNotificationSender(application, bagder))

        bindSingletonInScope(UpdateApplicationCityInteractor::class)

        bindSingletonInScope(FcmInteractor::class)
        bindSingletonInScope(VeltarioNotificationManager::class)

        //region veltario kmp
        bindToInstance(MaintenanceInteractor::class, MaintenanceInteractor())
        // Unlike every other interface-to-class mapping in this module, StubFacade has no
        // singletonInScope, so Toothpick may build a new StubFacadeImpl for each injection.
        bind(StubFacade::class.java).to(StubFacadeImpl::class.java)

        // ContentResolver and FileHelper are built from the Application, so they are tied to it
        // rather than to any activity.
        bindToInstance(ContentResolver::class, application.contentResolver)
        bindToInstance(FileHelper::class, FileHelper(application))
        //endregion

        //region client store
        // The client's own entities (client/data/database/MyObjectBox) live in a store of their
        // own, beside DbModule's "database" and ModelsModule's "models_database". Each box is bound
        // under the client qualifier its repositories inject.
        val clientStore = MyObjectBox.builder().androidContext(application).name("client_database").build()
        // clientStore is built eagerly at module construction, so the client_database store is
        // open before any repository injects a box. Each of the nineteen boxes here comes from
        // that store. Box is bound by its raw class, so the type argument at an injection site is
        // not checked, and only the qualifier decides which entity's box arrives.
        bind(Box::class.java).withName(BonusCompanyBox::class.java).toInstance(clientStore.boxFor(BonusCompanyEntity::class.java))
        bind(Box::class.java).withName(BonusProgramBox::class.java).toInstance(clientStore.boxFor(BonusProgramEntity::class.java))
        bind(Box::class.java).withName(BonusCountsEntityBox::class.java).toInstance(clientStore.boxFor(BonusCountsEntity::class.java))
        bind(Box::class.java).withName(CreateAdvertFlatBox::class.java).toInstance(clientStore.boxFor(CreateAdvertFlatEntity::class.java))
        bind(Box::class.java).withName(CreateAdvertCottageBox::class.java).toInstance(clientStore.boxFor(CreateAdvertCottageEntity::class.java))
        bind(Box::class.java).withName(DealBox::class.java).toInstance(clientStore.boxFor(DealDataEntity::class.java))
        // The DemandBox qualifier holds FilterEntity rows: qualifier names and entity classes do
        // not always match, so look up the entity on each line rather than guessing from the name.
        bind(Box::class.java).withName(DemandBox::class.java).toInstance(clientStore.boxFor(FilterEntity::class.java))
        bind(Box::class.java).withName(FavoriteEstateBox::class.java).toInstance(clientStore.boxFor(FavoriteEstate::class.java))
        // FavoriteNewComplexEstateBox holds FavoriteEstateNewHouse, while FavoriteEstateBox above
        // holds FavoriteEstate; the two kinds of favourite are kept in separate boxes.
        bind(Box::class.java).withName(FavoriteNewComplexEstateBox::class.java).toInstance(clientStore.boxFor(FavoriteEstateNewHouse::class.java))
        bind(Box::class.java).withName(NoteBox::class.java).toInstance(clientStore.boxFor(NoteEntity::class.java))
        bind(Box::class.java).withName(ObjectCompareBox::class.java).toInstance(clientStore.boxFor(ObjectCompareEntity::class.java))
        // Consultant chat messages and messages in the stack are two entity classes in two boxes,
        // under OnlineConsultantDialogsBox and OnlineConsultantStackMessagesBox respectively.
        bind(Box::class.java).withName(OnlineConsultantDialogsBox::class.java).toInstance(clientStore.boxFor(ConsultantChatMessage::class.java))
        bind(Box::class.java).withName(OnlineConsultantStackMessagesBox::class.java).toInstance(clientStore.boxFor(ConsultantMessageInStack::class.java))
        bind(Box::class.java).withName(SearchHistoryBox::class.java).toInstance(clientStore.boxFor(SearchHistoryEntity::class.java))
        bind(Box::class.java).withName(StoriesBox::class.java).toInstance(clientStore.boxFor(StoryEntity::class.java))
        bind(Box::class.java).withName(SubStoriesBox::class.java).toInstance(clientStore.boxFor(SubStoryEntity::class.java))
        bind(Box::class.java).withName(SubscriptionBox::class.java).toInstance(clientStore.boxFor(SubscriptionEntity::class.java))
        // UserFeedbackBox holds FeedbackPostDataEntity, another qualifier whose name differs from
        // its entity's.
        bind(Box::class.java).withName(UserFeedbackBox::class.java).toInstance(clientStore.boxFor(FeedbackPostDataEntity::class.java))
        bind(Box::class.java).withName(ViewedObjectBox::class.java).toInstance(clientStore.boxFor(ViewedObjectEntity::class.java))
        //endregion

        //region smartmab
        bindToInstance(SpaceService.MobileService::class, SpaceService.MobileBusiness)
        // MobileBusiness is bound under its own type here and as SpaceService.MobileService on the
        // line above, so either key yields the same object.
        bind(SpaceService.MobileBusiness::class.java).toInstance(SpaceService.MobileBusiness)
        //endregion
    }

    companion object
}
