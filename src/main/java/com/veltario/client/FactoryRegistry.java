/*
 * Builds a Toothpick factory registry that maps a class to the object able to create its
 * instances. The constructor first attaches a fixed list of child registries, then fills one
 * private map from each fully qualified class name to a dense integer index running from 0 through
 * 320. A call to getFactory turns the requested Class into its name, reads the index, chooses one
 * of two switch methods by index / 200, and there builds a new $$Factory for that class. When the
 * name is absent, or its index has no case, the request goes to the child registries instead.
 */
package com.veltario.client;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Declared final, and every piece of its state is set in the constructor. After construction the
 * map is only read, because the two registerGroup methods are private and only the constructor
 * calls them. Toothpick's AbstractFactoryRegistry supplies addChildRegistry and
 * getFactoryInChildrenRegistries, which is the whole of this class's fallback machinery; the class
 * adds only its own name table and the two switch methods on top.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Keys must be exactly the strings Class.getName() returns. For a nested type that means a
   * dollar sign before the simple name, not a dot, or the lookup misses. Values are the numbers
   * switched on in getFromGroup0 and getFromGroup1. An index stored here without a matching case
   * yields null, and getFactory then defers to the children with no error. Putting the same key
   * twice keeps only the last index. The HashMap starts at its default capacity and resizes while
   * the 321 entries are added, all within the constructor.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  /**
   * Runs two phases in a fixed order: child registries are attached, then the name-to-index map is
   * populated. Both finish before the constructor returns. A getFactory call therefore sees the
   * complete table, because the constructor does not hand out this object before filling it.
   * Nothing is loaded lazily. Every lookup afterwards is a map read plus a switch.
   */
  public FactoryRegistry() {
    // The explicit call matches the one Java would insert on its own. It makes the base registry
    // initialise its child storage before the first addChildRegistry call below.
    super();
    // Each child is a registry from another package. Every one is written fully qualified because
    // each shares the simple name FactoryRegistry with this class. This class never inspects the
    // children directly. It reaches them only through getFactoryInChildrenRegistries, and only
    // after its own table has failed to produce a factory.
    this.addChildRegistry(new com.quararo.authorization.FactoryRegistry());
    this.addChildRegistry(new com.quararo.specialist.FactoryRegistry());
    this.addChildRegistry(new com.quararo.profile.client.FactoryRegistry());
    this.addChildRegistry(new com.quararo.profile.FactoryRegistry());
    this.addChildRegistry(new com.core.stuffs.FactoryRegistry());
    this.addChildRegistry(new com.quararo.catalogs.FactoryRegistry());
    this.addChildRegistry(new com.quararo.objects.FactoryRegistry());
    this.addChildRegistry(new com.quararo.applicationcity.FactoryRegistry());
    this.addChildRegistry(new com.quararo.applicationupdate.FactoryRegistry());
    // The base class keeps children in the order they are added, and
    // getFactoryInChildrenRegistries asks them in that order and returns the first non-null
    // factory. If two children could answer for the same class, the one attached earlier in this
    // list decides the result. Reordering these calls can therefore change which factory a class
    // gets, even though nothing else in this class changes.
    this.addChildRegistry(new com.veltario.coreandroid.FactoryRegistry());
    this.addChildRegistry(new com.fenritro.FactoryRegistry());
    this.addChildRegistry(new com.veltario.filter.FactoryRegistry());
    this.addChildRegistry(new com.veltario.updatecatalogs.FactoryRegistry());
    this.addChildRegistry(new com.veltario.notification.FactoryRegistry());
    this.addChildRegistry(new com.core.models.FactoryRegistry());
    this.addChildRegistry(new com.quararo.location.FactoryRegistry());
    this.addChildRegistry(new com.quararo.objectsui.FactoryRegistry());
    this.addChildRegistry(new com.quararo.searchmap.FactoryRegistry());
    this.addChildRegistry(new com.quararo.selectarea.FactoryRegistry());
    this.addChildRegistry(new com.quararo.mortgage.FactoryRegistry());
    this.addChildRegistry(new com.quararo.mortgageui.FactoryRegistry());
    this.addChildRegistry(new com.quararo.chatriesui.FactoryRegistry());
    this.addChildRegistry(new com.quararo.address.FactoryRegistry());
    this.addChildRegistry(new com.quararo.tickets.FactoryRegistry());
    this.addChildRegistry(new com.veltario.echat.FactoryRegistry());
    this.addChildRegistry(new com.quararo.chat.FactoryRegistry());
    this.addChildRegistry(new com.veltario.ipaddress.FactoryRegistry());
    this.addChildRegistry(new com.veltario.localization.FactoryRegistry());
    this.addChildRegistry(new com.veltario.mortgageonline.FactoryRegistry());
    this.addChildRegistry(new com.veltario.dadata.FactoryRegistry());
    this.addChildRegistry(new com.veltario.echat.FactoryRegistry());
    this.addChildRegistry(new com.quararo.smartrecommendations.FactoryRegistry());
    this.addChildRegistry(new com.veltario.authorizationspace.FactoryRegistry());
    // Last child attached. A new child registry belongs among these calls. Whether it comes before
    // or after the registerGroup calls does not affect lookups, since none can happen until the
    // constructor has finished.
    this.addChildRegistry(new com.quararo.parsecatalogs.FactoryRegistry());
    // Registration is split by index band. registerGroup0 stores 0 through 199, and registerGroup1
    // stores 200 through 320. These match the bands that getFromThisRegistry computes with index /
    // 200, so each band's entries and cases are kept side by side in paired methods.
    registerGroup0();
    // This call must also complete inside the constructor. Without it, a class whose entry lives
    // here, such as RootActivityV2 at 266, would be unknown to this registry and looked up only in
    // the children.
    registerGroup1();
  }

  /**
   * Fills the lower band. Every index written here should lie in 0 to 199. Each one also needs a
   * case in getFromGroup0 that builds the $$Factory of the very class named in the key, because
   * getFromThisRegistry routes any index below 200 to that method and nowhere else.
   */
  private void registerGroup0() {
    // Index 0 shows the full path. getFactory(VeltarioApplication.class) reads 0 from the map. 0 /
    // 200 is 0, so getFromGroup0 runs, and its case 0 returns a new VeltarioApplication$$Factory.
    // The children are never consulted for this class.
    classNameToIndex.put("com.veltario.client.VeltarioApplication", 0);
    // Entries from here through index 85 name classes under the buisness package tree. The package
    // spelling is part of the key and has to match the class's real name character for character,
    // or the entry is never found.
    classNameToIndex.put("com.veltario.client.buisness.advert.CreateAdvertInteractor", 1);
    classNameToIndex.put("com.veltario.client.buisness.analytics.AnalyticsKeyInteractor", 2);
    classNameToIndex.put("com.veltario.client.buisness.analytics.logging.UserLoggingInteractor", 3);
    classNameToIndex.put("com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor", 4);
    classNameToIndex.put("com.veltario.client.buisness.appbanner.AppBannerFacadeImpl", 5);
    classNameToIndex.put("com.veltario.client.buisness.appbanner.notification.NotificationBannerInteractorImpl", 6);
    classNameToIndex.put("com.veltario.client.buisness.appbanner.notification.NotificationBannerRepositoryImpl", 7);
    classNameToIndex.put("com.veltario.client.buisness.application.ApplicationInteractor", 8);
    classNameToIndex.put("com.veltario.client.buisness.authorization.SignOutInteractor", 9);
    classNameToIndex.put("com.veltario.client.buisness.banner.BannerInteractor", 10);
    classNameToIndex.put("com.veltario.client.buisness.bonus.BonusCategoriesInteractor", 11);
    classNameToIndex.put("com.veltario.client.buisness.bonus.BonusInteractor", 12);
    classNameToIndex.put("com.veltario.client.buisness.bookingEstate.BookingInteractor", 13);
    classNameToIndex.put("com.veltario.client.buisness.callforauthorization.CallForAuthorizationInteractor", 14);
    classNameToIndex.put("com.veltario.client.buisness.catalogs.city.DeniedActionInteractorImpl", 15);
    classNameToIndex.put("com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor", 16);
    classNameToIndex.put("com.veltario.client.buisness.catalogs.city.office.OfficeHolidayWorkInfoInteractor", 17);
    classNameToIndex.put("com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor", 18);
    classNameToIndex.put("com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatObserver", 19);
    classNameToIndex.put("com.veltario.client.buisness.chat.onlineconsultant.ConsultantSocketLifecycle", 20);
    classNameToIndex.put("com.veltario.client.buisness.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacadeImpl", 21);
    classNameToIndex.put("com.veltario.client.buisness.compilations.CompilationObjectsInteractor", 22);
    classNameToIndex.put("com.veltario.client.buisness.deal.AddObjectTicketInteractor", 23);
    classNameToIndex.put("com.veltario.client.buisness.enablenotification.EnableNotificationInteractor", 24);
    classNameToIndex.put("com.veltario.client.buisness.estate.EstatePaymentInteractor", 25);
    classNameToIndex.put("com.veltario.client.buisness.estate.SimilarEstateIntreactor", 26);
    classNameToIndex.put("com.veltario.client.buisness.estate.egrn.EgrnInteractor", 27);
    classNameToIndex.put("com.veltario.client.buisness.estate.feedback.EstateFeedbackInteractor", 28);
    classNameToIndex.put("com.veltario.client.buisness.estimateflat.EstimateFlatRepository", 29);
    classNameToIndex.put("com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor", 30);
    classNameToIndex.put("com.veltario.client.buisness.evaluation.EvaluationInteractor", 31);
    // Related classes are not registered as a unit. FavoriteInteractor and its two delegates at 32
    // to 34 each need their own entry and case. Resolving one of them tells this registry nothing
    // about the others.
    classNameToIndex.put("com.veltario.client.buisness.favorite.AuthorizedFavoriteInteractorDelegate", 32);
    classNameToIndex.put("com.veltario.client.buisness.favorite.FavoriteInteractor", 33);
    classNameToIndex.put("com.veltario.client.buisness.favorite.UnauthorizedFavoriteInteractorDelegate", 34);
    classNameToIndex.put("com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor", 35);
    classNameToIndex.put("com.veltario.client.buisness.giftflat.GiftFlatInteractor", 36);
    classNameToIndex.put("com.veltario.client.buisness.giftflat.GiftFlatNotificationInteractor", 37);
    classNameToIndex.put("com.veltario.client.buisness.global.GlobalActionsExecutorsProviderImpl", 38);
    classNameToIndex.put("com.veltario.client.buisness.global.executor.signout.SignOutExecutor", 39);
    classNameToIndex.put("com.veltario.client.buisness.historysearch.SearchHistoryInteractorImpl", 40);
    classNameToIndex.put("com.veltario.client.buisness.hmslocation.HmsLocationInteractor", 41);
    classNameToIndex.put("com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor", 42);
    classNameToIndex.put("com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoRepository", 43);
    classNameToIndex.put("com.veltario.client.buisness.link.DeepLinkInteractor", 44);
    classNameToIndex.put("com.veltario.client.buisness.location.LocationInteractor", 45);
    classNameToIndex.put("com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor", 46);
    classNameToIndex.put("com.veltario.client.buisness.notes.AuthorizedNoteInteractorDelegate", 47);
    classNameToIndex.put("com.veltario.client.buisness.notes.NoteInteractor", 48);
    classNameToIndex.put("com.veltario.client.buisness.notes.UnauthorizedNoteInteractorDelegate", 49);
    classNameToIndex.put("com.veltario.client.buisness.objectcommission.ObjectCommissionInteractor", 50);
    classNameToIndex.put("com.veltario.client.buisness.objectcompare.AuthorizedObjectCompareInteractorDelegate", 51);
    classNameToIndex.put("com.veltario.client.buisness.objectcompare.ObjectCompareInteractor", 52);
    classNameToIndex.put("com.veltario.client.buisness.objectcompare.UnauthorizedObjectCompareInteractorDelegate", 53);
    classNameToIndex.put("com.veltario.client.buisness.onboarding.OnboardingRepository", 54);
    classNameToIndex.put("com.veltario.client.buisness.opa.OpaInteractorImpl", 55);
    classNameToIndex.put("com.veltario.client.buisness.recommendations.RecommendationsFilterItemHolder", 56);
    classNameToIndex.put("com.veltario.client.buisness.recommendations.RecommendationsInteractor", 57);
    classNameToIndex.put("com.veltario.client.buisness.rules.RulesInteractor", 58);
    classNameToIndex.put("com.veltario.client.buisness.searchfilter.CottageVillagesByObjectSearchFilterHolder", 59);
    classNameToIndex.put("com.veltario.client.buisness.searchfilter.SearchFilterHolder", 60);
    classNameToIndex.put("com.veltario.client.buisness.searchfilter.SpaceSearchFilterHolder", 61);
    classNameToIndex.put("com.veltario.client.buisness.selectobjects.SelectObjectsInteractor", 62);
    classNameToIndex.put("com.veltario.client.buisness.servicecost.ServiceCostInteractor", 63);
    classNameToIndex.put("com.veltario.client.buisness.servicecost.ServiceCostRepository", 64);
    classNameToIndex.put("com.veltario.client.buisness.snackbar.SnackBarInteractorImpl", 65);
    classNameToIndex.put("com.veltario.client.buisness.specialists.MySpecialistInteractor", 66);
    classNameToIndex.put("com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl", 67);
    classNameToIndex.put("com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor", 68);
    classNameToIndex.put("com.veltario.client.buisness.stories.StoriesInteractor", 69);
    classNameToIndex.put("com.veltario.client.buisness.subscription.SavedHistoryInteractor", 70);
    classNameToIndex.put("com.veltario.client.buisness.tickets.CreateTicketInteractor", 71);
    classNameToIndex.put("com.veltario.client.buisness.tickets.DemandFilterHolder", 72);
    classNameToIndex.put("com.veltario.client.buisness.tickets.TicketEventsInteractor", 73);
    classNameToIndex.put("com.veltario.client.buisness.tickets.TicketInteractor", 74);
    classNameToIndex.put("com.veltario.client.buisness.tickets.TypeDocumentsHolder", 75);
    classNameToIndex.put("com.veltario.client.buisness.tickets.UploadPhotoInteractor", 76);
    classNameToIndex.put("com.veltario.client.buisness.tickets.mortgage.TicketBankProgramInteractor", 77);
    classNameToIndex.put("com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor", 78);
    classNameToIndex.put("com.veltario.client.buisness.tickets.shows.ShowsInteractor", 79);
    classNameToIndex.put("com.veltario.client.buisness.tip.TooltipInteractor", 80);
    classNameToIndex.put("com.veltario.client.buisness.usefuldocuments.UsefulDocumentsInteractor", 81);
    classNameToIndex.put("com.veltario.client.buisness.usefuldocuments.UsefulDocumentsRepository", 82);
    classNameToIndex.put("com.veltario.client.buisness.viewedobjects.AuthorizedViewedObjectsInteractorDelegate", 83);
    classNameToIndex.put("com.veltario.client.buisness.viewedobjects.UnauthorizedViewedObjectsInteractorDelegate", 84);
    classNameToIndex.put("com.veltario.client.buisness.viewedobjects.ViewedObjectsInteractorImpl", 85);
    // Index 86 begins the entries under the data package. The numbering simply continues from the
    // previous entry, so an index marks a position in this list, not a category. The same holds
    // for every later package.
    classNameToIndex.put("com.veltario.client.data.analitycswishes.AnalitycsWishesRepository", 86);
    classNameToIndex.put("com.veltario.client.data.banner.BonusBannerRepository", 87);
    classNameToIndex.put("com.veltario.client.data.banner.CottageVillagesBannerRepository", 88);
    classNameToIndex.put("com.veltario.client.data.callforauthorization.CallForAuthorizationRepository", 89);
    classNameToIndex.put("com.veltario.client.data.enablenotification.EnableNotificationRepository", 90);
    classNameToIndex.put("com.veltario.client.data.evaluation.EvaluationRepository", 91);
    classNameToIndex.put("com.veltario.client.data.favorite.FavoriteRepository", 92);
    classNameToIndex.put("com.veltario.client.data.network.estate.feedback.EstateFeedbackRepository", 93);
    classNameToIndex.put("com.veltario.client.data.notes.NoteRepository", 94);
    classNameToIndex.put("com.veltario.client.data.objectcompare.ObjectCompareRepository", 95);
    classNameToIndex.put("com.veltario.client.data.recommendations.RecommendationsRepository", 96);
    classNameToIndex.put("com.veltario.client.data.repositories.advert.CreateAdvertRepository", 97);
    classNameToIndex.put("com.veltario.client.data.repositories.bonus.BonusCompaniesRepository", 98);
    classNameToIndex.put("com.veltario.client.data.repositories.bonus.BonusCountRepository", 99);
    classNameToIndex.put("com.veltario.client.data.repositories.bonus.BonusFavoritesRepository", 100);
    classNameToIndex.put("com.veltario.client.data.repositories.bookingEstate.BookingRepository", 101);
    classNameToIndex.put("com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatRepository", 102);
    classNameToIndex.put("com.veltario.client.data.repositories.country.city.office.OfficeHolidayWorkInfoRepository", 103);
    classNameToIndex.put("com.veltario.client.data.repositories.deal.AddObjectTicketRepository", 104);
    classNameToIndex.put("com.veltario.client.data.repositories.egrn.EgrnRepository", 105);
    classNameToIndex.put("com.veltario.client.data.repositories.estate.SimilarEstateRepository", 106);
    classNameToIndex.put("com.veltario.client.data.repositories.feedback.FeedbackRepository", 107);
    classNameToIndex.put("com.veltario.client.data.repositories.giftflat.GiftFlatRepository", 108);
    classNameToIndex.put("com.veltario.client.data.repositories.historysearch.SearchHistoryRepositoryImpl", 109);
    classNameToIndex.put("com.veltario.client.data.repositories.link.DeepLinkRepository", 110);
    classNameToIndex.put("com.veltario.client.data.repositories.logging.UserLoggingRepository", 111);
    classNameToIndex.put("com.veltario.client.data.repositories.objectcommission.ObjectCommissionRepository", 112);
    classNameToIndex.put("com.veltario.client.data.repositories.opa.OpaRepository", 113);
    // A class's position in the list has no meaning beyond its number. TicketEntityToSimpleView at
    // 114 is resolved exactly like the repositories around it, through one map slot and one switch
    // case.
    classNameToIndex.put("com.veltario.client.data.repositories.ticket.TicketEntityToSimpleView", 114);
    classNameToIndex.put("com.veltario.client.data.repositories.ticket.TicketEventsRepository", 115);
    classNameToIndex.put("com.veltario.client.data.repositories.ticket.TicketRepository", 116);
    classNameToIndex.put("com.veltario.client.data.repositories.ticket.mortgage.TicketBankProgramRepository", 117);
    classNameToIndex.put("com.veltario.client.data.repositories.ticket.onlinesigning.TicketContractRepository", 118);
    classNameToIndex.put("com.veltario.client.data.rules.RulesRepository", 119);
    classNameToIndex.put("com.veltario.client.data.specialists.BannerSpecialistRepository", 120);
    classNameToIndex.put("com.veltario.client.data.specialists.MySpecialistRepository", 121);
    classNameToIndex.put("com.veltario.client.data.specialists.SpecialistFeedbackRepository", 122);
    classNameToIndex.put("com.veltario.client.data.specialists.SpecialistFeedbackSpaceRepository", 123);
    classNameToIndex.put("com.veltario.client.data.stories.StoriesRepository", 124);
    classNameToIndex.put("com.veltario.client.data.subscription.SavedHistoryRepository", 125);
    classNameToIndex.put("com.veltario.client.data.theme.VeltarioThemeInteractor", 126);
    classNameToIndex.put("com.veltario.client.data.theme.VeltarioThemeRepository", 127);
    classNameToIndex.put("com.veltario.client.data.tickets.CreateTicketRepository", 128);
    classNameToIndex.put("com.veltario.client.data.tip.TooltipRepository", 129);
    classNameToIndex.put("com.veltario.client.data.viewedobjects.ViewedObjectsRepository", 130);
    // Indices 131 to 137 are the classes under di.network. They are registered and resolved
    // exactly like every other entry, with one map slot and one switch case each.
    classNameToIndex.put("com.veltario.client.di.network.BonusServiceProvider", 131);
    classNameToIndex.put("com.veltario.client.di.network.VeltarioServiceProvider", 132);
    classNameToIndex.put("com.veltario.client.di.network.FailFastHttpProvider", 133);
    classNameToIndex.put("com.veltario.client.di.network.GsonProvider", 134);
    classNameToIndex.put("com.veltario.client.di.network.HttpProvider", 135);
    classNameToIndex.put("com.veltario.client.di.network.OkHttpClientProvider", 136);
    classNameToIndex.put("com.veltario.client.di.network.SpaceHttpProvider", 137);
    // From index 138 the features package begins. It runs across the band boundary into
    // registerGroup1 and continues up to index 314.
    classNameToIndex.put("com.veltario.client.features.advert.additionaldata.AdditionalDataPresenter", 138);
    classNameToIndex.put("com.veltario.client.features.advert.address.CreateAdvertAddressPresenter", 139);
    classNameToIndex.put("com.veltario.client.features.advert.base.AdvertHolder", 140);
    classNameToIndex.put("com.veltario.client.features.advert.create.CreateAdvertPresenter", 141);
    classNameToIndex.put("com.veltario.client.features.advert.creationmethod.AdSubmissionMethodPresenter", 142);
    classNameToIndex.put("com.veltario.client.features.advert.description.EditAdvertDescriptionPresenter", 143);
    classNameToIndex.put("com.veltario.client.features.advert.layouts.AdvertGenericLayoutsPresenter", 144);
    classNameToIndex.put("com.veltario.client.features.advert.photos.AdvertUploadedPhotosPresenter", 145);
    classNameToIndex.put("com.veltario.client.features.analytics.HomeSalesPresenter", 146);
    classNameToIndex.put("com.veltario.client.features.applicationbanners.ApplicationBannerFacade", 147);
    classNameToIndex.put("com.veltario.client.features.authorization.AuthorizationFragment", 148);
    classNameToIndex.put("com.veltario.client.features.authorization.AuthorizationPresenter", 149);
    classNameToIndex.put("com.veltario.client.features.bonus.BonusHelper", 150);
    classNameToIndex.put("com.veltario.client.features.bonus.apply.BonusApplyPresenter", 151);
    classNameToIndex.put("com.veltario.client.features.bonus.categories.BonusCategoriesPresenter", 152);
    classNameToIndex.put("com.veltario.client.features.bonus.details.BonusDetailsPresenter", 153);
    classNameToIndex.put("com.veltario.client.features.bonus.home.BonusHomePresenter", 154);
    classNameToIndex.put("com.veltario.client.features.bonus.list.BonusCompaniesListPresenter", 155);
    classNameToIndex.put("com.veltario.client.features.bonus.map.BonusMapPresenter", 156);
    classNameToIndex.put("com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackPresenter", 157);
    classNameToIndex.put("com.veltario.client.features.bottomtabs.BottomTabHolder", 158);
    classNameToIndex.put("com.veltario.client.features.bottomtabs.BottomTabsFragment", 159);
    classNameToIndex.put("com.veltario.client.features.bottomtabs.BottomTabsPresenter", 160);
    classNameToIndex.put("com.veltario.client.features.bottomtabs.TabFragment", 161);
    classNameToIndex.put("com.veltario.client.features.builder.builderinfo.BuilderInfoPresenter", 162);
    classNameToIndex.put("com.veltario.client.features.builder.buildersprojects.BuilderProjectsPresenter", 163);
    classNameToIndex.put("com.veltario.client.features.cabinet.CabinetPresenter", 164);
    classNameToIndex.put("com.veltario.client.features.cabinet.stories.story.StoryPresenter", 165);
    classNameToIndex.put("com.veltario.client.features.callforauthorisation.CallForAuthorisationPresenter", 166);
    classNameToIndex.put("com.veltario.client.features.chats.ChatsPresenter", 167);
    classNameToIndex.put("com.veltario.client.features.chats.chat.ChatPresenter", 168);
    classNameToIndex.put("com.veltario.client.features.chats.chat.chatinformation.ChatInformationPresenter", 169);
    classNameToIndex.put("com.veltario.client.features.chats.geolocation.GeolocationMapPresenter", 170);
    classNameToIndex.put("com.veltario.client.features.chats.newchat.NewChatConfiguration", 171);
    classNameToIndex.put("com.veltario.client.features.chats.search.ChatSearchPresenter", 172);
    classNameToIndex.put("com.veltario.client.features.chats.search.list.ChatSearchListPresenter", 173);
    classNameToIndex.put("com.veltario.client.features.cityselector.common.ApplicationCitySelectorPresenter", 174);
    classNameToIndex.put("com.veltario.client.features.cityselector.firststartcityselector.FirstStartCitySelectorPresenter", 175);
    classNameToIndex.put("com.veltario.client.features.clientphone.ClientPhoneFacade", 176);
    classNameToIndex.put("com.veltario.client.features.clientwebview.SiteWebViewNotificationQueue", 177);
    classNameToIndex.put("com.veltario.client.features.clientwebview.SiteWebViewPresenter", 178);
    classNameToIndex.put("com.veltario.client.features.clientwebview.client.OverrideUrlInteractor", 179);
    classNameToIndex.put("com.veltario.client.features.compareobjects.CompareObjectsPresenter", 180);
    classNameToIndex.put("com.veltario.client.features.compareobjects.holder.CompareHolder", 181);
    classNameToIndex.put("com.veltario.client.features.contacts.ContactsMapPresenter", 182);
    classNameToIndex.put("com.veltario.client.features.contacts.ContactsPresenter", 183);
    classNameToIndex.put("com.veltario.client.features.costsalesservices.SalesServiceCostPresenter", 184);
    classNameToIndex.put("com.veltario.client.features.cottagevillage.CottageVillagePresenter", 185);
    classNameToIndex.put("com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueuePresenter", 186);
    classNameToIndex.put("com.veltario.client.features.countertransactions.CounterTransactionsPresenter", 187);
    classNameToIndex.put("com.veltario.client.features.detailedflat.DetailedFlatPresenter", 188);
    classNameToIndex.put("com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsPresenter", 189);
    classNameToIndex.put("com.veltario.client.features.detailedflat.group.GroupDetailedFlatPresenter", 190);
    classNameToIndex.put("com.veltario.client.features.echatwebview.EchatWebViewPresenter", 191);
    classNameToIndex.put("com.veltario.client.features.echatwebview.EchatWebViewSettingsHolder", 192);
    classNameToIndex.put("com.veltario.client.features.echatwebview.settings.EchatWebViewSettingsPresenter", 193);
    classNameToIndex.put("com.veltario.client.features.electonicregistration.ElectronicRegistrationPresenter", 194);
    classNameToIndex.put("com.veltario.client.features.estate.EstatePresenter", 195);
    classNameToIndex.put("com.veltario.client.features.estate.booking.EstateBookingPresenter", 196);
    classNameToIndex.put("com.veltario.client.features.estate.estateedit.EstateEditPresenter", 197);
    classNameToIndex.put("com.veltario.client.features.estate.estateedit.params.EstateParamsPresenter", 198);
    // Index 199 is the highest value that fits the lower band, since 199 / 200 is 0. Routing
    // depends on the number, not on which method stores it. A put of 200 or more placed in this
    // method would still be sent to getFromGroup1 at lookup time.
    classNameToIndex.put("com.veltario.client.features.estate.favorite.FavoriteEstateDelegate", 199);
  }

  /**
   * Fills the upper band, which here holds indices 200 through 320. getFromGroup1 would accept
   * anything up to 399, because 399 / 200 is still 1. Index 400 would give band 2, and
   * getFromThisRegistry has no branch for that band.
   */
  private void registerGroup1() {
    // Index 200 is the first entry of this band. 200 / 200 is 1, so EstateFeedbackPresenter
    // resolves through case 200 of getFromGroup1.
    classNameToIndex.put("com.veltario.client.features.estate.feedback.EstateFeedbackPresenter", 200);
    classNameToIndex.put("com.veltario.client.features.estatelist.EstateListPresenter", 201);
    classNameToIndex.put("com.veltario.client.features.evaluation.feedback.EvaluationFeedbackPresenter", 202);
    classNameToIndex.put("com.veltario.client.features.evaluationapartment.selectors.DistrictsByStreetRequesterPage", 203);
    classNameToIndex.put("com.veltario.client.features.favorite.FavoriteListPresenter", 204);
    classNameToIndex.put("com.veltario.client.features.feedback.FeedbackPresenter", 205);
    classNameToIndex.put("com.veltario.client.features.feedback.createfeedback.CreateFeedbackPresenter", 206);
    classNameToIndex.put("com.veltario.client.features.feedback.evaluation.EvaluationNewComplexPresenter", 207);
    classNameToIndex.put("com.veltario.client.features.feedback.reviewslist.ReviewListPresenter", 208);
    classNameToIndex.put("com.veltario.client.features.giftflat.GiftFlatPresenter", 209);
    classNameToIndex.put("com.veltario.client.features.harassmentreport.HarassmentReportPresenter", 210);
    classNameToIndex.put("com.veltario.client.features.historysearch.SearchHistoryPresenter", 211);
    classNameToIndex.put("com.veltario.client.features.historysearch.detail.SearchHistoryDetailPresenter", 212);
    classNameToIndex.put("com.veltario.client.features.historysearch.list.SearchHistoryListPresenter", 213);
    classNameToIndex.put("com.veltario.client.features.historysearch.save.SaveHistoryPresenter", 214);
    classNameToIndex.put("com.veltario.client.features.intenthandler.IntentHandlerPresenter", 215);
    classNameToIndex.put("com.veltario.client.features.lastupdateinfo.LastUpdateInfoPresenter", 216);
    classNameToIndex.put("com.veltario.client.features.maintenance.MaintenancePresenter", 217);
    classNameToIndex.put("com.veltario.client.features.map.compilations.all.ObjectsByTicketCompilationsMapFacade", 218);
    classNameToIndex.put("com.veltario.client.features.map.cottagevillages.CottageVillagesByObjectMapFacade", 219);
    classNameToIndex.put("com.veltario.client.features.map.favorite.FavoriteMapFacade", 220);
    classNameToIndex.put("com.veltario.client.features.map.recommendations.RecommendationsMapFacade", 221);
    classNameToIndex.put("com.veltario.client.features.menu.MenuPresenter", 222);
    classNameToIndex.put("com.veltario.client.features.menu.estimatecountryestate.EstimateResultPresenter", 223);
    classNameToIndex.put("com.veltario.client.features.menu.estimateflat.EstimateDataHolder", 224);
    classNameToIndex.put("com.veltario.client.features.menu.estimateflat.EstimateFlatPresenter", 225);
    classNameToIndex.put("com.veltario.client.features.menu.settings.SettingsPresenter", 226);
    classNameToIndex.put("com.veltario.client.features.menu.settings.language.LanguagePresenter", 227);
    classNameToIndex.put("com.veltario.client.features.menu.settings.themedesign.ThemeDesignPresenter", 228);
    classNameToIndex.put("com.veltario.client.features.mortgage.MortgageNavigatorImpl", 229);
    classNameToIndex.put("com.veltario.client.features.mortgage.banklist.MortgageBankListPresenter", 230);
    classNameToIndex.put("com.veltario.client.features.mortgage.bankwithprograms.MortgageBankWithProgramsPresenter", 231);
    classNameToIndex.put("com.veltario.client.features.mortgage.program.MortgageProgramPresenter", 232);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.MortgageOnlinePresenter", 233);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.career.CareerOnlineMortgagePresenter", 234);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusPresenter", 235);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyPresenter", 236);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstatePresenter", 237);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport.PropertyTransportPresenter", 238);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.params.MortgageParamsOnlinePresenter", 239);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgagePresenter", 240);
    classNameToIndex.put("com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlinePresenter", 241);
    classNameToIndex.put("com.veltario.client.features.mortgageticket.MortgageTicketPresenter", 242);
    classNameToIndex.put("com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramPresenter", 243);
    classNameToIndex.put("com.veltario.client.features.mortgageticket.documentstypeselector.DocumentsTypesRequesterPage", 244);
    classNameToIndex.put("com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadPresenter", 245);
    classNameToIndex.put("com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankPresenter", 246);
    // TicketDocumentsPresenter appears here at 247 under mortgageticket.ticketdocuments, and again
    // at 294 under tickets.detail.documents. The keys are full names, so the two classes get
    // separate slots and separate factories.
    classNameToIndex.put("com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsPresenter", 247);
    classNameToIndex.put("com.veltario.client.features.newcomplex.NewComplexPresenter", 248);
    classNameToIndex.put("com.veltario.client.features.newcomplex.constructionprogress.ConstructionProgressPresenter", 249);
    classNameToIndex.put("com.veltario.client.features.newcomplex.flatlist.FlatListPresenter", 250);
    classNameToIndex.put("com.veltario.client.features.notes.NoteEditPresenter", 251);
    classNameToIndex.put("com.veltario.client.features.notifications.NotificationsFacade", 252);
    classNameToIndex.put("com.veltario.client.features.onboarding.OnboardingPresenter", 253);
    classNameToIndex.put("com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServicePresenter", 254);
    classNameToIndex.put("com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatPresenter", 255);
    classNameToIndex.put("com.veltario.client.features.profile.AddPersonalSpecialistInteractor", 256);
    classNameToIndex.put("com.veltario.client.features.profile.ProfilePresenter", 257);
    classNameToIndex.put("com.veltario.client.features.profile.changeemail.ChangeEmailPresenter", 258);
    classNameToIndex.put("com.veltario.client.features.profile.confirmcode.ConfirmCodePresenter", 259);
    classNameToIndex.put("com.veltario.client.features.profile.confirmcode.ConfirmCodeProfileHolder", 260);
    classNameToIndex.put("com.veltario.client.features.profile.passwordedit.PasswordEditPresenter", 261);
    classNameToIndex.put("com.veltario.client.features.profile.personaldata.ProfilePersonalDataPresenter", 262);
    classNameToIndex.put("com.veltario.client.features.profile.personalspecialist.PersonalSpecialistPresenter", 263);
    classNameToIndex.put("com.veltario.client.features.profile.phoneedit.PhoneEditPresenter", 264);
    classNameToIndex.put("com.veltario.client.features.profile.socialnetworks.SocialNetworksPresenter", 265);
    // RootActivityV2 at 266 and RootPresenterV2 at 267 are independent entries. Each has its own
    // slot and its own factory, and looking one up does not produce the other.
    classNameToIndex.put("com.veltario.client.features.root.RootActivityV2", 266);
    classNameToIndex.put("com.veltario.client.features.root.RootPresenterV2", 267);
    classNameToIndex.put("com.veltario.client.features.rules.RulesPresenter", 268);
    classNameToIndex.put("com.veltario.client.features.searchfilter.FilterInitializerInteractorImpl", 269);
    classNameToIndex.put("com.veltario.client.features.searchfilter.SearchFilterPresenter", 270);
    classNameToIndex.put("com.veltario.client.features.servicecost.ServiceCostClassPresenter", 271);
    classNameToIndex.put("com.veltario.client.features.servicecost.servicecostbenefits.ServiceCostBenefitsPresenter", 272);
    classNameToIndex.put("com.veltario.client.features.servicecost.servicecostdescription.ServiceCostDescriptionPresenter", 273);
    classNameToIndex.put("com.veltario.client.features.servicefeedback.ServiceFeedbackInteractor", 274);
    classNameToIndex.put("com.veltario.client.features.servicefeedback.ServiceFeedbackRepository", 275);
    classNameToIndex.put("com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackPresenter", 276);
    classNameToIndex.put("com.veltario.client.features.smsVerification.SmsVerificationPresenter", 277);
    classNameToIndex.put("com.veltario.client.features.specialistslist.SpecialistsListPresenter", 278);
    classNameToIndex.put("com.veltario.client.features.specialistslist.changespecialist.ChangeSpecialistPresenter", 279);
    classNameToIndex.put("com.veltario.client.features.specialistslist.chat.ChatNavigatorImpl", 280);
    classNameToIndex.put("com.veltario.client.features.specialistslist.detail.SpecialistDetailPresenter", 281);
    classNameToIndex.put("com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackPresenter", 282);
    classNameToIndex.put("com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsPresenter", 283);
    classNameToIndex.put("com.veltario.client.features.subscription.list.SavedHistoriesListPresenter", 284);
    classNameToIndex.put("com.veltario.client.features.taxdeduction.TaxDeductionPresenter", 285);
    classNameToIndex.put("com.veltario.client.features.termsofuse.TermsOfUsePresenter", 286);
    classNameToIndex.put("com.veltario.client.features.tickets.TicketsPresenter", 287);
    classNameToIndex.put("com.veltario.client.features.tickets.create.CreateTicketPresenter", 288);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.TicketPresenter", 289);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketPresenter", 290);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.deal.lease.LeaseDealPresenter", 291);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.deal.sales.BuyDealPresenter", 292);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.deal.sales.SellDealPresenter", 293);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.documents.TicketDocumentsPresenter", 294);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerPresenter", 295);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.documents.nonowner.TicketDocumentNonOwnerPresenter", 296);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractPresenter", 297);
    classNameToIndex.put("com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode.ConfirmCodeContractHolder", 298);
    classNameToIndex.put("com.veltario.client.features.tickets.internal.analytic.TicketAnalyticPresenter", 299);
    classNameToIndex.put("com.veltario.client.features.tickets.internal.demands.ClientDemandsPresenter", 300);
    classNameToIndex.put("com.veltario.client.features.tickets.internal.demands.map.ObjectsByDemandMapFacade", 301);
    classNameToIndex.put("com.veltario.client.features.tickets.internal.liquidity.LiquidityPresenter", 302);
    classNameToIndex.put("com.veltario.client.features.tickets.internal.reports.FullReportPresenter", 303);
    classNameToIndex.put("com.veltario.client.features.tickets.internal.shows.ShowsPresenter", 304);
    classNameToIndex.put("com.veltario.client.features.tickets.internal.views.map.ViewsMapFacade", 305);
    classNameToIndex.put("com.veltario.client.features.tickets.list.TicketsListPresenter", 306);
    classNameToIndex.put("com.veltario.client.features.tickets.preparedticket.PreparedTicketPresenter", 307);
    classNameToIndex.put("com.veltario.client.features.tickets.sendticketsuccess.SendTicketSuccessPresenter", 308);
    classNameToIndex.put("com.veltario.client.features.usefuldocuments.UsefulDocumentsPresenter", 309);
    classNameToIndex.put("com.veltario.client.features.usefuldocuments.page.UsefulDocumentsPagePresenter", 310);
    classNameToIndex.put("com.veltario.client.features.vacancy.VacancyPresenter", 311);
    classNameToIndex.put("com.veltario.client.features.virtual.VirtualLayoutPresenter", 312);
    classNameToIndex.put("com.veltario.client.features.virtual.tour.VirtualTourPresenter", 313);
    classNameToIndex.put("com.veltario.client.features.virtual.training.VirtualLayoutTrainingPresenter", 314);
    // SearchFilterPresenter appears twice: at 270 under features.searchfilter and here at 315
    // under featuresold.searchfilter. Because keys are full names, requesting either class yields
    // the factory for exactly that class.
    classNameToIndex.put("com.veltario.client.featuresold.searchfilter.SearchFilterPresenter", 315);
    classNameToIndex.put("com.veltario.client.navigation.NavigationBottomViewController", 316);
    classNameToIndex.put("com.veltario.client.navigation.ObjectsNavigatorImpl", 317);
    classNameToIndex.put("com.veltario.client.navigation.SearchMapImpl", 318);
    classNameToIndex.put("com.veltario.client.network.ErrorHandler", 319);
    // Index 320 is the last entry, making 321 entries in all. A new class takes index 321, a put
    // in this method, and a matching case 321 in getFromGroup1. If either half is missing, the
    // class is left to the child registries.
    classNameToIndex.put("com.veltario.client.services.firebase.NotificationHandler", 320);
  }

  /**
   * Answers Toothpick's request for the factory of a class. This registry's own table is tried
   * first, and the children are asked only on a miss. A class listed both here and in a child is
   * therefore always served by the factory built here.
   */
  @Override
  public <T> Factory<T> getFactory(Class<T> type) {
    // getFromThisRegistry returns null in two cases: when the name is not in the map, and when an
    // index has no case in its band's switch.
    Factory<T> factory = getFromThisRegistry(type);
    // A null from this registry is the only thing that starts the child search. Any non-null
    // factory is returned immediately without touching the children. If no child answers either,
    // whatever getFactoryInChildrenRegistries returns, possibly null, is passed back unchanged.
    return factory == null ? getFactoryInChildrenRegistries(type) : factory;
  }

  /**
   * Resolves a factory from this registry's own table in two steps: name to index through the map,
   * then index to factory through a band-selected switch. Each successful call constructs a fresh
   * $$Factory object. Nothing here caches them, so two lookups of the same class return two
   * distinct factory instances.
   */
  @SuppressWarnings("unchecked")
  private <T> Factory<T> getFromThisRegistry(Class<T> type) {
    // A null type fails here with a NullPointerException from getName, before any lookup happens.
    // The lookup is by name string only; Class objects themselves are never stored.
    Integer index = classNameToIndex.get(type.getName());
    // A name missing from the map ends the local lookup with null rather than an exception, which
    // lets getFactory go on to the children.
    if (index == null) return null;

    // Integer division picks a band of 200 indices. Index 57 gives 0, while indices 257 and 320
    // both give 1. Java division truncates toward zero, so a negative index such as -5 would also
    // give 0 and then reach the default branch of getFromGroup0.
    switch (index / 200) {
    case 0: return getFromGroup0(index);
    // There are two bands, matching the two fill methods. The stored indices stop at 320, inside
    // this band's upper limit of 399.
    case 1: return getFromGroup1(index);
    }
    // Reached only when index / 200 is 2 or more. Such an index is treated as unknown, and
    // getFactory then asks the children.
    return null;
  }

  /**
   * Maps indices 0 through 199 to new factory objects. The cast to Factory<T> is unchecked and
   * erased at run time, so it cannot fail here. It is correct only because each case builds the
   * factory of the same class whose name carries that index in the map.
   */
  @SuppressWarnings("unchecked")
  private <T> Factory<T> getFromGroup0(int index) {
    // Every case returns directly, so no case falls through to the next. An index with no case
    // here, for example one still stored in the map but without a label, reaches default.
    switch (index) {
    // A new factory object is built on every call. A caller that keeps the returned object reuses
    // it, while a second lookup makes another.
    case 0: return (Factory<T>) new com.veltario.client.VeltarioApplication$$Factory();
    case 1: return (Factory<T>) new com.veltario.client.buisness.advert.CreateAdvertInteractor$$Factory();
    case 2: return (Factory<T>) new com.veltario.client.buisness.analytics.AnalyticsKeyInteractor$$Factory();
    case 3: return (Factory<T>) new com.veltario.client.buisness.analytics.logging.UserLoggingInteractor$$Factory();
    case 4: return (Factory<T>) new com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor$$Factory();
    case 5: return (Factory<T>) new com.veltario.client.buisness.appbanner.AppBannerFacadeImpl$$Factory();
    case 6: return (Factory<T>) new com.veltario.client.buisness.appbanner.notification.NotificationBannerInteractorImpl$$Factory();
    case 7: return (Factory<T>) new com.veltario.client.buisness.appbanner.notification.NotificationBannerRepositoryImpl$$Factory();
    case 8: return (Factory<T>) new com.veltario.client.buisness.application.ApplicationInteractor$$Factory();
    case 9: return (Factory<T>) new com.veltario.client.buisness.authorization.SignOutInteractor$$Factory();
    case 10: return (Factory<T>) new com.veltario.client.buisness.banner.BannerInteractor$$Factory();
    case 11: return (Factory<T>) new com.veltario.client.buisness.bonus.BonusCategoriesInteractor$$Factory();
    case 12: return (Factory<T>) new com.veltario.client.buisness.bonus.BonusInteractor$$Factory();
    case 13: return (Factory<T>) new com.veltario.client.buisness.bookingEstate.BookingInteractor$$Factory();
    case 14: return (Factory<T>) new com.veltario.client.buisness.callforauthorization.CallForAuthorizationInteractor$$Factory();
    case 15: return (Factory<T>) new com.veltario.client.buisness.catalogs.city.DeniedActionInteractorImpl$$Factory();
    case 16: return (Factory<T>) new com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor$$Factory();
    case 17: return (Factory<T>) new com.veltario.client.buisness.catalogs.city.office.OfficeHolidayWorkInfoInteractor$$Factory();
    case 18: return (Factory<T>) new com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor$$Factory();
    case 19: return (Factory<T>) new com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatObserver$$Factory();
    case 20: return (Factory<T>) new com.veltario.client.buisness.chat.onlineconsultant.ConsultantSocketLifecycle$$Factory();
    case 21: return (Factory<T>) new com.veltario.client.buisness.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacadeImpl$$Factory();
    case 22: return (Factory<T>) new com.veltario.client.buisness.compilations.CompilationObjectsInteractor$$Factory();
    case 23: return (Factory<T>) new com.veltario.client.buisness.deal.AddObjectTicketInteractor$$Factory();
    case 24: return (Factory<T>) new com.veltario.client.buisness.enablenotification.EnableNotificationInteractor$$Factory();
    case 25: return (Factory<T>) new com.veltario.client.buisness.estate.EstatePaymentInteractor$$Factory();
    case 26: return (Factory<T>) new com.veltario.client.buisness.estate.SimilarEstateIntreactor$$Factory();
    case 27: return (Factory<T>) new com.veltario.client.buisness.estate.egrn.EgrnInteractor$$Factory();
    case 28: return (Factory<T>) new com.veltario.client.buisness.estate.feedback.EstateFeedbackInteractor$$Factory();
    // If a put and its case drifted apart, the wrong factory would be returned with no error.
    // Suppose the map gave EstimateFlatRepository 29 while case 29 built a different class's
    // factory: getFactory would hand that factory back silently. The mismatch would only show up
    // when the created instance is used as the requested type.
    case 29: return (Factory<T>) new com.veltario.client.buisness.estimateflat.EstimateFlatRepository$$Factory();
    case 30: return (Factory<T>) new com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor$$Factory();
    case 31: return (Factory<T>) new com.veltario.client.buisness.evaluation.EvaluationInteractor$$Factory();
    case 32: return (Factory<T>) new com.veltario.client.buisness.favorite.AuthorizedFavoriteInteractorDelegate$$Factory();
    case 33: return (Factory<T>) new com.veltario.client.buisness.favorite.FavoriteInteractor$$Factory();
    case 34: return (Factory<T>) new com.veltario.client.buisness.favorite.UnauthorizedFavoriteInteractorDelegate$$Factory();
    case 35: return (Factory<T>) new com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor$$Factory();
    case 36: return (Factory<T>) new com.veltario.client.buisness.giftflat.GiftFlatInteractor$$Factory();
    case 37: return (Factory<T>) new com.veltario.client.buisness.giftflat.GiftFlatNotificationInteractor$$Factory();
    case 38: return (Factory<T>) new com.veltario.client.buisness.global.GlobalActionsExecutorsProviderImpl$$Factory();
    case 39: return (Factory<T>) new com.veltario.client.buisness.global.executor.signout.SignOutExecutor$$Factory();
    case 40: return (Factory<T>) new com.veltario.client.buisness.historysearch.SearchHistoryInteractorImpl$$Factory();
    case 41: return (Factory<T>) new com.veltario.client.buisness.hmslocation.HmsLocationInteractor$$Factory();
    case 42: return (Factory<T>) new com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor$$Factory();
    case 43: return (Factory<T>) new com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoRepository$$Factory();
    case 44: return (Factory<T>) new com.veltario.client.buisness.link.DeepLinkInteractor$$Factory();
    case 45: return (Factory<T>) new com.veltario.client.buisness.location.LocationInteractor$$Factory();
    case 46: return (Factory<T>) new com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor$$Factory();
    case 47: return (Factory<T>) new com.veltario.client.buisness.notes.AuthorizedNoteInteractorDelegate$$Factory();
    case 48: return (Factory<T>) new com.veltario.client.buisness.notes.NoteInteractor$$Factory();
    case 49: return (Factory<T>) new com.veltario.client.buisness.notes.UnauthorizedNoteInteractorDelegate$$Factory();
    case 50: return (Factory<T>) new com.veltario.client.buisness.objectcommission.ObjectCommissionInteractor$$Factory();
    case 51: return (Factory<T>) new com.veltario.client.buisness.objectcompare.AuthorizedObjectCompareInteractorDelegate$$Factory();
    case 52: return (Factory<T>) new com.veltario.client.buisness.objectcompare.ObjectCompareInteractor$$Factory();
    case 53: return (Factory<T>) new com.veltario.client.buisness.objectcompare.UnauthorizedObjectCompareInteractorDelegate$$Factory();
    case 54: return (Factory<T>) new com.veltario.client.buisness.onboarding.OnboardingRepository$$Factory();
    case 55: return (Factory<T>) new com.veltario.client.buisness.opa.OpaInteractorImpl$$Factory();
    case 56: return (Factory<T>) new com.veltario.client.buisness.recommendations.RecommendationsFilterItemHolder$$Factory();
    case 57: return (Factory<T>) new com.veltario.client.buisness.recommendations.RecommendationsInteractor$$Factory();
    case 58: return (Factory<T>) new com.veltario.client.buisness.rules.RulesInteractor$$Factory();
    case 59: return (Factory<T>) new com.veltario.client.buisness.searchfilter.CottageVillagesByObjectSearchFilterHolder$$Factory();
    case 60: return (Factory<T>) new com.veltario.client.buisness.searchfilter.SearchFilterHolder$$Factory();
    case 61: return (Factory<T>) new com.veltario.client.buisness.searchfilter.SpaceSearchFilterHolder$$Factory();
    case 62: return (Factory<T>) new com.veltario.client.buisness.selectobjects.SelectObjectsInteractor$$Factory();
    case 63: return (Factory<T>) new com.veltario.client.buisness.servicecost.ServiceCostInteractor$$Factory();
    case 64: return (Factory<T>) new com.veltario.client.buisness.servicecost.ServiceCostRepository$$Factory();
    case 65: return (Factory<T>) new com.veltario.client.buisness.snackbar.SnackBarInteractorImpl$$Factory();
    case 66: return (Factory<T>) new com.veltario.client.buisness.specialists.MySpecialistInteractor$$Factory();
    case 67: return (Factory<T>) new com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl$$Factory();
    case 68: return (Factory<T>) new com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor$$Factory();
    case 69: return (Factory<T>) new com.veltario.client.buisness.stories.StoriesInteractor$$Factory();
    case 70: return (Factory<T>) new com.veltario.client.buisness.subscription.SavedHistoryInteractor$$Factory();
    case 71: return (Factory<T>) new com.veltario.client.buisness.tickets.CreateTicketInteractor$$Factory();
    case 72: return (Factory<T>) new com.veltario.client.buisness.tickets.DemandFilterHolder$$Factory();
    case 73: return (Factory<T>) new com.veltario.client.buisness.tickets.TicketEventsInteractor$$Factory();
    case 74: return (Factory<T>) new com.veltario.client.buisness.tickets.TicketInteractor$$Factory();
    case 75: return (Factory<T>) new com.veltario.client.buisness.tickets.TypeDocumentsHolder$$Factory();
    case 76: return (Factory<T>) new com.veltario.client.buisness.tickets.UploadPhotoInteractor$$Factory();
    case 77: return (Factory<T>) new com.veltario.client.buisness.tickets.mortgage.TicketBankProgramInteractor$$Factory();
    case 78: return (Factory<T>) new com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor$$Factory();
    case 79: return (Factory<T>) new com.veltario.client.buisness.tickets.shows.ShowsInteractor$$Factory();
    case 80: return (Factory<T>) new com.veltario.client.buisness.tip.TooltipInteractor$$Factory();
    case 81: return (Factory<T>) new com.veltario.client.buisness.usefuldocuments.UsefulDocumentsInteractor$$Factory();
    case 82: return (Factory<T>) new com.veltario.client.buisness.usefuldocuments.UsefulDocumentsRepository$$Factory();
    case 83: return (Factory<T>) new com.veltario.client.buisness.viewedobjects.AuthorizedViewedObjectsInteractorDelegate$$Factory();
    case 84: return (Factory<T>) new com.veltario.client.buisness.viewedobjects.UnauthorizedViewedObjectsInteractorDelegate$$Factory();
    case 85: return (Factory<T>) new com.veltario.client.buisness.viewedobjects.ViewedObjectsInteractorImpl$$Factory();
    // Case 86 must carry the same number that the map stores for AnalitycsWishesRepository. The
    // position of a case inside the switch has no effect; only its label does.
    case 86: return (Factory<T>) new com.veltario.client.data.analitycswishes.AnalitycsWishesRepository$$Factory();
    case 87: return (Factory<T>) new com.veltario.client.data.banner.BonusBannerRepository$$Factory();
    case 88: return (Factory<T>) new com.veltario.client.data.banner.CottageVillagesBannerRepository$$Factory();
    case 89: return (Factory<T>) new com.veltario.client.data.callforauthorization.CallForAuthorizationRepository$$Factory();
    case 90: return (Factory<T>) new com.veltario.client.data.enablenotification.EnableNotificationRepository$$Factory();
    case 91: return (Factory<T>) new com.veltario.client.data.evaluation.EvaluationRepository$$Factory();
    case 92: return (Factory<T>) new com.veltario.client.data.favorite.FavoriteRepository$$Factory();
    case 93: return (Factory<T>) new com.veltario.client.data.network.estate.feedback.EstateFeedbackRepository$$Factory();
    case 94: return (Factory<T>) new com.veltario.client.data.notes.NoteRepository$$Factory();
    case 95: return (Factory<T>) new com.veltario.client.data.objectcompare.ObjectCompareRepository$$Factory();
    case 96: return (Factory<T>) new com.veltario.client.data.recommendations.RecommendationsRepository$$Factory();
    case 97: return (Factory<T>) new com.veltario.client.data.repositories.advert.CreateAdvertRepository$$Factory();
    case 98: return (Factory<T>) new com.veltario.client.data.repositories.bonus.BonusCompaniesRepository$$Factory();
    case 99: return (Factory<T>) new com.veltario.client.data.repositories.bonus.BonusCountRepository$$Factory();
    case 100: return (Factory<T>) new com.veltario.client.data.repositories.bonus.BonusFavoritesRepository$$Factory();
    case 101: return (Factory<T>) new com.veltario.client.data.repositories.bookingEstate.BookingRepository$$Factory();
    case 102: return (Factory<T>) new com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatRepository$$Factory();
    case 103: return (Factory<T>) new com.veltario.client.data.repositories.country.city.office.OfficeHolidayWorkInfoRepository$$Factory();
    case 104: return (Factory<T>) new com.veltario.client.data.repositories.deal.AddObjectTicketRepository$$Factory();
    case 105: return (Factory<T>) new com.veltario.client.data.repositories.egrn.EgrnRepository$$Factory();
    case 106: return (Factory<T>) new com.veltario.client.data.repositories.estate.SimilarEstateRepository$$Factory();
    case 107: return (Factory<T>) new com.veltario.client.data.repositories.feedback.FeedbackRepository$$Factory();
    case 108: return (Factory<T>) new com.veltario.client.data.repositories.giftflat.GiftFlatRepository$$Factory();
    case 109: return (Factory<T>) new com.veltario.client.data.repositories.historysearch.SearchHistoryRepositoryImpl$$Factory();
    case 110: return (Factory<T>) new com.veltario.client.data.repositories.link.DeepLinkRepository$$Factory();
    case 111: return (Factory<T>) new com.veltario.client.data.repositories.logging.UserLoggingRepository$$Factory();
    case 112: return (Factory<T>) new com.veltario.client.data.repositories.objectcommission.ObjectCommissionRepository$$Factory();
    case 113: return (Factory<T>) new com.veltario.client.data.repositories.opa.OpaRepository$$Factory();
    case 114: return (Factory<T>) new com.veltario.client.data.repositories.ticket.TicketEntityToSimpleView$$Factory();
    case 115: return (Factory<T>) new com.veltario.client.data.repositories.ticket.TicketEventsRepository$$Factory();
    case 116: return (Factory<T>) new com.veltario.client.data.repositories.ticket.TicketRepository$$Factory();
    case 117: return (Factory<T>) new com.veltario.client.data.repositories.ticket.mortgage.TicketBankProgramRepository$$Factory();
    case 118: return (Factory<T>) new com.veltario.client.data.repositories.ticket.onlinesigning.TicketContractRepository$$Factory();
    case 119: return (Factory<T>) new com.veltario.client.data.rules.RulesRepository$$Factory();
    case 120: return (Factory<T>) new com.veltario.client.data.specialists.BannerSpecialistRepository$$Factory();
    case 121: return (Factory<T>) new com.veltario.client.data.specialists.MySpecialistRepository$$Factory();
    case 122: return (Factory<T>) new com.veltario.client.data.specialists.SpecialistFeedbackRepository$$Factory();
    case 123: return (Factory<T>) new com.veltario.client.data.specialists.SpecialistFeedbackSpaceRepository$$Factory();
    case 124: return (Factory<T>) new com.veltario.client.data.stories.StoriesRepository$$Factory();
    case 125: return (Factory<T>) new com.veltario.client.data.subscription.SavedHistoryRepository$$Factory();
    case 126: return (Factory<T>) new com.veltario.client.data.theme.VeltarioThemeInteractor$$Factory();
    case 127: return (Factory<T>) new com.veltario.client.data.theme.VeltarioThemeRepository$$Factory();
    case 128: return (Factory<T>) new com.veltario.client.data.tickets.CreateTicketRepository$$Factory();
    case 129: return (Factory<T>) new com.veltario.client.data.tip.TooltipRepository$$Factory();
    case 130: return (Factory<T>) new com.veltario.client.data.viewedobjects.ViewedObjectsRepository$$Factory();
    // The providers at 131 to 137 take the same path as every other entry. Nothing in this
    // registry treats providers differently from presenters, fragments or repositories.
    case 131: return (Factory<T>) new com.veltario.client.di.network.BonusServiceProvider$$Factory();
    case 132: return (Factory<T>) new com.veltario.client.di.network.VeltarioServiceProvider$$Factory();
    case 133: return (Factory<T>) new com.veltario.client.di.network.FailFastHttpProvider$$Factory();
    case 134: return (Factory<T>) new com.veltario.client.di.network.GsonProvider$$Factory();
    case 135: return (Factory<T>) new com.veltario.client.di.network.HttpProvider$$Factory();
    case 136: return (Factory<T>) new com.veltario.client.di.network.OkHttpClientProvider$$Factory();
    case 137: return (Factory<T>) new com.veltario.client.di.network.SpaceHttpProvider$$Factory();
    case 138: return (Factory<T>) new com.veltario.client.features.advert.additionaldata.AdditionalDataPresenter$$Factory();
    case 139: return (Factory<T>) new com.veltario.client.features.advert.address.CreateAdvertAddressPresenter$$Factory();
    case 140: return (Factory<T>) new com.veltario.client.features.advert.base.AdvertHolder$$Factory();
    case 141: return (Factory<T>) new com.veltario.client.features.advert.create.CreateAdvertPresenter$$Factory();
    case 142: return (Factory<T>) new com.veltario.client.features.advert.creationmethod.AdSubmissionMethodPresenter$$Factory();
    case 143: return (Factory<T>) new com.veltario.client.features.advert.description.EditAdvertDescriptionPresenter$$Factory();
    case 144: return (Factory<T>) new com.veltario.client.features.advert.layouts.AdvertGenericLayoutsPresenter$$Factory();
    case 145: return (Factory<T>) new com.veltario.client.features.advert.photos.AdvertUploadedPhotosPresenter$$Factory();
    case 146: return (Factory<T>) new com.veltario.client.features.analytics.HomeSalesPresenter$$Factory();
    case 147: return (Factory<T>) new com.veltario.client.features.applicationbanners.ApplicationBannerFacade$$Factory();
    // AuthorizationFragment at 148 sits beside presenters. The registry handles it identically, by
    // building its $$Factory on request.
    case 148: return (Factory<T>) new com.veltario.client.features.authorization.AuthorizationFragment$$Factory();
    case 149: return (Factory<T>) new com.veltario.client.features.authorization.AuthorizationPresenter$$Factory();
    case 150: return (Factory<T>) new com.veltario.client.features.bonus.BonusHelper$$Factory();
    case 151: return (Factory<T>) new com.veltario.client.features.bonus.apply.BonusApplyPresenter$$Factory();
    case 152: return (Factory<T>) new com.veltario.client.features.bonus.categories.BonusCategoriesPresenter$$Factory();
    case 153: return (Factory<T>) new com.veltario.client.features.bonus.details.BonusDetailsPresenter$$Factory();
    case 154: return (Factory<T>) new com.veltario.client.features.bonus.home.BonusHomePresenter$$Factory();
    case 155: return (Factory<T>) new com.veltario.client.features.bonus.list.BonusCompaniesListPresenter$$Factory();
    case 156: return (Factory<T>) new com.veltario.client.features.bonus.map.BonusMapPresenter$$Factory();
    case 157: return (Factory<T>) new com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackPresenter$$Factory();
    case 158: return (Factory<T>) new com.veltario.client.features.bottomtabs.BottomTabHolder$$Factory();
    case 159: return (Factory<T>) new com.veltario.client.features.bottomtabs.BottomTabsFragment$$Factory();
    case 160: return (Factory<T>) new com.veltario.client.features.bottomtabs.BottomTabsPresenter$$Factory();
    case 161: return (Factory<T>) new com.veltario.client.features.bottomtabs.TabFragment$$Factory();
    case 162: return (Factory<T>) new com.veltario.client.features.builder.builderinfo.BuilderInfoPresenter$$Factory();
    case 163: return (Factory<T>) new com.veltario.client.features.builder.buildersprojects.BuilderProjectsPresenter$$Factory();
    case 164: return (Factory<T>) new com.veltario.client.features.cabinet.CabinetPresenter$$Factory();
    case 165: return (Factory<T>) new com.veltario.client.features.cabinet.stories.story.StoryPresenter$$Factory();
    case 166: return (Factory<T>) new com.veltario.client.features.callforauthorisation.CallForAuthorisationPresenter$$Factory();
    case 167: return (Factory<T>) new com.veltario.client.features.chats.ChatsPresenter$$Factory();
    case 168: return (Factory<T>) new com.veltario.client.features.chats.chat.ChatPresenter$$Factory();
    case 169: return (Factory<T>) new com.veltario.client.features.chats.chat.chatinformation.ChatInformationPresenter$$Factory();
    case 170: return (Factory<T>) new com.veltario.client.features.chats.geolocation.GeolocationMapPresenter$$Factory();
    case 171: return (Factory<T>) new com.veltario.client.features.chats.newchat.NewChatConfiguration$$Factory();
    case 172: return (Factory<T>) new com.veltario.client.features.chats.search.ChatSearchPresenter$$Factory();
    case 173: return (Factory<T>) new com.veltario.client.features.chats.search.list.ChatSearchListPresenter$$Factory();
    case 174: return (Factory<T>) new com.veltario.client.features.cityselector.common.ApplicationCitySelectorPresenter$$Factory();
    case 175: return (Factory<T>) new com.veltario.client.features.cityselector.firststartcityselector.FirstStartCitySelectorPresenter$$Factory();
    case 176: return (Factory<T>) new com.veltario.client.features.clientphone.ClientPhoneFacade$$Factory();
    case 177: return (Factory<T>) new com.veltario.client.features.clientwebview.SiteWebViewNotificationQueue$$Factory();
    case 178: return (Factory<T>) new com.veltario.client.features.clientwebview.SiteWebViewPresenter$$Factory();
    case 179: return (Factory<T>) new com.veltario.client.features.clientwebview.client.OverrideUrlInteractor$$Factory();
    case 180: return (Factory<T>) new com.veltario.client.features.compareobjects.CompareObjectsPresenter$$Factory();
    case 181: return (Factory<T>) new com.veltario.client.features.compareobjects.holder.CompareHolder$$Factory();
    case 182: return (Factory<T>) new com.veltario.client.features.contacts.ContactsMapPresenter$$Factory();
    case 183: return (Factory<T>) new com.veltario.client.features.contacts.ContactsPresenter$$Factory();
    case 184: return (Factory<T>) new com.veltario.client.features.costsalesservices.SalesServiceCostPresenter$$Factory();
    case 185: return (Factory<T>) new com.veltario.client.features.cottagevillage.CottageVillagePresenter$$Factory();
    case 186: return (Factory<T>) new com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueuePresenter$$Factory();
    case 187: return (Factory<T>) new com.veltario.client.features.countertransactions.CounterTransactionsPresenter$$Factory();
    case 188: return (Factory<T>) new com.veltario.client.features.detailedflat.DetailedFlatPresenter$$Factory();
    case 189: return (Factory<T>) new com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsPresenter$$Factory();
    case 190: return (Factory<T>) new com.veltario.client.features.detailedflat.group.GroupDetailedFlatPresenter$$Factory();
    case 191: return (Factory<T>) new com.veltario.client.features.echatwebview.EchatWebViewPresenter$$Factory();
    case 192: return (Factory<T>) new com.veltario.client.features.echatwebview.EchatWebViewSettingsHolder$$Factory();
    case 193: return (Factory<T>) new com.veltario.client.features.echatwebview.settings.EchatWebViewSettingsPresenter$$Factory();
    case 194: return (Factory<T>) new com.veltario.client.features.electonicregistration.ElectronicRegistrationPresenter$$Factory();
    case 195: return (Factory<T>) new com.veltario.client.features.estate.EstatePresenter$$Factory();
    case 196: return (Factory<T>) new com.veltario.client.features.estate.booking.EstateBookingPresenter$$Factory();
    case 197: return (Factory<T>) new com.veltario.client.features.estate.estateedit.EstateEditPresenter$$Factory();
    case 198: return (Factory<T>) new com.veltario.client.features.estate.estateedit.params.EstateParamsPresenter$$Factory();
    // Highest case of this method. A case labelled 200 or more here could never run, because
    // getFromThisRegistry sends those indices to getFromGroup1.
    case 199: return (Factory<T>) new com.veltario.client.features.estate.favorite.FavoriteEstateDelegate$$Factory();
    // Returns null for any lower-band index without a case. getFromThisRegistry passes that null
    // up unchanged.
    default: return null;
    }
  }

  /**
   * Same contract as getFromGroup0, applied to indices 200 through 399, with cases running up to
   * 320. The cast is unchecked in the same way and relies on the same pairing of map key and case.
   */
  @SuppressWarnings("unchecked")
  private <T> Factory<T> getFromGroup1(int index) {
    // Case labels here are absolute indices, not offsets within the band. Index 257 is matched by
    // case 257, not case 57.
    switch (index) {
    case 200: return (Factory<T>) new com.veltario.client.features.estate.feedback.EstateFeedbackPresenter$$Factory();
    case 201: return (Factory<T>) new com.veltario.client.features.estatelist.EstateListPresenter$$Factory();
    case 202: return (Factory<T>) new com.veltario.client.features.evaluation.feedback.EvaluationFeedbackPresenter$$Factory();
    case 203: return (Factory<T>) new com.veltario.client.features.evaluationapartment.selectors.DistrictsByStreetRequesterPage$$Factory();
    case 204: return (Factory<T>) new com.veltario.client.features.favorite.FavoriteListPresenter$$Factory();
    case 205: return (Factory<T>) new com.veltario.client.features.feedback.FeedbackPresenter$$Factory();
    case 206: return (Factory<T>) new com.veltario.client.features.feedback.createfeedback.CreateFeedbackPresenter$$Factory();
    case 207: return (Factory<T>) new com.veltario.client.features.feedback.evaluation.EvaluationNewComplexPresenter$$Factory();
    case 208: return (Factory<T>) new com.veltario.client.features.feedback.reviewslist.ReviewListPresenter$$Factory();
    case 209: return (Factory<T>) new com.veltario.client.features.giftflat.GiftFlatPresenter$$Factory();
    case 210: return (Factory<T>) new com.veltario.client.features.harassmentreport.HarassmentReportPresenter$$Factory();
    case 211: return (Factory<T>) new com.veltario.client.features.historysearch.SearchHistoryPresenter$$Factory();
    case 212: return (Factory<T>) new com.veltario.client.features.historysearch.detail.SearchHistoryDetailPresenter$$Factory();
    case 213: return (Factory<T>) new com.veltario.client.features.historysearch.list.SearchHistoryListPresenter$$Factory();
    case 214: return (Factory<T>) new com.veltario.client.features.historysearch.save.SaveHistoryPresenter$$Factory();
    case 215: return (Factory<T>) new com.veltario.client.features.intenthandler.IntentHandlerPresenter$$Factory();
    case 216: return (Factory<T>) new com.veltario.client.features.lastupdateinfo.LastUpdateInfoPresenter$$Factory();
    case 217: return (Factory<T>) new com.veltario.client.features.maintenance.MaintenancePresenter$$Factory();
    case 218: return (Factory<T>) new com.veltario.client.features.map.compilations.all.ObjectsByTicketCompilationsMapFacade$$Factory();
    case 219: return (Factory<T>) new com.veltario.client.features.map.cottagevillages.CottageVillagesByObjectMapFacade$$Factory();
    case 220: return (Factory<T>) new com.veltario.client.features.map.favorite.FavoriteMapFacade$$Factory();
    case 221: return (Factory<T>) new com.veltario.client.features.map.recommendations.RecommendationsMapFacade$$Factory();
    case 222: return (Factory<T>) new com.veltario.client.features.menu.MenuPresenter$$Factory();
    case 223: return (Factory<T>) new com.veltario.client.features.menu.estimatecountryestate.EstimateResultPresenter$$Factory();
    case 224: return (Factory<T>) new com.veltario.client.features.menu.estimateflat.EstimateDataHolder$$Factory();
    case 225: return (Factory<T>) new com.veltario.client.features.menu.estimateflat.EstimateFlatPresenter$$Factory();
    case 226: return (Factory<T>) new com.veltario.client.features.menu.settings.SettingsPresenter$$Factory();
    case 227: return (Factory<T>) new com.veltario.client.features.menu.settings.language.LanguagePresenter$$Factory();
    case 228: return (Factory<T>) new com.veltario.client.features.menu.settings.themedesign.ThemeDesignPresenter$$Factory();
    case 229: return (Factory<T>) new com.veltario.client.features.mortgage.MortgageNavigatorImpl$$Factory();
    case 230: return (Factory<T>) new com.veltario.client.features.mortgage.banklist.MortgageBankListPresenter$$Factory();
    case 231: return (Factory<T>) new com.veltario.client.features.mortgage.bankwithprograms.MortgageBankWithProgramsPresenter$$Factory();
    case 232: return (Factory<T>) new com.veltario.client.features.mortgage.program.MortgageProgramPresenter$$Factory();
    case 233: return (Factory<T>) new com.veltario.client.features.mortgageonline.MortgageOnlinePresenter$$Factory();
    case 234: return (Factory<T>) new com.veltario.client.features.mortgageonline.career.CareerOnlineMortgagePresenter$$Factory();
    case 235: return (Factory<T>) new com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusPresenter$$Factory();
    case 236: return (Factory<T>) new com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyPresenter$$Factory();
    case 237: return (Factory<T>) new com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstatePresenter$$Factory();
    case 238: return (Factory<T>) new com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport.PropertyTransportPresenter$$Factory();
    case 239: return (Factory<T>) new com.veltario.client.features.mortgageonline.params.MortgageParamsOnlinePresenter$$Factory();
    case 240: return (Factory<T>) new com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgagePresenter$$Factory();
    case 241: return (Factory<T>) new com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlinePresenter$$Factory();
    case 242: return (Factory<T>) new com.veltario.client.features.mortgageticket.MortgageTicketPresenter$$Factory();
    case 243: return (Factory<T>) new com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramPresenter$$Factory();
    case 244: return (Factory<T>) new com.veltario.client.features.mortgageticket.documentstypeselector.DocumentsTypesRequesterPage$$Factory();
    case 245: return (Factory<T>) new com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadPresenter$$Factory();
    case 246: return (Factory<T>) new com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankPresenter$$Factory();
    case 247: return (Factory<T>) new com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsPresenter$$Factory();
    case 248: return (Factory<T>) new com.veltario.client.features.newcomplex.NewComplexPresenter$$Factory();
    case 249: return (Factory<T>) new com.veltario.client.features.newcomplex.constructionprogress.ConstructionProgressPresenter$$Factory();
    case 250: return (Factory<T>) new com.veltario.client.features.newcomplex.flatlist.FlatListPresenter$$Factory();
    case 251: return (Factory<T>) new com.veltario.client.features.notes.NoteEditPresenter$$Factory();
    case 252: return (Factory<T>) new com.veltario.client.features.notifications.NotificationsFacade$$Factory();
    case 253: return (Factory<T>) new com.veltario.client.features.onboarding.OnboardingPresenter$$Factory();
    case 254: return (Factory<T>) new com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServicePresenter$$Factory();
    case 255: return (Factory<T>) new com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatPresenter$$Factory();
    case 256: return (Factory<T>) new com.veltario.client.features.profile.AddPersonalSpecialistInteractor$$Factory();
    case 257: return (Factory<T>) new com.veltario.client.features.profile.ProfilePresenter$$Factory();
    case 258: return (Factory<T>) new com.veltario.client.features.profile.changeemail.ChangeEmailPresenter$$Factory();
    case 259: return (Factory<T>) new com.veltario.client.features.profile.confirmcode.ConfirmCodePresenter$$Factory();
    case 260: return (Factory<T>) new com.veltario.client.features.profile.confirmcode.ConfirmCodeProfileHolder$$Factory();
    case 261: return (Factory<T>) new com.veltario.client.features.profile.passwordedit.PasswordEditPresenter$$Factory();
    case 262: return (Factory<T>) new com.veltario.client.features.profile.personaldata.ProfilePersonalDataPresenter$$Factory();
    case 263: return (Factory<T>) new com.veltario.client.features.profile.personalspecialist.PersonalSpecialistPresenter$$Factory();
    case 264: return (Factory<T>) new com.veltario.client.features.profile.phoneedit.PhoneEditPresenter$$Factory();
    case 265: return (Factory<T>) new com.veltario.client.features.profile.socialnetworks.SocialNetworksPresenter$$Factory();
    // Fragment and activity classes such as RootActivityV2 at 266 are resolved like any presenter
    // in this band.
    case 266: return (Factory<T>) new com.veltario.client.features.root.RootActivityV2$$Factory();
    case 267: return (Factory<T>) new com.veltario.client.features.root.RootPresenterV2$$Factory();
    case 268: return (Factory<T>) new com.veltario.client.features.rules.RulesPresenter$$Factory();
    case 269: return (Factory<T>) new com.veltario.client.features.searchfilter.FilterInitializerInteractorImpl$$Factory();
    case 270: return (Factory<T>) new com.veltario.client.features.searchfilter.SearchFilterPresenter$$Factory();
    case 271: return (Factory<T>) new com.veltario.client.features.servicecost.ServiceCostClassPresenter$$Factory();
    case 272: return (Factory<T>) new com.veltario.client.features.servicecost.servicecostbenefits.ServiceCostBenefitsPresenter$$Factory();
    case 273: return (Factory<T>) new com.veltario.client.features.servicecost.servicecostdescription.ServiceCostDescriptionPresenter$$Factory();
    case 274: return (Factory<T>) new com.veltario.client.features.servicefeedback.ServiceFeedbackInteractor$$Factory();
    case 275: return (Factory<T>) new com.veltario.client.features.servicefeedback.ServiceFeedbackRepository$$Factory();
    case 276: return (Factory<T>) new com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackPresenter$$Factory();
    case 277: return (Factory<T>) new com.veltario.client.features.smsVerification.SmsVerificationPresenter$$Factory();
    case 278: return (Factory<T>) new com.veltario.client.features.specialistslist.SpecialistsListPresenter$$Factory();
    case 279: return (Factory<T>) new com.veltario.client.features.specialistslist.changespecialist.ChangeSpecialistPresenter$$Factory();
    case 280: return (Factory<T>) new com.veltario.client.features.specialistslist.chat.ChatNavigatorImpl$$Factory();
    case 281: return (Factory<T>) new com.veltario.client.features.specialistslist.detail.SpecialistDetailPresenter$$Factory();
    case 282: return (Factory<T>) new com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackPresenter$$Factory();
    case 283: return (Factory<T>) new com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsPresenter$$Factory();
    case 284: return (Factory<T>) new com.veltario.client.features.subscription.list.SavedHistoriesListPresenter$$Factory();
    case 285: return (Factory<T>) new com.veltario.client.features.taxdeduction.TaxDeductionPresenter$$Factory();
    case 286: return (Factory<T>) new com.veltario.client.features.termsofuse.TermsOfUsePresenter$$Factory();
    case 287: return (Factory<T>) new com.veltario.client.features.tickets.TicketsPresenter$$Factory();
    case 288: return (Factory<T>) new com.veltario.client.features.tickets.create.CreateTicketPresenter$$Factory();
    case 289: return (Factory<T>) new com.veltario.client.features.tickets.detail.TicketPresenter$$Factory();
    case 290: return (Factory<T>) new com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketPresenter$$Factory();
    case 291: return (Factory<T>) new com.veltario.client.features.tickets.detail.deal.lease.LeaseDealPresenter$$Factory();
    case 292: return (Factory<T>) new com.veltario.client.features.tickets.detail.deal.sales.BuyDealPresenter$$Factory();
    case 293: return (Factory<T>) new com.veltario.client.features.tickets.detail.deal.sales.SellDealPresenter$$Factory();
    // Case 294 and case 247 both build a TicketDocumentsPresenter$$Factory, but from different
    // packages. The fully qualified names in the new expressions keep them apart.
    case 294: return (Factory<T>) new com.veltario.client.features.tickets.detail.documents.TicketDocumentsPresenter$$Factory();
    case 295: return (Factory<T>) new com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerPresenter$$Factory();
    case 296: return (Factory<T>) new com.veltario.client.features.tickets.detail.documents.nonowner.TicketDocumentNonOwnerPresenter$$Factory();
    case 297: return (Factory<T>) new com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractPresenter$$Factory();
    case 298: return (Factory<T>) new com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode.ConfirmCodeContractHolder$$Factory();
    case 299: return (Factory<T>) new com.veltario.client.features.tickets.internal.analytic.TicketAnalyticPresenter$$Factory();
    case 300: return (Factory<T>) new com.veltario.client.features.tickets.internal.demands.ClientDemandsPresenter$$Factory();
    case 301: return (Factory<T>) new com.veltario.client.features.tickets.internal.demands.map.ObjectsByDemandMapFacade$$Factory();
    case 302: return (Factory<T>) new com.veltario.client.features.tickets.internal.liquidity.LiquidityPresenter$$Factory();
    case 303: return (Factory<T>) new com.veltario.client.features.tickets.internal.reports.FullReportPresenter$$Factory();
    case 304: return (Factory<T>) new com.veltario.client.features.tickets.internal.shows.ShowsPresenter$$Factory();
    case 305: return (Factory<T>) new com.veltario.client.features.tickets.internal.views.map.ViewsMapFacade$$Factory();
    case 306: return (Factory<T>) new com.veltario.client.features.tickets.list.TicketsListPresenter$$Factory();
    case 307: return (Factory<T>) new com.veltario.client.features.tickets.preparedticket.PreparedTicketPresenter$$Factory();
    case 308: return (Factory<T>) new com.veltario.client.features.tickets.sendticketsuccess.SendTicketSuccessPresenter$$Factory();
    case 309: return (Factory<T>) new com.veltario.client.features.usefuldocuments.UsefulDocumentsPresenter$$Factory();
    case 310: return (Factory<T>) new com.veltario.client.features.usefuldocuments.page.UsefulDocumentsPagePresenter$$Factory();
    case 311: return (Factory<T>) new com.veltario.client.features.vacancy.VacancyPresenter$$Factory();
    case 312: return (Factory<T>) new com.veltario.client.features.virtual.VirtualLayoutPresenter$$Factory();
    case 313: return (Factory<T>) new com.veltario.client.features.virtual.tour.VirtualTourPresenter$$Factory();
    case 314: return (Factory<T>) new com.veltario.client.features.virtual.training.VirtualLayoutTrainingPresenter$$Factory();
    // Case 315 builds the factory for the featuresold SearchFilterPresenter, a different class
    // from the one built by case 270 under features.
    case 315: return (Factory<T>) new com.veltario.client.featuresold.searchfilter.SearchFilterPresenter$$Factory();
    case 316: return (Factory<T>) new com.veltario.client.navigation.NavigationBottomViewController$$Factory();
    case 317: return (Factory<T>) new com.veltario.client.navigation.ObjectsNavigatorImpl$$Factory();
    case 318: return (Factory<T>) new com.veltario.client.navigation.SearchMapImpl$$Factory();
    case 319: return (Factory<T>) new com.veltario.client.network.ErrorHandler$$Factory();
    // Last case, matching the last map entry at 320.
    case 320: return (Factory<T>) new com.veltario.client.services.firebase.NotificationHandler$$Factory();
    // Covers 321 to 399 and any other gap in this band. Each of these defers to the child
    // registries through getFactory.
    default: return null;
    }
  }
}
