/*
 * Serves as a process-wide registry that maps classes to Moxy helper objects. It maps each
 * presenter class to its view-state provider, each screen class to a list holding its presenters
 * binder, and each state-strategy class to one shared strategy instance. The static initializer
 * builds the three maps once: first with this app's own entries, then by merging the maps from
 * nine module-level MoxyReflector classes, where a later putAll replaces any entry with an equal
 * key. After that, no code in this class changes the maps, and the three static getters only read
 * them. Lookups match the exact Class key, so any class without an entry yields null.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag;
import com.core.stuffs.moxy.AddToEndSingleStrategySafe;
import com.veltario.client.features.advert.additionaldata.AdditionalDataFragment;
import com.veltario.client.features.advert.additionaldata.AdditionalDataFragment$$PresentersBinder;
import com.veltario.client.features.advert.additionaldata.AdditionalDataPresenter;
import com.veltario.client.features.advert.additionaldata.AdditionalDataPresenter$$ViewStateProvider;
import com.veltario.client.features.advert.address.CreateAdvertAddressFragment;
import com.veltario.client.features.advert.address.CreateAdvertAddressFragment$$PresentersBinder;
import com.veltario.client.features.advert.address.CreateAdvertAddressPresenter;
import com.veltario.client.features.advert.address.CreateAdvertAddressPresenter$$ViewStateProvider;
import com.veltario.client.features.advert.create.CreateAdvertFragment;
import com.veltario.client.features.advert.create.CreateAdvertFragment$$PresentersBinder;
import com.veltario.client.features.advert.create.CreateAdvertPresenter;
import com.veltario.client.features.advert.create.CreateAdvertPresenter$$ViewStateProvider;
import com.veltario.client.features.advert.creationmethod.AdSubmissionMethodFragment;
import com.veltario.client.features.advert.creationmethod.AdSubmissionMethodFragment$$PresentersBinder;
import com.veltario.client.features.advert.creationmethod.AdSubmissionMethodPresenter;
import com.veltario.client.features.advert.creationmethod.AdSubmissionMethodPresenter$$ViewStateProvider;
import com.veltario.client.features.advert.description.EditAdvertDescriptionFragment;
import com.veltario.client.features.advert.description.EditAdvertDescriptionFragment$$PresentersBinder;
import com.veltario.client.features.advert.description.EditAdvertDescriptionPresenter;
import com.veltario.client.features.advert.description.EditAdvertDescriptionPresenter$$ViewStateProvider;
import com.veltario.client.features.advert.layouts.AdvertGenericLayoutsFragment;
import com.veltario.client.features.advert.layouts.AdvertGenericLayoutsFragment$$PresentersBinder;
import com.veltario.client.features.advert.layouts.AdvertGenericLayoutsPresenter;
import com.veltario.client.features.advert.layouts.AdvertGenericLayoutsPresenter$$ViewStateProvider;
import com.veltario.client.features.advert.photos.AdvertUploadedPhotosFragment;
import com.veltario.client.features.advert.photos.AdvertUploadedPhotosFragment$$PresentersBinder;
import com.veltario.client.features.advert.photos.AdvertUploadedPhotosPresenter;
import com.veltario.client.features.advert.photos.AdvertUploadedPhotosPresenter$$ViewStateProvider;
import com.veltario.client.features.analytics.HomeSalesFragment;
import com.veltario.client.features.analytics.HomeSalesFragment$$PresentersBinder;
import com.veltario.client.features.analytics.HomeSalesPresenter;
import com.veltario.client.features.analytics.HomeSalesPresenter$$ViewStateProvider;
import com.veltario.client.features.authorization.AuthorizationFragment;
import com.veltario.client.features.authorization.AuthorizationFragment$$PresentersBinder;
import com.veltario.client.features.authorization.AuthorizationPresenter;
import com.veltario.client.features.authorization.AuthorizationPresenter$$ViewStateProvider;
import com.veltario.client.features.bonus.apply.BonusApplyFragment;
import com.veltario.client.features.bonus.apply.BonusApplyFragment$$PresentersBinder;
import com.veltario.client.features.bonus.apply.BonusApplyPresenter;
import com.veltario.client.features.bonus.apply.BonusApplyPresenter$$ViewStateProvider;
import com.veltario.client.features.bonus.categories.BonusCategoriesFragment;
import com.veltario.client.features.bonus.categories.BonusCategoriesFragment$$PresentersBinder;
import com.veltario.client.features.bonus.categories.BonusCategoriesPresenter;
import com.veltario.client.features.bonus.categories.BonusCategoriesPresenter$$ViewStateProvider;
import com.veltario.client.features.bonus.details.BonusDetailsFragment;
import com.veltario.client.features.bonus.details.BonusDetailsFragment$$PresentersBinder;
import com.veltario.client.features.bonus.details.BonusDetailsPresenter;
import com.veltario.client.features.bonus.details.BonusDetailsPresenter$$ViewStateProvider;
import com.veltario.client.features.bonus.home.BonusHomeFragment;
import com.veltario.client.features.bonus.home.BonusHomeFragment$$PresentersBinder;
import com.veltario.client.features.bonus.home.BonusHomePresenter;
import com.veltario.client.features.bonus.home.BonusHomePresenter$$ViewStateProvider;
import com.veltario.client.features.bonus.list.BonusCompaniesListFragment;
import com.veltario.client.features.bonus.list.BonusCompaniesListFragment$$PresentersBinder;
import com.veltario.client.features.bonus.list.BonusCompaniesListPresenter;
import com.veltario.client.features.bonus.list.BonusCompaniesListPresenter$$ViewStateProvider;
import com.veltario.client.features.bonus.map.BonusMapFragment;
import com.veltario.client.features.bonus.map.BonusMapFragment$$PresentersBinder;
import com.veltario.client.features.bonus.map.BonusMapPresenter;
import com.veltario.client.features.bonus.map.BonusMapPresenter$$ViewStateProvider;
import com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackFragment;
import com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackFragment$$PresentersBinder;
import com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackPresenter;
import com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackPresenter$$ViewStateProvider;
import com.veltario.client.features.bottomtabs.BottomTabsFragment;
import com.veltario.client.features.bottomtabs.BottomTabsFragment$$PresentersBinder;
import com.veltario.client.features.bottomtabs.BottomTabsPresenter;
import com.veltario.client.features.bottomtabs.BottomTabsPresenter$$ViewStateProvider;
import com.veltario.client.features.builder.builderinfo.BuilderInfoFragment;
import com.veltario.client.features.builder.builderinfo.BuilderInfoFragment$$PresentersBinder;
import com.veltario.client.features.builder.builderinfo.BuilderInfoPresenter;
import com.veltario.client.features.builder.builderinfo.BuilderInfoPresenter$$ViewStateProvider;
import com.veltario.client.features.builder.buildersprojects.BuilderProjectsFragment;
import com.veltario.client.features.builder.buildersprojects.BuilderProjectsFragment$$PresentersBinder;
import com.veltario.client.features.builder.buildersprojects.BuilderProjectsPresenter;
import com.veltario.client.features.builder.buildersprojects.BuilderProjectsPresenter$$ViewStateProvider;
import com.veltario.client.features.cabinet.CabinetFragment;
import com.veltario.client.features.cabinet.CabinetFragment$$PresentersBinder;
import com.veltario.client.features.cabinet.CabinetPresenter;
import com.veltario.client.features.cabinet.CabinetPresenter$$ViewStateProvider;
import com.veltario.client.features.cabinet.stories.story.StoryFragment;
import com.veltario.client.features.cabinet.stories.story.StoryFragment$$PresentersBinder;
import com.veltario.client.features.cabinet.stories.story.StoryPresenter;
import com.veltario.client.features.cabinet.stories.story.StoryPresenter$$ViewStateProvider;
import com.veltario.client.features.callforauthorisation.CallForAuthorisationFragment;
import com.veltario.client.features.callforauthorisation.CallForAuthorisationFragment$$PresentersBinder;
import com.veltario.client.features.callforauthorisation.CallForAuthorisationPresenter;
import com.veltario.client.features.callforauthorisation.CallForAuthorisationPresenter$$ViewStateProvider;
import com.veltario.client.features.chats.ChatsFragment;
import com.veltario.client.features.chats.ChatsFragment$$PresentersBinder;
import com.veltario.client.features.chats.ChatsPresenter;
import com.veltario.client.features.chats.ChatsPresenter$$ViewStateProvider;
import com.veltario.client.features.chats.chat.ChatFragment;
import com.veltario.client.features.chats.chat.ChatFragment$$PresentersBinder;
import com.veltario.client.features.chats.chat.ChatPresenter;
import com.veltario.client.features.chats.chat.ChatPresenter$$ViewStateProvider;
import com.veltario.client.features.chats.chat.chatinformation.ChatInformationFragment;
import com.veltario.client.features.chats.chat.chatinformation.ChatInformationFragment$$PresentersBinder;
import com.veltario.client.features.chats.chat.chatinformation.ChatInformationPresenter;
import com.veltario.client.features.chats.chat.chatinformation.ChatInformationPresenter$$ViewStateProvider;
import com.veltario.client.features.chats.geolocation.GeolocationMapFragment;
import com.veltario.client.features.chats.geolocation.GeolocationMapFragment$$PresentersBinder;
import com.veltario.client.features.chats.geolocation.GeolocationMapPresenter;
import com.veltario.client.features.chats.geolocation.GeolocationMapPresenter$$ViewStateProvider;
import com.veltario.client.features.chats.search.ChatSearchFragment;
import com.veltario.client.features.chats.search.ChatSearchFragment$$PresentersBinder;
import com.veltario.client.features.chats.search.ChatSearchPresenter;
import com.veltario.client.features.chats.search.ChatSearchPresenter$$ViewStateProvider;
import com.veltario.client.features.chats.search.list.ChatSearchListFragment;
import com.veltario.client.features.chats.search.list.ChatSearchListFragment$$PresentersBinder;
import com.veltario.client.features.chats.search.list.ChatSearchListPresenter;
import com.veltario.client.features.chats.search.list.ChatSearchListPresenter$$ViewStateProvider;
import com.veltario.client.features.cityselector.common.ApplicationCitySelectorPresenter;
import com.veltario.client.features.cityselector.common.ApplicationCitySelectorPresenter$$ViewStateProvider;
import com.veltario.client.features.cityselector.firststartcityselector.FirstStartCitySelectorFragment;
import com.veltario.client.features.cityselector.firststartcityselector.FirstStartCitySelectorFragment$$PresentersBinder;
import com.veltario.client.features.cityselector.firststartcityselector.FirstStartCitySelectorPresenter;
import com.veltario.client.features.cityselector.firststartcityselector.FirstStartCitySelectorPresenter$$ViewStateProvider;
import com.veltario.client.features.cityselector.modalcityselector.ApplicationCitySelectorFragment;
import com.veltario.client.features.cityselector.modalcityselector.ApplicationCitySelectorFragment$$PresentersBinder;
import com.veltario.client.features.clientwebview.SiteWebViewFragment;
import com.veltario.client.features.clientwebview.SiteWebViewFragment$$PresentersBinder;
import com.veltario.client.features.clientwebview.SiteWebViewPresenter;
import com.veltario.client.features.clientwebview.SiteWebViewPresenter$$ViewStateProvider;
import com.veltario.client.features.compareobjects.CompareObjectsFragment;
import com.veltario.client.features.compareobjects.CompareObjectsFragment$$PresentersBinder;
import com.veltario.client.features.compareobjects.CompareObjectsPresenter;
import com.veltario.client.features.compareobjects.CompareObjectsPresenter$$ViewStateProvider;
import com.veltario.client.features.contacts.ContactsFragment;
import com.veltario.client.features.contacts.ContactsFragment$$PresentersBinder;
import com.veltario.client.features.contacts.ContactsMapFragment;
import com.veltario.client.features.contacts.ContactsMapFragment$$PresentersBinder;
import com.veltario.client.features.contacts.ContactsMapPresenter;
import com.veltario.client.features.contacts.ContactsMapPresenter$$ViewStateProvider;
import com.veltario.client.features.contacts.ContactsPresenter;
import com.veltario.client.features.contacts.ContactsPresenter$$ViewStateProvider;
import com.veltario.client.features.costsalesservices.SalesServiceCostFragment;
import com.veltario.client.features.costsalesservices.SalesServiceCostFragment$$PresentersBinder;
import com.veltario.client.features.costsalesservices.SalesServiceCostPresenter;
import com.veltario.client.features.costsalesservices.SalesServiceCostPresenter$$ViewStateProvider;
import com.veltario.client.features.cottagevillage.CottageVillageFragment;
import com.veltario.client.features.cottagevillage.CottageVillageFragment$$PresentersBinder;
import com.veltario.client.features.cottagevillage.CottageVillagePresenter;
import com.veltario.client.features.cottagevillage.CottageVillagePresenter$$ViewStateProvider;
import com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueueFragment;
import com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueueFragment$$PresentersBinder;
import com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueuePresenter;
import com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueuePresenter$$ViewStateProvider;
import com.veltario.client.features.countertransactions.CounterTransactionsFragment;
import com.veltario.client.features.countertransactions.CounterTransactionsFragment$$PresentersBinder;
import com.veltario.client.features.countertransactions.CounterTransactionsPresenter;
import com.veltario.client.features.countertransactions.CounterTransactionsPresenter$$ViewStateProvider;
import com.veltario.client.features.detailedflat.DetailedFlatFragment;
import com.veltario.client.features.detailedflat.DetailedFlatFragment$$PresentersBinder;
import com.veltario.client.features.detailedflat.DetailedFlatPresenter;
import com.veltario.client.features.detailedflat.DetailedFlatPresenter$$ViewStateProvider;
import com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsFragment;
import com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsFragment$$PresentersBinder;
import com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsPresenter;
import com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsPresenter$$ViewStateProvider;
import com.veltario.client.features.detailedflat.group.GroupDetailedFlatFragment;
import com.veltario.client.features.detailedflat.group.GroupDetailedFlatFragment$$PresentersBinder;
import com.veltario.client.features.detailedflat.group.GroupDetailedFlatPresenter;
import com.veltario.client.features.detailedflat.group.GroupDetailedFlatPresenter$$ViewStateProvider;
import com.veltario.client.features.echatwebview.EchatWebViewFragment;
import com.veltario.client.features.echatwebview.EchatWebViewFragment$$PresentersBinder;
import com.veltario.client.features.echatwebview.EchatWebViewPresenter;
import com.veltario.client.features.echatwebview.EchatWebViewPresenter$$ViewStateProvider;
import com.veltario.client.features.echatwebview.settings.EchatWebViewSettingsFragment;
import com.veltario.client.features.echatwebview.settings.EchatWebViewSettingsFragment$$PresentersBinder;
import com.veltario.client.features.echatwebview.settings.EchatWebViewSettingsPresenter;
import com.veltario.client.features.echatwebview.settings.EchatWebViewSettingsPresenter$$ViewStateProvider;
import com.veltario.client.features.electonicregistration.ElectronicRegistrationFragment;
import com.veltario.client.features.electonicregistration.ElectronicRegistrationFragment$$PresentersBinder;
import com.veltario.client.features.electonicregistration.ElectronicRegistrationPresenter;
import com.veltario.client.features.electonicregistration.ElectronicRegistrationPresenter$$ViewStateProvider;
import com.veltario.client.features.estate.EstateFragment;
import com.veltario.client.features.estate.EstateFragment$$PresentersBinder;
import com.veltario.client.features.estate.EstatePresenter;
import com.veltario.client.features.estate.EstatePresenter$$ViewStateProvider;
import com.veltario.client.features.estate.booking.EstateBookingFragment;
import com.veltario.client.features.estate.booking.EstateBookingFragment$$PresentersBinder;
import com.veltario.client.features.estate.booking.EstateBookingPresenter;
import com.veltario.client.features.estate.booking.EstateBookingPresenter$$ViewStateProvider;
import com.veltario.client.features.estate.estateedit.EstateEditFragment;
import com.veltario.client.features.estate.estateedit.EstateEditFragment$$PresentersBinder;
import com.veltario.client.features.estate.estateedit.EstateEditPresenter;
import com.veltario.client.features.estate.estateedit.EstateEditPresenter$$ViewStateProvider;
import com.veltario.client.features.estate.estateedit.params.EstateParamsFragment;
import com.veltario.client.features.estate.estateedit.params.EstateParamsFragment$$PresentersBinder;
import com.veltario.client.features.estate.estateedit.params.EstateParamsPresenter;
import com.veltario.client.features.estate.estateedit.params.EstateParamsPresenter$$ViewStateProvider;
import com.veltario.client.features.estate.feedback.EstateFeedbackFragment;
import com.veltario.client.features.estate.feedback.EstateFeedbackFragment$$PresentersBinder;
import com.veltario.client.features.estate.feedback.EstateFeedbackPresenter;
import com.veltario.client.features.estate.feedback.EstateFeedbackPresenter$$ViewStateProvider;
import com.veltario.client.features.estatelist.EstateListFragment;
import com.veltario.client.features.estatelist.EstateListFragment$$PresentersBinder;
import com.veltario.client.features.estatelist.EstateListPresenter;
import com.veltario.client.features.estatelist.EstateListPresenter$$ViewStateProvider;
import com.veltario.client.features.evaluation.feedback.EvaluationFeedbackFragment;
import com.veltario.client.features.evaluation.feedback.EvaluationFeedbackFragment$$PresentersBinder;
import com.veltario.client.features.evaluation.feedback.EvaluationFeedbackPresenter;
import com.veltario.client.features.evaluation.feedback.EvaluationFeedbackPresenter$$ViewStateProvider;
import com.veltario.client.features.favorite.FavoriteListFragment;
import com.veltario.client.features.favorite.FavoriteListFragment$$PresentersBinder;
import com.veltario.client.features.favorite.FavoriteListPresenter;
import com.veltario.client.features.favorite.FavoriteListPresenter$$ViewStateProvider;
import com.veltario.client.features.feedback.FeedbackFragment;
import com.veltario.client.features.feedback.FeedbackFragment$$PresentersBinder;
import com.veltario.client.features.feedback.FeedbackPresenter;
import com.veltario.client.features.feedback.FeedbackPresenter$$ViewStateProvider;
import com.veltario.client.features.feedback.createfeedback.CreateFeedbackFragment;
import com.veltario.client.features.feedback.createfeedback.CreateFeedbackFragment$$PresentersBinder;
import com.veltario.client.features.feedback.createfeedback.CreateFeedbackPresenter;
import com.veltario.client.features.feedback.createfeedback.CreateFeedbackPresenter$$ViewStateProvider;
import com.veltario.client.features.feedback.evaluation.EvaluationNewComplexFragment;
import com.veltario.client.features.feedback.evaluation.EvaluationNewComplexFragment$$PresentersBinder;
import com.veltario.client.features.feedback.evaluation.EvaluationNewComplexPresenter;
import com.veltario.client.features.feedback.evaluation.EvaluationNewComplexPresenter$$ViewStateProvider;
import com.veltario.client.features.feedback.reviewslist.ReviewListFragment;
import com.veltario.client.features.feedback.reviewslist.ReviewListFragment$$PresentersBinder;
import com.veltario.client.features.feedback.reviewslist.ReviewListPresenter;
import com.veltario.client.features.feedback.reviewslist.ReviewListPresenter$$ViewStateProvider;
import com.veltario.client.features.giftflat.GiftFlatFragment;
import com.veltario.client.features.giftflat.GiftFlatFragment$$PresentersBinder;
import com.veltario.client.features.giftflat.GiftFlatPresenter;
import com.veltario.client.features.giftflat.GiftFlatPresenter$$ViewStateProvider;
import com.veltario.client.features.harassmentreport.HarassmentReportFragment;
import com.veltario.client.features.harassmentreport.HarassmentReportFragment$$PresentersBinder;
import com.veltario.client.features.harassmentreport.HarassmentReportPresenter;
import com.veltario.client.features.harassmentreport.HarassmentReportPresenter$$ViewStateProvider;
import com.veltario.client.features.historysearch.SearchHistoryFragment;
import com.veltario.client.features.historysearch.SearchHistoryFragment$$PresentersBinder;
import com.veltario.client.features.historysearch.SearchHistoryPresenter;
import com.veltario.client.features.historysearch.SearchHistoryPresenter$$ViewStateProvider;
import com.veltario.client.features.historysearch.detail.SearchHistoryDetailFragment;
import com.veltario.client.features.historysearch.detail.SearchHistoryDetailFragment$$PresentersBinder;
import com.veltario.client.features.historysearch.detail.SearchHistoryDetailPresenter;
import com.veltario.client.features.historysearch.detail.SearchHistoryDetailPresenter$$ViewStateProvider;
import com.veltario.client.features.historysearch.list.SearchHistoryListFragment;
import com.veltario.client.features.historysearch.list.SearchHistoryListFragment$$PresentersBinder;
import com.veltario.client.features.historysearch.list.SearchHistoryListPresenter;
import com.veltario.client.features.historysearch.list.SearchHistoryListPresenter$$ViewStateProvider;
import com.veltario.client.features.historysearch.save.SaveHistoryFragment;
import com.veltario.client.features.historysearch.save.SaveHistoryFragment$$PresentersBinder;
import com.veltario.client.features.historysearch.save.SaveHistoryPresenter;
import com.veltario.client.features.historysearch.save.SaveHistoryPresenter$$ViewStateProvider;
import com.veltario.client.features.intenthandler.IntentHandlerFragment;
import com.veltario.client.features.intenthandler.IntentHandlerFragment$$PresentersBinder;
import com.veltario.client.features.intenthandler.IntentHandlerPresenter;
import com.veltario.client.features.intenthandler.IntentHandlerPresenter$$ViewStateProvider;
import com.veltario.client.features.lastupdateinfo.LastUpdateInfoFragment;
import com.veltario.client.features.lastupdateinfo.LastUpdateInfoFragment$$PresentersBinder;
import com.veltario.client.features.lastupdateinfo.LastUpdateInfoPresenter;
import com.veltario.client.features.lastupdateinfo.LastUpdateInfoPresenter$$ViewStateProvider;
import com.veltario.client.features.maintenance.MaintenanceFragment;
import com.veltario.client.features.maintenance.MaintenanceFragment$$PresentersBinder;
import com.veltario.client.features.maintenance.MaintenancePresenter;
import com.veltario.client.features.maintenance.MaintenancePresenter$$ViewStateProvider;
import com.veltario.client.features.menu.MenuFragment;
import com.veltario.client.features.menu.MenuFragment$$PresentersBinder;
import com.veltario.client.features.menu.MenuPresenter;
import com.veltario.client.features.menu.MenuPresenter$$ViewStateProvider;
import com.veltario.client.features.menu.estimatecountryestate.EstimateResultFragment;
import com.veltario.client.features.menu.estimatecountryestate.EstimateResultFragment$$PresentersBinder;
import com.veltario.client.features.menu.estimatecountryestate.EstimateResultPresenter;
import com.veltario.client.features.menu.estimatecountryestate.EstimateResultPresenter$$ViewStateProvider;
import com.veltario.client.features.menu.estimateflat.EstimateFlatFragment;
import com.veltario.client.features.menu.estimateflat.EstimateFlatFragment$$PresentersBinder;
import com.veltario.client.features.menu.estimateflat.EstimateFlatPresenter;
import com.veltario.client.features.menu.estimateflat.EstimateFlatPresenter$$ViewStateProvider;
import com.veltario.client.features.menu.settings.SettingsFragment;
import com.veltario.client.features.menu.settings.SettingsFragment$$PresentersBinder;
import com.veltario.client.features.menu.settings.SettingsPresenter;
import com.veltario.client.features.menu.settings.SettingsPresenter$$ViewStateProvider;
import com.veltario.client.features.menu.settings.language.LanguageFragment;
import com.veltario.client.features.menu.settings.language.LanguageFragment$$PresentersBinder;
import com.veltario.client.features.menu.settings.language.LanguagePresenter;
import com.veltario.client.features.menu.settings.language.LanguagePresenter$$ViewStateProvider;
import com.veltario.client.features.menu.settings.themedesign.ThemeDesignFragment;
import com.veltario.client.features.menu.settings.themedesign.ThemeDesignFragment$$PresentersBinder;
import com.veltario.client.features.menu.settings.themedesign.ThemeDesignPresenter;
import com.veltario.client.features.menu.settings.themedesign.ThemeDesignPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgage.banklist.MortgageBankListPresenter;
import com.veltario.client.features.mortgage.banklist.MortgageBankListPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgage.bankwithprograms.MortgageBankWithProgramsPresenter;
import com.veltario.client.features.mortgage.bankwithprograms.MortgageBankWithProgramsPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgage.program.MortgageProgramPresenter;
import com.veltario.client.features.mortgage.program.MortgageProgramPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.MortgageOnlineFragment;
import com.veltario.client.features.mortgageonline.MortgageOnlineFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.MortgageOnlinePresenter;
import com.veltario.client.features.mortgageonline.MortgageOnlinePresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.career.CareerOnlineMortgageFragment;
import com.veltario.client.features.mortgageonline.career.CareerOnlineMortgageFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.career.CareerOnlineMortgagePresenter;
import com.veltario.client.features.mortgageonline.career.CareerOnlineMortgagePresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusFragment;
import com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusPresenter;
import com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyFragment;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyPresenter;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstateFragment;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstateFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstatePresenter;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstatePresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport.PropertyTransportFragment;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport.PropertyTransportFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport.PropertyTransportPresenter;
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport.PropertyTransportPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlineFragment;
import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlineFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlinePresenter;
import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlinePresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgageFragment;
import com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgageFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgagePresenter;
import com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgagePresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlineFragment;
import com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlineFragment$$PresentersBinder;
import com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlinePresenter;
import com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlinePresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageticket.MortgageTicketFragment;
import com.veltario.client.features.mortgageticket.MortgageTicketFragment$$PresentersBinder;
import com.veltario.client.features.mortgageticket.MortgageTicketPresenter;
import com.veltario.client.features.mortgageticket.MortgageTicketPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramFragment;
import com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramFragment$$PresentersBinder;
import com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramPresenter;
import com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadFragment;
import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadFragment$$PresentersBinder;
import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadPresenter;
import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankFragment;
import com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankFragment$$PresentersBinder;
import com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankPresenter;
import com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankPresenter$$ViewStateProvider;
import com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsFragment;
import com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsFragment$$PresentersBinder;
import com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsPresenter;
import com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsPresenter$$ViewStateProvider;
import com.veltario.client.features.newcomplex.NewComplexFragment;
import com.veltario.client.features.newcomplex.NewComplexFragment$$PresentersBinder;
import com.veltario.client.features.newcomplex.NewComplexPresenter;
import com.veltario.client.features.newcomplex.NewComplexPresenter$$ViewStateProvider;
import com.veltario.client.features.newcomplex.constructionprogress.ConstructionProgressFragment;
import com.veltario.client.features.newcomplex.constructionprogress.ConstructionProgressFragment$$PresentersBinder;
import com.veltario.client.features.newcomplex.constructionprogress.ConstructionProgressPresenter;
import com.veltario.client.features.newcomplex.constructionprogress.ConstructionProgressPresenter$$ViewStateProvider;
import com.veltario.client.features.newcomplex.flatlist.FlatListFragment;
import com.veltario.client.features.newcomplex.flatlist.FlatListFragment$$PresentersBinder;
import com.veltario.client.features.newcomplex.flatlist.FlatListPresenter;
import com.veltario.client.features.newcomplex.flatlist.FlatListPresenter$$ViewStateProvider;
import com.veltario.client.features.notes.NoteEditFragment;
import com.veltario.client.features.notes.NoteEditFragment$$PresentersBinder;
import com.veltario.client.features.notes.NoteEditPresenter;
import com.veltario.client.features.notes.NoteEditPresenter$$ViewStateProvider;
import com.veltario.client.features.onboarding.OnboardingFragment;
import com.veltario.client.features.onboarding.OnboardingFragment$$PresentersBinder;
import com.veltario.client.features.onboarding.OnboardingPresenter;
import com.veltario.client.features.onboarding.OnboardingPresenter$$ViewStateProvider;
import com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServiceFragment;
import com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServiceFragment$$PresentersBinder;
import com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServicePresenter;
import com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServicePresenter$$ViewStateProvider;
import com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatFragment;
import com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatFragment$$PresentersBinder;
import com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatPresenter;
import com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatPresenter$$ViewStateProvider;
import com.veltario.client.features.profile.ProfileFragment;
import com.veltario.client.features.profile.ProfileFragment$$PresentersBinder;
import com.veltario.client.features.profile.ProfilePresenter;
import com.veltario.client.features.profile.ProfilePresenter$$ViewStateProvider;
import com.veltario.client.features.profile.changeemail.ChangeEmailFragment;
import com.veltario.client.features.profile.changeemail.ChangeEmailFragment$$PresentersBinder;
import com.veltario.client.features.profile.changeemail.ChangeEmailPresenter;
import com.veltario.client.features.profile.changeemail.ChangeEmailPresenter$$ViewStateProvider;
import com.veltario.client.features.profile.confirmcode.BaseConfirmCodeFragment;
import com.veltario.client.features.profile.confirmcode.BaseConfirmCodeFragment$$PresentersBinder;
import com.veltario.client.features.profile.confirmcode.ConfirmCodePresenter;
import com.veltario.client.features.profile.confirmcode.ConfirmCodePresenter$$ViewStateProvider;
import com.veltario.client.features.profile.passwordedit.PasswordEditFragment;
import com.veltario.client.features.profile.passwordedit.PasswordEditFragment$$PresentersBinder;
import com.veltario.client.features.profile.passwordedit.PasswordEditPresenter;
import com.veltario.client.features.profile.passwordedit.PasswordEditPresenter$$ViewStateProvider;
import com.veltario.client.features.profile.personaldata.ProfilePersonalDataFragment;
import com.veltario.client.features.profile.personaldata.ProfilePersonalDataFragment$$PresentersBinder;
import com.veltario.client.features.profile.personaldata.ProfilePersonalDataPresenter;
import com.veltario.client.features.profile.personaldata.ProfilePersonalDataPresenter$$ViewStateProvider;
import com.veltario.client.features.profile.personalspecialist.PersonalSpecialistFragment;
import com.veltario.client.features.profile.personalspecialist.PersonalSpecialistFragment$$PresentersBinder;
import com.veltario.client.features.profile.personalspecialist.PersonalSpecialistPresenter;
import com.veltario.client.features.profile.personalspecialist.PersonalSpecialistPresenter$$ViewStateProvider;
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment;
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment$$PresentersBinder;
import com.veltario.client.features.profile.phoneedit.PhoneEditPresenter;
import com.veltario.client.features.profile.phoneedit.PhoneEditPresenter$$ViewStateProvider;
import com.veltario.client.features.profile.socialnetworks.SocialNetworksFragment;
import com.veltario.client.features.profile.socialnetworks.SocialNetworksFragment$$PresentersBinder;
import com.veltario.client.features.profile.socialnetworks.SocialNetworksPresenter;
import com.veltario.client.features.profile.socialnetworks.SocialNetworksPresenter$$ViewStateProvider;
import com.veltario.client.features.root.RootActivityV2;
import com.veltario.client.features.root.RootActivityV2$$PresentersBinder;
import com.veltario.client.features.root.RootPresenterV2;
import com.veltario.client.features.root.RootPresenterV2$$ViewStateProvider;
import com.veltario.client.features.rules.RulesFragment;
import com.veltario.client.features.rules.RulesFragment$$PresentersBinder;
import com.veltario.client.features.rules.RulesPresenter;
import com.veltario.client.features.rules.RulesPresenter$$ViewStateProvider;
import com.veltario.client.features.searchfilter.SearchFilterFragment;
import com.veltario.client.features.searchfilter.SearchFilterFragment$$PresentersBinder;
import com.veltario.client.features.searchfilter.SearchFilterPresenter;
import com.veltario.client.features.searchfilter.SearchFilterPresenter$$ViewStateProvider;
import com.veltario.client.features.servicecost.ServiceCostClassFragment;
import com.veltario.client.features.servicecost.ServiceCostClassFragment$$PresentersBinder;
import com.veltario.client.features.servicecost.ServiceCostClassPresenter;
import com.veltario.client.features.servicecost.ServiceCostClassPresenter$$ViewStateProvider;
import com.veltario.client.features.servicecost.servicecostbenefits.ServiceCostBenefitsFragment;
import com.veltario.client.features.servicecost.servicecostbenefits.ServiceCostBenefitsFragment$$PresentersBinder;
import com.veltario.client.features.servicecost.servicecostbenefits.ServiceCostBenefitsPresenter;
import com.veltario.client.features.servicecost.servicecostbenefits.ServiceCostBenefitsPresenter$$ViewStateProvider;
import com.veltario.client.features.servicecost.servicecostdescription.ServiceCostDescriptionFragment;
import com.veltario.client.features.servicecost.servicecostdescription.ServiceCostDescriptionFragment$$PresentersBinder;
import com.veltario.client.features.servicecost.servicecostdescription.ServiceCostDescriptionPresenter;
import com.veltario.client.features.servicecost.servicecostdescription.ServiceCostDescriptionPresenter$$ViewStateProvider;
import com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackFragment;
import com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackFragment$$PresentersBinder;
import com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackPresenter;
import com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackPresenter$$ViewStateProvider;
import com.veltario.client.features.smsVerification.SmsVerificationFragment;
import com.veltario.client.features.smsVerification.SmsVerificationFragment$$PresentersBinder;
import com.veltario.client.features.smsVerification.SmsVerificationPresenter;
import com.veltario.client.features.smsVerification.SmsVerificationPresenter$$ViewStateProvider;
import com.veltario.client.features.specialistslist.SpecialistsListFragment;
import com.veltario.client.features.specialistslist.SpecialistsListFragment$$PresentersBinder;
import com.veltario.client.features.specialistslist.SpecialistsListPresenter;
import com.veltario.client.features.specialistslist.SpecialistsListPresenter$$ViewStateProvider;
import com.veltario.client.features.specialistslist.changespecialist.ChangeSpecialistFragment;
import com.veltario.client.features.specialistslist.changespecialist.ChangeSpecialistFragment$$PresentersBinder;
import com.veltario.client.features.specialistslist.changespecialist.ChangeSpecialistPresenter;
import com.veltario.client.features.specialistslist.changespecialist.ChangeSpecialistPresenter$$ViewStateProvider;
import com.veltario.client.features.specialistslist.detail.SpecialistDetailFragment;
import com.veltario.client.features.specialistslist.detail.SpecialistDetailFragment$$PresentersBinder;
import com.veltario.client.features.specialistslist.detail.SpecialistDetailPresenter;
import com.veltario.client.features.specialistslist.detail.SpecialistDetailPresenter$$ViewStateProvider;
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackFragment;
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackFragment$$PresentersBinder;
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackPresenter;
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackPresenter$$ViewStateProvider;
import com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsFragment;
import com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsFragment$$PresentersBinder;
import com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsPresenter;
import com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsPresenter$$ViewStateProvider;
import com.veltario.client.features.subscription.list.SavedHistoriesListFragment;
import com.veltario.client.features.subscription.list.SavedHistoriesListFragment$$PresentersBinder;
import com.veltario.client.features.subscription.list.SavedHistoriesListPresenter;
import com.veltario.client.features.subscription.list.SavedHistoriesListPresenter$$ViewStateProvider;
import com.veltario.client.features.taxdeduction.TaxDeductionFragment;
import com.veltario.client.features.taxdeduction.TaxDeductionFragment$$PresentersBinder;
import com.veltario.client.features.taxdeduction.TaxDeductionPresenter;
import com.veltario.client.features.taxdeduction.TaxDeductionPresenter$$ViewStateProvider;
import com.veltario.client.features.termsofuse.TermsOfUseFragment;
import com.veltario.client.features.termsofuse.TermsOfUseFragment$$PresentersBinder;
import com.veltario.client.features.termsofuse.TermsOfUsePresenter;
import com.veltario.client.features.termsofuse.TermsOfUsePresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.TicketsFragment;
import com.veltario.client.features.tickets.TicketsFragment$$PresentersBinder;
import com.veltario.client.features.tickets.TicketsPresenter;
import com.veltario.client.features.tickets.TicketsPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.create.CreateTicketFragment;
import com.veltario.client.features.tickets.create.CreateTicketFragment$$PresentersBinder;
import com.veltario.client.features.tickets.create.CreateTicketPresenter;
import com.veltario.client.features.tickets.create.CreateTicketPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.TicketFragment;
import com.veltario.client.features.tickets.detail.TicketFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.TicketPresenter;
import com.veltario.client.features.tickets.detail.TicketPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketFragment;
import com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketPresenter;
import com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.deal.lease.LeaseDealFragment;
import com.veltario.client.features.tickets.detail.deal.lease.LeaseDealFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.deal.lease.LeaseDealPresenter;
import com.veltario.client.features.tickets.detail.deal.lease.LeaseDealPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.deal.sales.BuyDealFragment;
import com.veltario.client.features.tickets.detail.deal.sales.BuyDealFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.deal.sales.BuyDealPresenter;
import com.veltario.client.features.tickets.detail.deal.sales.BuyDealPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.deal.sales.SellDealFragment;
import com.veltario.client.features.tickets.detail.deal.sales.SellDealFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.deal.sales.SellDealPresenter;
import com.veltario.client.features.tickets.detail.deal.sales.SellDealPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerFragment;
import com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerPresenter;
import com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.documents.nonowner.TicketDocumentNonOwnerFragment;
import com.veltario.client.features.tickets.detail.documents.nonowner.TicketDocumentNonOwnerFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.documents.nonowner.TicketDocumentNonOwnerPresenter;
import com.veltario.client.features.tickets.detail.documents.nonowner.TicketDocumentNonOwnerPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractFragment;
import com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractFragment$$PresentersBinder;
import com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractPresenter;
import com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.internal.analytic.TicketAnalyticFragment;
import com.veltario.client.features.tickets.internal.analytic.TicketAnalyticFragment$$PresentersBinder;
import com.veltario.client.features.tickets.internal.analytic.TicketAnalyticPresenter;
import com.veltario.client.features.tickets.internal.analytic.TicketAnalyticPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.internal.demands.ClientDemandsFragment;
import com.veltario.client.features.tickets.internal.demands.ClientDemandsFragment$$PresentersBinder;
import com.veltario.client.features.tickets.internal.demands.ClientDemandsPresenter;
import com.veltario.client.features.tickets.internal.demands.ClientDemandsPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.internal.liquidity.LiquidityFragment;
import com.veltario.client.features.tickets.internal.liquidity.LiquidityFragment$$PresentersBinder;
import com.veltario.client.features.tickets.internal.liquidity.LiquidityPresenter;
import com.veltario.client.features.tickets.internal.liquidity.LiquidityPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.internal.reports.FullReportFragment;
import com.veltario.client.features.tickets.internal.reports.FullReportFragment$$PresentersBinder;
import com.veltario.client.features.tickets.internal.reports.FullReportPresenter;
import com.veltario.client.features.tickets.internal.reports.FullReportPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.internal.shows.ShowsFragment;
import com.veltario.client.features.tickets.internal.shows.ShowsFragment$$PresentersBinder;
import com.veltario.client.features.tickets.internal.shows.ShowsPresenter;
import com.veltario.client.features.tickets.internal.shows.ShowsPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.list.TicketsListFragment;
import com.veltario.client.features.tickets.list.TicketsListFragment$$PresentersBinder;
import com.veltario.client.features.tickets.list.TicketsListPresenter;
import com.veltario.client.features.tickets.list.TicketsListPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.preparedticket.PreparedTicketFragment;
import com.veltario.client.features.tickets.preparedticket.PreparedTicketFragment$$PresentersBinder;
import com.veltario.client.features.tickets.preparedticket.PreparedTicketPresenter;
import com.veltario.client.features.tickets.preparedticket.PreparedTicketPresenter$$ViewStateProvider;
import com.veltario.client.features.tickets.sendticketsuccess.SendTicketSuccessFragment;
import com.veltario.client.features.tickets.sendticketsuccess.SendTicketSuccessFragment$$PresentersBinder;
import com.veltario.client.features.tickets.sendticketsuccess.SendTicketSuccessPresenter;
import com.veltario.client.features.tickets.sendticketsuccess.SendTicketSuccessPresenter$$ViewStateProvider;
import com.veltario.client.features.usefuldocuments.UsefulDocumentsFragment;
import com.veltario.client.features.usefuldocuments.UsefulDocumentsFragment$$PresentersBinder;
import com.veltario.client.features.usefuldocuments.UsefulDocumentsPresenter;
import com.veltario.client.features.usefuldocuments.UsefulDocumentsPresenter$$ViewStateProvider;
import com.veltario.client.features.usefuldocuments.page.UsefulDocumentsPageFragment;
import com.veltario.client.features.usefuldocuments.page.UsefulDocumentsPageFragment$$PresentersBinder;
import com.veltario.client.features.usefuldocuments.page.UsefulDocumentsPagePresenter;
import com.veltario.client.features.usefuldocuments.page.UsefulDocumentsPagePresenter$$ViewStateProvider;
import com.veltario.client.features.vacancy.VacancyFragment;
import com.veltario.client.features.vacancy.VacancyFragment$$PresentersBinder;
import com.veltario.client.features.vacancy.VacancyPresenter;
import com.veltario.client.features.vacancy.VacancyPresenter$$ViewStateProvider;
import com.veltario.client.features.virtual.VirtualLayoutFragment;
import com.veltario.client.features.virtual.VirtualLayoutFragment$$PresentersBinder;
import com.veltario.client.features.virtual.VirtualLayoutPresenter;
import com.veltario.client.features.virtual.VirtualLayoutPresenter$$ViewStateProvider;
import com.veltario.client.features.virtual.tour.VirtualTourFragment;
import com.veltario.client.features.virtual.tour.VirtualTourFragment$$PresentersBinder;
import com.veltario.client.features.virtual.tour.VirtualTourPresenter;
import com.veltario.client.features.virtual.tour.VirtualTourPresenter$$ViewStateProvider;
import com.veltario.client.features.virtual.training.VirtualLayoutTrainingFragment;
import com.veltario.client.features.virtual.training.VirtualLayoutTrainingFragment$$PresentersBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so one set of maps serves every screen and presenter in the process. The
 * JVM finishes this class's static initializer, including every module merge, before the first
 * getter call can return. That means no lookup ever sees a half-filled map.
 */
public class MoxyReflector {
	/**
	 * Keyed by presenter class and valued by that presenter's view-state provider, stored as
	 * Object. getViewState casts the value back to ViewStateProvider, so a value of any other type
	 * passes put but fails there with ClassCastException. This map is created at its declaration
	 * while the other two are created inside the static block. Java runs static field initializers
	 * and static blocks in text order, so this map already exists when the block's first put runs.
	 */
	private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
	/**
	 * Keyed by view class (fragments and RootActivityV2) and valued by a list holding that view's
	 * presenters binder. Each local value is a one-element list from Arrays.asList, which is
	 * fixed-size. A caller that gets the list back can replace its element with set, but add or
	 * remove throws UnsupportedOperationException. The field stays null until the binder section
	 * of the static block assigns it.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Maps each strategy class to one instance built during class initialization. getStrategy
	 * hands that same object to every caller. Any state a strategy object carries is therefore
	 * shared by every view state that asks for its class.
	 */
	private static Map<Class<?>, Object> sStrategies;

	static {
		// The provider section pairs each presenter class with a new provider object. HashMap.put
		// replaces the earlier value for an equal key, so registering one presenter class twice
		// keeps only the last provider. Keys are Class objects, so two presenters with the same
		// simple name in different packages stay separate keys; the fully qualified entries
		// further down rely on this. These first seven are the advert screens, and their fragments
		// appear in the same order at the start of the binder section, which makes the two lists
		// easy to check against each other.
		sViewStateProviders.put(AdditionalDataPresenter.class, new AdditionalDataPresenter$$ViewStateProvider());
		sViewStateProviders.put(CreateAdvertAddressPresenter.class, new CreateAdvertAddressPresenter$$ViewStateProvider());
		sViewStateProviders.put(CreateAdvertPresenter.class, new CreateAdvertPresenter$$ViewStateProvider());
		sViewStateProviders.put(AdSubmissionMethodPresenter.class, new AdSubmissionMethodPresenter$$ViewStateProvider());
		sViewStateProviders.put(EditAdvertDescriptionPresenter.class, new EditAdvertDescriptionPresenter$$ViewStateProvider());
		sViewStateProviders.put(AdvertGenericLayoutsPresenter.class, new AdvertGenericLayoutsPresenter$$ViewStateProvider());
		sViewStateProviders.put(AdvertUploadedPhotosPresenter.class, new AdvertUploadedPhotosPresenter$$ViewStateProvider());
		// A presenter with a provider here but no binder entry for its screen can still be looked
		// up through getViewState. The reverse also holds, because the two maps are read
		// independently and neither lookup consults the other.
		sViewStateProviders.put(HomeSalesPresenter.class, new HomeSalesPresenter$$ViewStateProvider());
		sViewStateProviders.put(AuthorizationPresenter.class, new AuthorizationPresenter$$ViewStateProvider());
		// The seven bonus presenters are listed consecutively, in the same order as their seven
		// fragments in the binder section. When adding or removing a bonus screen, update both
		// runs so the pairs still line up.
		sViewStateProviders.put(BonusApplyPresenter.class, new BonusApplyPresenter$$ViewStateProvider());
		sViewStateProviders.put(BonusCategoriesPresenter.class, new BonusCategoriesPresenter$$ViewStateProvider());
		sViewStateProviders.put(BonusDetailsPresenter.class, new BonusDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(BonusHomePresenter.class, new BonusHomePresenter$$ViewStateProvider());
		sViewStateProviders.put(BonusCompaniesListPresenter.class, new BonusCompaniesListPresenter$$ViewStateProvider());
		sViewStateProviders.put(BonusMapPresenter.class, new BonusMapPresenter$$ViewStateProvider());
		sViewStateProviders.put(BonusPartnerFeedbackPresenter.class, new BonusPartnerFeedbackPresenter$$ViewStateProvider());
		// The bottom-tabs and builder screens each get a single provider keyed by their own
		// presenter class. Sharing one provider object between presenter classes would need
		// separate keys pointing at the same instance, and no entry here does that.
		sViewStateProviders.put(BottomTabsPresenter.class, new BottomTabsPresenter$$ViewStateProvider());
		sViewStateProviders.put(BuilderInfoPresenter.class, new BuilderInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(BuilderProjectsPresenter.class, new BuilderProjectsPresenter$$ViewStateProvider());
		// CabinetPresenter and the nested StoryPresenter are separate keys even though one package
		// sits inside the other. A lookup never falls back from a nested presenter to the
		// enclosing feature's presenter.
		sViewStateProviders.put(CabinetPresenter.class, new CabinetPresenter$$ViewStateProvider());
		sViewStateProviders.put(StoryPresenter.class, new StoryPresenter$$ViewStateProvider());
		sViewStateProviders.put(CallForAuthorisationPresenter.class, new CallForAuthorisationPresenter$$ViewStateProvider());
		// The six chat presenters, from the chat list through the search-result list, match the
		// six chat fragments in the binder section in the same order.
		sViewStateProviders.put(ChatsPresenter.class, new ChatsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ChatPresenter.class, new ChatPresenter$$ViewStateProvider());
		sViewStateProviders.put(ChatInformationPresenter.class, new ChatInformationPresenter$$ViewStateProvider());
		sViewStateProviders.put(GeolocationMapPresenter.class, new GeolocationMapPresenter$$ViewStateProvider());
		sViewStateProviders.put(ChatSearchPresenter.class, new ChatSearchPresenter$$ViewStateProvider());
		sViewStateProviders.put(ChatSearchListPresenter.class, new ChatSearchListPresenter$$ViewStateProvider());
		// This provider is keyed by the presenter in the common city-selector package. The binder
		// section separately registers ApplicationCitySelectorFragment from the modal package and
		// FirstStartCitySelectorFragment. A provider lookup always uses the presenter's own class,
		// whichever screen hosts it.
		sViewStateProviders.put(ApplicationCitySelectorPresenter.class, new ApplicationCitySelectorPresenter$$ViewStateProvider());
		sViewStateProviders.put(FirstStartCitySelectorPresenter.class, new FirstStartCitySelectorPresenter$$ViewStateProvider());
		// Each web-view and comparison presenter is keyed by its own class. Two presenters with
		// identical view contracts would still need two entries, because the map matches Class
		// objects, not interfaces.
		sViewStateProviders.put(SiteWebViewPresenter.class, new SiteWebViewPresenter$$ViewStateProvider());
		sViewStateProviders.put(CompareObjectsPresenter.class, new CompareObjectsPresenter$$ViewStateProvider());
		// HashMap keeps no insertion order, so the order of entries never affects lookups.
		// ContactsMapPresenter comes before ContactsPresenter here while the binder section lists
		// their fragments the other way round, and that changes nothing.
		sViewStateProviders.put(ContactsMapPresenter.class, new ContactsMapPresenter$$ViewStateProvider());
		sViewStateProviders.put(ContactsPresenter.class, new ContactsPresenter$$ViewStateProvider());
		sViewStateProviders.put(SalesServiceCostPresenter.class, new SalesServiceCostPresenter$$ViewStateProvider());
		// The cottage-village presenter and its queue-detail presenter are separate keys. The
		// queue screen gets no view state from the parent entry just because its package is nested
		// under it.
		sViewStateProviders.put(CottageVillagePresenter.class, new CottageVillagePresenter$$ViewStateProvider());
		sViewStateProviders.put(CottageVillageQueuePresenter.class, new CottageVillageQueuePresenter$$ViewStateProvider());
		sViewStateProviders.put(CounterTransactionsPresenter.class, new CounterTransactionsPresenter$$ViewStateProvider());
		// The flat-detail group has three presenters (single flat, other flats, grouped flat),
		// matching the three flat-detail fragments in the binder section.
		sViewStateProviders.put(DetailedFlatPresenter.class, new DetailedFlatPresenter$$ViewStateProvider());
		sViewStateProviders.put(AnotherFlatsPresenter.class, new AnotherFlatsPresenter$$ViewStateProvider());
		sViewStateProviders.put(GroupDetailedFlatPresenter.class, new GroupDetailedFlatPresenter$$ViewStateProvider());
		// Both echat web-view presenters, the main one and its settings, have their own entries.
		// Their fragments follow in the same order in the binder section.
		sViewStateProviders.put(EchatWebViewPresenter.class, new EchatWebViewPresenter$$ViewStateProvider());
		sViewStateProviders.put(EchatWebViewSettingsPresenter.class, new EchatWebViewSettingsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ElectronicRegistrationPresenter.class, new ElectronicRegistrationPresenter$$ViewStateProvider());
		// Five estate presenters: the estate screen, booking, edit, parameters and feedback. They
		// line up one to one with the estate fragments in the binder section.
		sViewStateProviders.put(EstatePresenter.class, new EstatePresenter$$ViewStateProvider());
		sViewStateProviders.put(EstateBookingPresenter.class, new EstateBookingPresenter$$ViewStateProvider());
		sViewStateProviders.put(EstateEditPresenter.class, new EstateEditPresenter$$ViewStateProvider());
		sViewStateProviders.put(EstateParamsPresenter.class, new EstateParamsPresenter$$ViewStateProvider());
		sViewStateProviders.put(EstateFeedbackPresenter.class, new EstateFeedbackPresenter$$ViewStateProvider());
		sViewStateProviders.put(EstateListPresenter.class, new EstateListPresenter$$ViewStateProvider());
		// The evaluation-feedback, favorites and feedback presenters each map to their own
		// provider. EvaluationNewComplexPresenter, further down, belongs to the feedback package
		// although its name starts with Evaluation, and it is a distinct key from
		// EvaluationFeedbackPresenter.
		sViewStateProviders.put(EvaluationFeedbackPresenter.class, new EvaluationFeedbackPresenter$$ViewStateProvider());
		sViewStateProviders.put(FavoriteListPresenter.class, new FavoriteListPresenter$$ViewStateProvider());
		sViewStateProviders.put(FeedbackPresenter.class, new FeedbackPresenter$$ViewStateProvider());
		sViewStateProviders.put(CreateFeedbackPresenter.class, new CreateFeedbackPresenter$$ViewStateProvider());
		sViewStateProviders.put(EvaluationNewComplexPresenter.class, new EvaluationNewComplexPresenter$$ViewStateProvider());
		sViewStateProviders.put(ReviewListPresenter.class, new ReviewListPresenter$$ViewStateProvider());
		sViewStateProviders.put(GiftFlatPresenter.class, new GiftFlatPresenter$$ViewStateProvider());
		sViewStateProviders.put(HarassmentReportPresenter.class, new HarassmentReportPresenter$$ViewStateProvider());
		// The four search-history presenters (history, detail, list, save) are keyed separately.
		// The binder section registers their four fragments in the same order.
		sViewStateProviders.put(SearchHistoryPresenter.class, new SearchHistoryPresenter$$ViewStateProvider());
		sViewStateProviders.put(SearchHistoryDetailPresenter.class, new SearchHistoryDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(SearchHistoryListPresenter.class, new SearchHistoryListPresenter$$ViewStateProvider());
		sViewStateProviders.put(SaveHistoryPresenter.class, new SaveHistoryPresenter$$ViewStateProvider());
		sViewStateProviders.put(IntentHandlerPresenter.class, new IntentHandlerPresenter$$ViewStateProvider());
		sViewStateProviders.put(LastUpdateInfoPresenter.class, new LastUpdateInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(MaintenancePresenter.class, new MaintenancePresenter$$ViewStateProvider());
		// The menu group holds six presenters: the menu itself, two estimate screens, settings,
		// language and theme design. Their fragments follow in the same order in the binder
		// section.
		sViewStateProviders.put(MenuPresenter.class, new MenuPresenter$$ViewStateProvider());
		sViewStateProviders.put(EstimateResultPresenter.class, new EstimateResultPresenter$$ViewStateProvider());
		sViewStateProviders.put(EstimateFlatPresenter.class, new EstimateFlatPresenter$$ViewStateProvider());
		sViewStateProviders.put(SettingsPresenter.class, new SettingsPresenter$$ViewStateProvider());
		sViewStateProviders.put(LanguagePresenter.class, new LanguagePresenter$$ViewStateProvider());
		sViewStateProviders.put(ThemeDesignPresenter.class, new ThemeDesignPresenter$$ViewStateProvider());
		// These three mortgage presenters have providers here, but no client fragment keyed by a
		// matching name appears below. Their screens are covered by the base-fragment binder
		// entries that close the local binder section.
		sViewStateProviders.put(MortgageBankListPresenter.class, new MortgageBankListPresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageBankWithProgramsPresenter.class, new MortgageBankWithProgramsPresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageProgramPresenter.class, new MortgageProgramPresenter$$ViewStateProvider());
		// The nine online-mortgage presenters, from the main screen to the ticket, are listed in
		// the same order as their nine fragments in the binder section.
		sViewStateProviders.put(MortgageOnlinePresenter.class, new MortgageOnlinePresenter$$ViewStateProvider());
		sViewStateProviders.put(CareerOnlineMortgagePresenter.class, new CareerOnlineMortgagePresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageOnlineFamilyStatusPresenter.class, new MortgageOnlineFamilyStatusPresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageOnlinePropertyPresenter.class, new MortgageOnlinePropertyPresenter$$ViewStateProvider());
		sViewStateProviders.put(PropertyEstatePresenter.class, new PropertyEstatePresenter$$ViewStateProvider());
		sViewStateProviders.put(PropertyTransportPresenter.class, new PropertyTransportPresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageParamsOnlinePresenter.class, new MortgageParamsOnlinePresenter$$ViewStateProvider());
		sViewStateProviders.put(PersonalDataOnlineMortgagePresenter.class, new PersonalDataOnlineMortgagePresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageTicketOnlinePresenter.class, new MortgageTicketOnlinePresenter$$ViewStateProvider());
		// The five mortgage-ticket presenters include the TicketDocumentsPresenter imported from
		// the ticketdocuments package. Because that import takes the simple name, the tickets
		// package's presenter of the same name must be written fully qualified further down.
		sViewStateProviders.put(MortgageTicketPresenter.class, new MortgageTicketPresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageBankProgramPresenter.class, new MortgageBankProgramPresenter$$ViewStateProvider());
		sViewStateProviders.put(DocumentsUploadPresenter.class, new DocumentsUploadPresenter$$ViewStateProvider());
		sViewStateProviders.put(MortgageTicketBankPresenter.class, new MortgageTicketBankPresenter$$ViewStateProvider());
		sViewStateProviders.put(TicketDocumentsPresenter.class, new TicketDocumentsPresenter$$ViewStateProvider());
		// The new-complex group has three presenters (complex, construction progress, flat list),
		// each keyed by its own class.
		sViewStateProviders.put(NewComplexPresenter.class, new NewComplexPresenter$$ViewStateProvider());
		sViewStateProviders.put(ConstructionProgressPresenter.class, new ConstructionProgressPresenter$$ViewStateProvider());
		sViewStateProviders.put(FlatListPresenter.class, new FlatListPresenter$$ViewStateProvider());
		sViewStateProviders.put(NoteEditPresenter.class, new NoteEditPresenter$$ViewStateProvider());
		sViewStateProviders.put(OnboardingPresenter.class, new OnboardingPresenter$$ViewStateProvider());
		sViewStateProviders.put(NoGoogleServicePresenter.class, new NoGoogleServicePresenter$$ViewStateProvider());
		sViewStateProviders.put(OnlineConsultantChatPresenter.class, new OnlineConsultantChatPresenter$$ViewStateProvider());
		// Eight profile presenters. ConfirmCodePresenter's screen is registered in the binder
		// section under BaseConfirmCodeFragment, so its view key is a base class rather than a
		// concrete screen.
		sViewStateProviders.put(ProfilePresenter.class, new ProfilePresenter$$ViewStateProvider());
		sViewStateProviders.put(ChangeEmailPresenter.class, new ChangeEmailPresenter$$ViewStateProvider());
		sViewStateProviders.put(ConfirmCodePresenter.class, new ConfirmCodePresenter$$ViewStateProvider());
		sViewStateProviders.put(PasswordEditPresenter.class, new PasswordEditPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePersonalDataPresenter.class, new ProfilePersonalDataPresenter$$ViewStateProvider());
		sViewStateProviders.put(PersonalSpecialistPresenter.class, new PersonalSpecialistPresenter$$ViewStateProvider());
		sViewStateProviders.put(PhoneEditPresenter.class, new PhoneEditPresenter$$ViewStateProvider());
		sViewStateProviders.put(SocialNetworksPresenter.class, new SocialNetworksPresenter$$ViewStateProvider());
		// RootPresenterV2's view key in the binder section is RootActivityV2. The root screen
		// therefore resolves through the same map as the fragment screens.
		sViewStateProviders.put(RootPresenterV2.class, new RootPresenterV2$$ViewStateProvider());
		sViewStateProviders.put(RulesPresenter.class, new RulesPresenter$$ViewStateProvider());
		// This SearchFilterPresenter is the one imported from the features package. The
		// featuresold presenter with the same simple name gets its own fully qualified entry at
		// the end of this section.
		sViewStateProviders.put(SearchFilterPresenter.class, new SearchFilterPresenter$$ViewStateProvider());
		// The three service-cost presenters (class, benefits, description) are keyed separately,
		// and so is the service-feedback creation presenter that follows.
		sViewStateProviders.put(ServiceCostClassPresenter.class, new ServiceCostClassPresenter$$ViewStateProvider());
		sViewStateProviders.put(ServiceCostBenefitsPresenter.class, new ServiceCostBenefitsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ServiceCostDescriptionPresenter.class, new ServiceCostDescriptionPresenter$$ViewStateProvider());
		sViewStateProviders.put(CreateServiceFeedbackPresenter.class, new CreateServiceFeedbackPresenter$$ViewStateProvider());
		sViewStateProviders.put(SmsVerificationPresenter.class, new SmsVerificationPresenter$$ViewStateProvider());
		// Five specialist presenters, from the list to the all-reviews screen, line up one to one
		// with the specialist fragments in the binder section.
		sViewStateProviders.put(SpecialistsListPresenter.class, new SpecialistsListPresenter$$ViewStateProvider());
		sViewStateProviders.put(ChangeSpecialistPresenter.class, new ChangeSpecialistPresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialistDetailPresenter.class, new SpecialistDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialistFeedbackPresenter.class, new SpecialistFeedbackPresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialistFeedbackAllReviewsPresenter.class, new SpecialistFeedbackAllReviewsPresenter$$ViewStateProvider());
		sViewStateProviders.put(SavedHistoriesListPresenter.class, new SavedHistoriesListPresenter$$ViewStateProvider());
		sViewStateProviders.put(TaxDeductionPresenter.class, new TaxDeductionPresenter$$ViewStateProvider());
		sViewStateProviders.put(TermsOfUsePresenter.class, new TermsOfUsePresenter$$ViewStateProvider());
		// The tickets block is the longest run: nineteen presenters covering the ticket list,
		// ticket detail, deal screens, documents, internal analytics screens and ticket
		// submission. The binder section has nineteen fragments in the same order.
		sViewStateProviders.put(TicketsPresenter.class, new TicketsPresenter$$ViewStateProvider());
		sViewStateProviders.put(CreateTicketPresenter.class, new CreateTicketPresenter$$ViewStateProvider());
		sViewStateProviders.put(TicketPresenter.class, new TicketPresenter$$ViewStateProvider());
		sViewStateProviders.put(ClosedTicketPresenter.class, new ClosedTicketPresenter$$ViewStateProvider());
		sViewStateProviders.put(LeaseDealPresenter.class, new LeaseDealPresenter$$ViewStateProvider());
		sViewStateProviders.put(BuyDealPresenter.class, new BuyDealPresenter$$ViewStateProvider());
		sViewStateProviders.put(SellDealPresenter.class, new SellDealPresenter$$ViewStateProvider());
		// Written fully qualified because the simple name TicketDocumentsPresenter is already
		// imported from the mortgage-ticket package. As a Class key it is a separate entry from
		// that one, so each presenter keeps its own provider.
		sViewStateProviders.put(com.veltario.client.features.tickets.detail.documents.TicketDocumentsPresenter.class, new com.veltario.client.features.tickets.detail.documents.TicketDocumentsPresenter$$ViewStateProvider());
		sViewStateProviders.put(DocumentViewerPresenter.class, new DocumentViewerPresenter$$ViewStateProvider());
		sViewStateProviders.put(TicketDocumentNonOwnerPresenter.class, new TicketDocumentNonOwnerPresenter$$ViewStateProvider());
		sViewStateProviders.put(TicketContractPresenter.class, new TicketContractPresenter$$ViewStateProvider());
		// The internal analytics presenters (analytic, demands, liquidity, full report, shows) sit
		// between the document presenters and the ticket list. Each is a separate key.
		sViewStateProviders.put(TicketAnalyticPresenter.class, new TicketAnalyticPresenter$$ViewStateProvider());
		sViewStateProviders.put(ClientDemandsPresenter.class, new ClientDemandsPresenter$$ViewStateProvider());
		sViewStateProviders.put(LiquidityPresenter.class, new LiquidityPresenter$$ViewStateProvider());
		sViewStateProviders.put(FullReportPresenter.class, new FullReportPresenter$$ViewStateProvider());
		sViewStateProviders.put(ShowsPresenter.class, new ShowsPresenter$$ViewStateProvider());
		sViewStateProviders.put(TicketsListPresenter.class, new TicketsListPresenter$$ViewStateProvider());
		sViewStateProviders.put(PreparedTicketPresenter.class, new PreparedTicketPresenter$$ViewStateProvider());
		sViewStateProviders.put(SendTicketSuccessPresenter.class, new SendTicketSuccessPresenter$$ViewStateProvider());
		sViewStateProviders.put(UsefulDocumentsPresenter.class, new UsefulDocumentsPresenter$$ViewStateProvider());
		sViewStateProviders.put(UsefulDocumentsPagePresenter.class, new UsefulDocumentsPagePresenter$$ViewStateProvider());
		sViewStateProviders.put(VacancyPresenter.class, new VacancyPresenter$$ViewStateProvider());
		// Only two virtual-screen presenters get providers, while the binder section registers
		// three virtual-screen fragments. The two maps do not have to be the same size.
		sViewStateProviders.put(VirtualLayoutPresenter.class, new VirtualLayoutPresenter$$ViewStateProvider());
		sViewStateProviders.put(VirtualTourPresenter.class, new VirtualTourPresenter$$ViewStateProvider());
		// Fully qualified for the same reason as the ticket documents entry. The featuresold
		// search filter presenter shares its simple name with the imported one, and its separate
		// Class key lets both versions resolve to their own provider.
		sViewStateProviders.put(com.veltario.client.featuresold.searchfilter.SearchFilterPresenter.class, new com.veltario.client.featuresold.searchfilter.SearchFilterPresenter$$ViewStateProvider());
		// The map is assigned here, just before its first put. The explicit <Object> type argument
		// on each Arrays.asList call makes the list type exactly List<Object>, matching the map's
		// value type.
		sPresenterBinders = new HashMap<>();
		// Binder keys are view classes, not presenters. getPresenterBinders matches the exact
		// Class, so asking with a subclass of a registered screen returns null from this map. Each
		// local value wraps one binder object in a fixed-size list.
		sPresenterBinders.put(AdditionalDataFragment.class, Arrays.<Object>asList(new AdditionalDataFragment$$PresentersBinder()));
		sPresenterBinders.put(CreateAdvertAddressFragment.class, Arrays.<Object>asList(new CreateAdvertAddressFragment$$PresentersBinder()));
		sPresenterBinders.put(CreateAdvertFragment.class, Arrays.<Object>asList(new CreateAdvertFragment$$PresentersBinder()));
		sPresenterBinders.put(AdSubmissionMethodFragment.class, Arrays.<Object>asList(new AdSubmissionMethodFragment$$PresentersBinder()));
		sPresenterBinders.put(EditAdvertDescriptionFragment.class, Arrays.<Object>asList(new EditAdvertDescriptionFragment$$PresentersBinder()));
		sPresenterBinders.put(AdvertGenericLayoutsFragment.class, Arrays.<Object>asList(new AdvertGenericLayoutsFragment$$PresentersBinder()));
		sPresenterBinders.put(AdvertUploadedPhotosFragment.class, Arrays.<Object>asList(new AdvertUploadedPhotosFragment$$PresentersBinder()));
		sPresenterBinders.put(HomeSalesFragment.class, Arrays.<Object>asList(new HomeSalesFragment$$PresentersBinder()));
		sPresenterBinders.put(AuthorizationFragment.class, Arrays.<Object>asList(new AuthorizationFragment$$PresentersBinder()));
		sPresenterBinders.put(BonusApplyFragment.class, Arrays.<Object>asList(new BonusApplyFragment$$PresentersBinder()));
		sPresenterBinders.put(BonusCategoriesFragment.class, Arrays.<Object>asList(new BonusCategoriesFragment$$PresentersBinder()));
		sPresenterBinders.put(BonusDetailsFragment.class, Arrays.<Object>asList(new BonusDetailsFragment$$PresentersBinder()));
		sPresenterBinders.put(BonusHomeFragment.class, Arrays.<Object>asList(new BonusHomeFragment$$PresentersBinder()));
		sPresenterBinders.put(BonusCompaniesListFragment.class, Arrays.<Object>asList(new BonusCompaniesListFragment$$PresentersBinder()));
		sPresenterBinders.put(BonusMapFragment.class, Arrays.<Object>asList(new BonusMapFragment$$PresentersBinder()));
		sPresenterBinders.put(BonusPartnerFeedbackFragment.class, Arrays.<Object>asList(new BonusPartnerFeedbackFragment$$PresentersBinder()));
		sPresenterBinders.put(BottomTabsFragment.class, Arrays.<Object>asList(new BottomTabsFragment$$PresentersBinder()));
		sPresenterBinders.put(BuilderInfoFragment.class, Arrays.<Object>asList(new BuilderInfoFragment$$PresentersBinder()));
		sPresenterBinders.put(BuilderProjectsFragment.class, Arrays.<Object>asList(new BuilderProjectsFragment$$PresentersBinder()));
		sPresenterBinders.put(CabinetFragment.class, Arrays.<Object>asList(new CabinetFragment$$PresentersBinder()));
		sPresenterBinders.put(StoryFragment.class, Arrays.<Object>asList(new StoryFragment$$PresentersBinder()));
		sPresenterBinders.put(CallForAuthorisationFragment.class, Arrays.<Object>asList(new CallForAuthorisationFragment$$PresentersBinder()));
		// The six chat fragments pair with the six chat presenters registered in the provider
		// section, in the same order.
		sPresenterBinders.put(ChatsFragment.class, Arrays.<Object>asList(new ChatsFragment$$PresentersBinder()));
		sPresenterBinders.put(ChatFragment.class, Arrays.<Object>asList(new ChatFragment$$PresentersBinder()));
		sPresenterBinders.put(ChatInformationFragment.class, Arrays.<Object>asList(new ChatInformationFragment$$PresentersBinder()));
		sPresenterBinders.put(GeolocationMapFragment.class, Arrays.<Object>asList(new GeolocationMapFragment$$PresentersBinder()));
		sPresenterBinders.put(ChatSearchFragment.class, Arrays.<Object>asList(new ChatSearchFragment$$PresentersBinder()));
		sPresenterBinders.put(ChatSearchListFragment.class, Arrays.<Object>asList(new ChatSearchListFragment$$PresentersBinder()));
		// Both city-selector fragments get their own binder entries and are looked up by their own
		// classes. One of them comes from the modal package, while its similarly named presenter
		// lives in the common package.
		sPresenterBinders.put(FirstStartCitySelectorFragment.class, Arrays.<Object>asList(new FirstStartCitySelectorFragment$$PresentersBinder()));
		sPresenterBinders.put(ApplicationCitySelectorFragment.class, Arrays.<Object>asList(new ApplicationCitySelectorFragment$$PresentersBinder()));
		sPresenterBinders.put(SiteWebViewFragment.class, Arrays.<Object>asList(new SiteWebViewFragment$$PresentersBinder()));
		sPresenterBinders.put(CompareObjectsFragment.class, Arrays.<Object>asList(new CompareObjectsFragment$$PresentersBinder()));
		// ContactsFragment is listed before ContactsMapFragment, the reverse of the provider
		// order. HashMap keeps no order, so this has no effect on lookups.
		sPresenterBinders.put(ContactsFragment.class, Arrays.<Object>asList(new ContactsFragment$$PresentersBinder()));
		sPresenterBinders.put(ContactsMapFragment.class, Arrays.<Object>asList(new ContactsMapFragment$$PresentersBinder()));
		sPresenterBinders.put(SalesServiceCostFragment.class, Arrays.<Object>asList(new SalesServiceCostFragment$$PresentersBinder()));
		sPresenterBinders.put(CottageVillageFragment.class, Arrays.<Object>asList(new CottageVillageFragment$$PresentersBinder()));
		sPresenterBinders.put(CottageVillageQueueFragment.class, Arrays.<Object>asList(new CottageVillageQueueFragment$$PresentersBinder()));
		sPresenterBinders.put(CounterTransactionsFragment.class, Arrays.<Object>asList(new CounterTransactionsFragment$$PresentersBinder()));
		sPresenterBinders.put(DetailedFlatFragment.class, Arrays.<Object>asList(new DetailedFlatFragment$$PresentersBinder()));
		sPresenterBinders.put(AnotherFlatsFragment.class, Arrays.<Object>asList(new AnotherFlatsFragment$$PresentersBinder()));
		sPresenterBinders.put(GroupDetailedFlatFragment.class, Arrays.<Object>asList(new GroupDetailedFlatFragment$$PresentersBinder()));
		sPresenterBinders.put(EchatWebViewFragment.class, Arrays.<Object>asList(new EchatWebViewFragment$$PresentersBinder()));
		sPresenterBinders.put(EchatWebViewSettingsFragment.class, Arrays.<Object>asList(new EchatWebViewSettingsFragment$$PresentersBinder()));
		sPresenterBinders.put(ElectronicRegistrationFragment.class, Arrays.<Object>asList(new ElectronicRegistrationFragment$$PresentersBinder()));
		sPresenterBinders.put(EstateFragment.class, Arrays.<Object>asList(new EstateFragment$$PresentersBinder()));
		sPresenterBinders.put(EstateBookingFragment.class, Arrays.<Object>asList(new EstateBookingFragment$$PresentersBinder()));
		sPresenterBinders.put(EstateEditFragment.class, Arrays.<Object>asList(new EstateEditFragment$$PresentersBinder()));
		sPresenterBinders.put(EstateParamsFragment.class, Arrays.<Object>asList(new EstateParamsFragment$$PresentersBinder()));
		sPresenterBinders.put(EstateFeedbackFragment.class, Arrays.<Object>asList(new EstateFeedbackFragment$$PresentersBinder()));
		sPresenterBinders.put(EstateListFragment.class, Arrays.<Object>asList(new EstateListFragment$$PresentersBinder()));
		sPresenterBinders.put(EvaluationFeedbackFragment.class, Arrays.<Object>asList(new EvaluationFeedbackFragment$$PresentersBinder()));
		sPresenterBinders.put(FavoriteListFragment.class, Arrays.<Object>asList(new FavoriteListFragment$$PresentersBinder()));
		sPresenterBinders.put(FeedbackFragment.class, Arrays.<Object>asList(new FeedbackFragment$$PresentersBinder()));
		sPresenterBinders.put(CreateFeedbackFragment.class, Arrays.<Object>asList(new CreateFeedbackFragment$$PresentersBinder()));
		sPresenterBinders.put(EvaluationNewComplexFragment.class, Arrays.<Object>asList(new EvaluationNewComplexFragment$$PresentersBinder()));
		sPresenterBinders.put(ReviewListFragment.class, Arrays.<Object>asList(new ReviewListFragment$$PresentersBinder()));
		sPresenterBinders.put(GiftFlatFragment.class, Arrays.<Object>asList(new GiftFlatFragment$$PresentersBinder()));
		sPresenterBinders.put(HarassmentReportFragment.class, Arrays.<Object>asList(new HarassmentReportFragment$$PresentersBinder()));
		sPresenterBinders.put(SearchHistoryFragment.class, Arrays.<Object>asList(new SearchHistoryFragment$$PresentersBinder()));
		sPresenterBinders.put(SearchHistoryDetailFragment.class, Arrays.<Object>asList(new SearchHistoryDetailFragment$$PresentersBinder()));
		sPresenterBinders.put(SearchHistoryListFragment.class, Arrays.<Object>asList(new SearchHistoryListFragment$$PresentersBinder()));
		sPresenterBinders.put(SaveHistoryFragment.class, Arrays.<Object>asList(new SaveHistoryFragment$$PresentersBinder()));
		sPresenterBinders.put(IntentHandlerFragment.class, Arrays.<Object>asList(new IntentHandlerFragment$$PresentersBinder()));
		sPresenterBinders.put(LastUpdateInfoFragment.class, Arrays.<Object>asList(new LastUpdateInfoFragment$$PresentersBinder()));
		sPresenterBinders.put(MaintenanceFragment.class, Arrays.<Object>asList(new MaintenanceFragment$$PresentersBinder()));
		sPresenterBinders.put(MenuFragment.class, Arrays.<Object>asList(new MenuFragment$$PresentersBinder()));
		sPresenterBinders.put(EstimateResultFragment.class, Arrays.<Object>asList(new EstimateResultFragment$$PresentersBinder()));
		sPresenterBinders.put(EstimateFlatFragment.class, Arrays.<Object>asList(new EstimateFlatFragment$$PresentersBinder()));
		sPresenterBinders.put(SettingsFragment.class, Arrays.<Object>asList(new SettingsFragment$$PresentersBinder()));
		sPresenterBinders.put(LanguageFragment.class, Arrays.<Object>asList(new LanguageFragment$$PresentersBinder()));
		sPresenterBinders.put(ThemeDesignFragment.class, Arrays.<Object>asList(new ThemeDesignFragment$$PresentersBinder()));
		// Nine online-mortgage fragments, matching the nine online-mortgage presenters in the
		// provider section.
		sPresenterBinders.put(MortgageOnlineFragment.class, Arrays.<Object>asList(new MortgageOnlineFragment$$PresentersBinder()));
		sPresenterBinders.put(CareerOnlineMortgageFragment.class, Arrays.<Object>asList(new CareerOnlineMortgageFragment$$PresentersBinder()));
		sPresenterBinders.put(MortgageOnlineFamilyStatusFragment.class, Arrays.<Object>asList(new MortgageOnlineFamilyStatusFragment$$PresentersBinder()));
		sPresenterBinders.put(MortgageOnlinePropertyFragment.class, Arrays.<Object>asList(new MortgageOnlinePropertyFragment$$PresentersBinder()));
		sPresenterBinders.put(PropertyEstateFragment.class, Arrays.<Object>asList(new PropertyEstateFragment$$PresentersBinder()));
		sPresenterBinders.put(PropertyTransportFragment.class, Arrays.<Object>asList(new PropertyTransportFragment$$PresentersBinder()));
		sPresenterBinders.put(MortgageParamsOnlineFragment.class, Arrays.<Object>asList(new MortgageParamsOnlineFragment$$PresentersBinder()));
		sPresenterBinders.put(PersonalDataOnlineMortgageFragment.class, Arrays.<Object>asList(new PersonalDataOnlineMortgageFragment$$PresentersBinder()));
		sPresenterBinders.put(MortgageTicketOnlineFragment.class, Arrays.<Object>asList(new MortgageTicketOnlineFragment$$PresentersBinder()));
		sPresenterBinders.put(MortgageTicketFragment.class, Arrays.<Object>asList(new MortgageTicketFragment$$PresentersBinder()));
		sPresenterBinders.put(MortgageBankProgramFragment.class, Arrays.<Object>asList(new MortgageBankProgramFragment$$PresentersBinder()));
		sPresenterBinders.put(DocumentsUploadFragment.class, Arrays.<Object>asList(new DocumentsUploadFragment$$PresentersBinder()));
		sPresenterBinders.put(MortgageTicketBankFragment.class, Arrays.<Object>asList(new MortgageTicketBankFragment$$PresentersBinder()));
		// This TicketDocumentsFragment is the one imported from the mortgage-ticket package. The
		// tickets package's fragment of the same simple name is registered fully qualified further
		// down as a separate key.
		sPresenterBinders.put(TicketDocumentsFragment.class, Arrays.<Object>asList(new TicketDocumentsFragment$$PresentersBinder()));
		sPresenterBinders.put(NewComplexFragment.class, Arrays.<Object>asList(new NewComplexFragment$$PresentersBinder()));
		sPresenterBinders.put(ConstructionProgressFragment.class, Arrays.<Object>asList(new ConstructionProgressFragment$$PresentersBinder()));
		sPresenterBinders.put(FlatListFragment.class, Arrays.<Object>asList(new FlatListFragment$$PresentersBinder()));
		sPresenterBinders.put(NoteEditFragment.class, Arrays.<Object>asList(new NoteEditFragment$$PresentersBinder()));
		sPresenterBinders.put(OnboardingFragment.class, Arrays.<Object>asList(new OnboardingFragment$$PresentersBinder()));
		sPresenterBinders.put(NoGoogleServiceFragment.class, Arrays.<Object>asList(new NoGoogleServiceFragment$$PresentersBinder()));
		sPresenterBinders.put(OnlineConsultantChatFragment.class, Arrays.<Object>asList(new OnlineConsultantChatFragment$$PresentersBinder()));
		sPresenterBinders.put(ProfileFragment.class, Arrays.<Object>asList(new ProfileFragment$$PresentersBinder()));
		sPresenterBinders.put(ChangeEmailFragment.class, Arrays.<Object>asList(new ChangeEmailFragment$$PresentersBinder()));
		// Keyed by the base confirm-code fragment class. A screen class that extends it is a
		// different key, so getPresenterBinders called with that subclass returns null from this
		// map.
		sPresenterBinders.put(BaseConfirmCodeFragment.class, Arrays.<Object>asList(new BaseConfirmCodeFragment$$PresentersBinder()));
		sPresenterBinders.put(PasswordEditFragment.class, Arrays.<Object>asList(new PasswordEditFragment$$PresentersBinder()));
		sPresenterBinders.put(ProfilePersonalDataFragment.class, Arrays.<Object>asList(new ProfilePersonalDataFragment$$PresentersBinder()));
		sPresenterBinders.put(PersonalSpecialistFragment.class, Arrays.<Object>asList(new PersonalSpecialistFragment$$PresentersBinder()));
		sPresenterBinders.put(PhoneEditFragment.class, Arrays.<Object>asList(new PhoneEditFragment$$PresentersBinder()));
		sPresenterBinders.put(SocialNetworksFragment.class, Arrays.<Object>asList(new SocialNetworksFragment$$PresentersBinder()));
		// The root screen's binder. It is the one local key named as an activity rather than a
		// fragment, yet it is stored and looked up exactly like the fragment keys.
		sPresenterBinders.put(RootActivityV2.class, Arrays.<Object>asList(new RootActivityV2$$PresentersBinder()));
		sPresenterBinders.put(RulesFragment.class, Arrays.<Object>asList(new RulesFragment$$PresentersBinder()));
		sPresenterBinders.put(SearchFilterFragment.class, Arrays.<Object>asList(new SearchFilterFragment$$PresentersBinder()));
		sPresenterBinders.put(ServiceCostClassFragment.class, Arrays.<Object>asList(new ServiceCostClassFragment$$PresentersBinder()));
		sPresenterBinders.put(ServiceCostBenefitsFragment.class, Arrays.<Object>asList(new ServiceCostBenefitsFragment$$PresentersBinder()));
		sPresenterBinders.put(ServiceCostDescriptionFragment.class, Arrays.<Object>asList(new ServiceCostDescriptionFragment$$PresentersBinder()));
		sPresenterBinders.put(CreateServiceFeedbackFragment.class, Arrays.<Object>asList(new CreateServiceFeedbackFragment$$PresentersBinder()));
		sPresenterBinders.put(SmsVerificationFragment.class, Arrays.<Object>asList(new SmsVerificationFragment$$PresentersBinder()));
		sPresenterBinders.put(SpecialistsListFragment.class, Arrays.<Object>asList(new SpecialistsListFragment$$PresentersBinder()));
		sPresenterBinders.put(ChangeSpecialistFragment.class, Arrays.<Object>asList(new ChangeSpecialistFragment$$PresentersBinder()));
		sPresenterBinders.put(SpecialistDetailFragment.class, Arrays.<Object>asList(new SpecialistDetailFragment$$PresentersBinder()));
		sPresenterBinders.put(SpecialistFeedbackFragment.class, Arrays.<Object>asList(new SpecialistFeedbackFragment$$PresentersBinder()));
		sPresenterBinders.put(SpecialistFeedbackAllReviewsFragment.class, Arrays.<Object>asList(new SpecialistFeedbackAllReviewsFragment$$PresentersBinder()));
		sPresenterBinders.put(SavedHistoriesListFragment.class, Arrays.<Object>asList(new SavedHistoriesListFragment$$PresentersBinder()));
		sPresenterBinders.put(TaxDeductionFragment.class, Arrays.<Object>asList(new TaxDeductionFragment$$PresentersBinder()));
		sPresenterBinders.put(TermsOfUseFragment.class, Arrays.<Object>asList(new TermsOfUseFragment$$PresentersBinder()));
		sPresenterBinders.put(TicketsFragment.class, Arrays.<Object>asList(new TicketsFragment$$PresentersBinder()));
		sPresenterBinders.put(CreateTicketFragment.class, Arrays.<Object>asList(new CreateTicketFragment$$PresentersBinder()));
		sPresenterBinders.put(TicketFragment.class, Arrays.<Object>asList(new TicketFragment$$PresentersBinder()));
		sPresenterBinders.put(ClosedTicketFragment.class, Arrays.<Object>asList(new ClosedTicketFragment$$PresentersBinder()));
		sPresenterBinders.put(LeaseDealFragment.class, Arrays.<Object>asList(new LeaseDealFragment$$PresentersBinder()));
		sPresenterBinders.put(BuyDealFragment.class, Arrays.<Object>asList(new BuyDealFragment$$PresentersBinder()));
		sPresenterBinders.put(SellDealFragment.class, Arrays.<Object>asList(new SellDealFragment$$PresentersBinder()));
		// Fully qualified to keep it apart from the imported mortgage-ticket
		// TicketDocumentsFragment. The two classes are different keys, so each keeps its own
		// binder.
		sPresenterBinders.put(com.veltario.client.features.tickets.detail.documents.TicketDocumentsFragment.class, Arrays.<Object>asList(new com.veltario.client.features.tickets.detail.documents.TicketDocumentsFragment$$PresentersBinder()));
		sPresenterBinders.put(DocumentViewerFragment.class, Arrays.<Object>asList(new DocumentViewerFragment$$PresentersBinder()));
		sPresenterBinders.put(TicketDocumentNonOwnerFragment.class, Arrays.<Object>asList(new TicketDocumentNonOwnerFragment$$PresentersBinder()));
		sPresenterBinders.put(TicketContractFragment.class, Arrays.<Object>asList(new TicketContractFragment$$PresentersBinder()));
		sPresenterBinders.put(TicketAnalyticFragment.class, Arrays.<Object>asList(new TicketAnalyticFragment$$PresentersBinder()));
		sPresenterBinders.put(ClientDemandsFragment.class, Arrays.<Object>asList(new ClientDemandsFragment$$PresentersBinder()));
		sPresenterBinders.put(LiquidityFragment.class, Arrays.<Object>asList(new LiquidityFragment$$PresentersBinder()));
		sPresenterBinders.put(FullReportFragment.class, Arrays.<Object>asList(new FullReportFragment$$PresentersBinder()));
		sPresenterBinders.put(ShowsFragment.class, Arrays.<Object>asList(new ShowsFragment$$PresentersBinder()));
		sPresenterBinders.put(TicketsListFragment.class, Arrays.<Object>asList(new TicketsListFragment$$PresentersBinder()));
		sPresenterBinders.put(PreparedTicketFragment.class, Arrays.<Object>asList(new PreparedTicketFragment$$PresentersBinder()));
		sPresenterBinders.put(SendTicketSuccessFragment.class, Arrays.<Object>asList(new SendTicketSuccessFragment$$PresentersBinder()));
		sPresenterBinders.put(UsefulDocumentsFragment.class, Arrays.<Object>asList(new UsefulDocumentsFragment$$PresentersBinder()));
		sPresenterBinders.put(UsefulDocumentsPageFragment.class, Arrays.<Object>asList(new UsefulDocumentsPageFragment$$PresentersBinder()));
		sPresenterBinders.put(VacancyFragment.class, Arrays.<Object>asList(new VacancyFragment$$PresentersBinder()));
		sPresenterBinders.put(VirtualLayoutFragment.class, Arrays.<Object>asList(new VirtualLayoutFragment$$PresentersBinder()));
		sPresenterBinders.put(VirtualTourFragment.class, Arrays.<Object>asList(new VirtualTourFragment$$PresentersBinder()));
		// This virtual-screen fragment has a binder entry, but the provider section lists no
		// presenter from its training package.
		sPresenterBinders.put(VirtualLayoutTrainingFragment.class, Arrays.<Object>asList(new VirtualLayoutTrainingFragment$$PresentersBinder()));
		// Fully qualified because the featuresold search filter fragment shares its simple name
		// with the imported features one. It is the last app-level binder before the base-fragment
		// entries.
		sPresenterBinders.put(com.veltario.client.featuresold.searchfilter.SearchFilterFragment.class, Arrays.<Object>asList(new com.veltario.client.featuresold.searchfilter.SearchFilterFragment$$PresentersBinder()));
		// The mortgage bases hold the presenters of the client screens that extend them; Moxy finds
		// a binder by walking up from the screen's class.
		sPresenterBinders.put(com.quararo.mortgageui.banklist.BaseMortgageBankListFragment.class, Arrays.<Object>asList(new com.quararo.mortgageui.banklist.BaseMortgageBankListFragment$$PresentersBinder()));
		// These base-class keys come from the mortgageui package, and that package's own reflector
		// is merged further down. If that module's binder map uses the same base-class keys, its
		// putAll replaces these local entries.
		sPresenterBinders.put(com.quararo.mortgageui.bankwithprograms.BaseMortgageBankWithProgramsFragment.class, Arrays.<Object>asList(new com.quararo.mortgageui.bankwithprograms.BaseMortgageBankWithProgramsFragment$$PresentersBinder()));
		// Together with the two base entries above, this covers the bank list, bank-with-programs
		// and program screens. Those match the three mortgage presenters that have providers in
		// the provider section but no client fragment key of their own.
		sPresenterBinders.put(com.quararo.mortgageui.program.BaseMortgageProgramFragment.class, Arrays.<Object>asList(new com.quararo.mortgageui.program.BaseMortgageProgramFragment$$PresentersBinder()));
		// Six strategy instances, each built once. The first four are the library's own strategy
		// classes, and the last two come from the shared moxy helper package. All six are
		// reachable only by class through getStrategy.
		sStrategies = new HashMap<>();
		// In Moxy this strategy drops any earlier queued command for the same view method before
		// appending the new one. A reattached view therefore receives only the latest call of that
		// method.
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		// In Moxy this strategy appends every command to the queue, so a reattached view replays
		// each call in order.
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		// In Moxy this strategy runs a command once on an attached view and does not keep it for
		// views that attach later.
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
		// In Moxy this strategy does not store the command at all; it only reaches a view that is
		// attached when the call happens.
		sStrategies.put(SkipStrategy.class, new SkipStrategy());
		// The last two strategies come from the shared helper package and are looked up by their
		// own classes like the library ones. What they do is defined in those classes.
		sStrategies.put(AddToEndSingleStrategyByTag.class, new AddToEndSingleStrategyByTag());
		sStrategies.put(AddToEndSingleStrategySafe.class, new AddToEndSingleStrategySafe());
		// Module merges start here. Each module reflector contributes its three maps in the same
		// order: providers, binders, strategies. putAll overwrites equal keys, so a module entry
		// replaces a local one with the same class, and a later module replaces an earlier one.
		// For example, if two modules both registered a binder for one fragment class, the one
		// merged last wins. Calling a module's static getter also triggers that module class's own
		// static initialization the first time.
		sViewStateProviders.putAll(com.veltario.coreandroid.MoxyReflector.getViewStateProviders());
		// putAll copies the map entries, not the lists they hold. A list returned later by
		// getPresenterBinders for a module screen is the module's own list object, with whatever
		// mutability that module gave it.
		sPresenterBinders.putAll(com.veltario.coreandroid.MoxyReflector.getPresenterBinders());
		// A module strategy entry for one of the six classes registered above replaces the local
		// instance. getStrategy then returns the module's object for that class instead of the one
		// built here.
		sStrategies.putAll(com.veltario.coreandroid.MoxyReflector.getStrategies());
		// putAll needs a non-null map argument; a null from any of these getters would throw
		// NullPointerException inside this static block. If this block throws, class
		// initialization fails with ExceptionInInitializerError. Every later use of MoxyReflector
		// then gets NoClassDefFoundError instead of a lookup result.
		sViewStateProviders.putAll(com.quararo.applicationupdate.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.quararo.applicationupdate.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.quararo.applicationupdate.MoxyReflector.getStrategies());
		// The chats UI module is merged after the core and application-update modules. Where its
		// keys match theirs, its entries are the ones kept.
		sViewStateProviders.putAll(com.quararo.chatriesui.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.quararo.chatriesui.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.quararo.chatriesui.MoxyReflector.getStrategies());
		// Each module contributes its own providers, binders and strategies here. Any key it
		// shares with an earlier source ends up pointing at this module's value.
		sViewStateProviders.putAll(com.quararo.location.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.quararo.location.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.quararo.location.MoxyReflector.getStrategies());
		// This is the merge that can replace the three base-fragment binders registered locally
		// above, since those keys belong to this module's package. It also overrides local or
		// earlier module providers for any presenter class it registers too.
		sViewStateProviders.putAll(com.quararo.mortgageui.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.quararo.mortgageui.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.quararo.mortgageui.MoxyReflector.getStrategies());
		// The objects UI, search map and select area modules follow in fixed order. Moving a merge
		// line changes which value survives when two sources register the same class.
		sViewStateProviders.putAll(com.quararo.objectsui.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.quararo.objectsui.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.quararo.objectsui.MoxyReflector.getStrategies());
		sViewStateProviders.putAll(com.quararo.searchmap.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.quararo.searchmap.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.quararo.searchmap.MoxyReflector.getStrategies());
		// The select area module is merged next to last. Only the final module can still override
		// its entries.
		sViewStateProviders.putAll(com.quararo.selectarea.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.quararo.selectarea.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.quararo.selectarea.MoxyReflector.getStrategies());
		// Merged last, so its entries override every earlier source, local or module, for any key
		// it shares with them.
		sViewStateProviders.putAll(com.fenritro.MoxyReflector.getViewStateProviders());
		sPresenterBinders.putAll(com.fenritro.MoxyReflector.getPresenterBinders());
		sStrategies.putAll(com.fenritro.MoxyReflector.getStrategies());
	}

	/**
	 * Looks up the provider by exact presenter class and asks it for a view state. For an
	 * unregistered class it returns null instead of throwing. HashMap.get accepts a null key, so a
	 * null clazz also yields null here unless some source registered a null key.
	 */
	public static Object getViewState(Class<?> clazz) {
		ViewStateProvider provider = (ViewStateProvider) sViewStateProviders.get(clazz);
		// Unregistered presenter classes land here, and so do subclasses of a registered
		// presenter, because the lookup does not walk the class hierarchy.
		if (provider == null) {
			return null;
		}
		// Whether each call produces a new view state object is up to the provider; this method
		// only forwards its result.
		return provider.getViewState();
	}

	/**
	 * Returns the stored list itself, or null for an unknown view class. For local entries the
	 * list has one element and is fixed-size: set works but add or remove throws
	 * UnsupportedOperationException. A set would also change what every later caller sees for that
	 * class.
	 */
	public static List<Object> getPresenterBinders(Class<?> clazz) {
		return sPresenterBinders.get(clazz);
	}

	/**
	 * Returns the single shared instance registered for the strategy class, or null if neither the
	 * local entries nor any merged module registered it. Callers never get a fresh copy, so two
	 * view states using the same strategy class share one object.
	 */
	public static Object getStrategy(Class<?> clazz) {
		return sStrategies.get(clazz);
	}
}
