/*
 * Opens the app's ObjectBox store and publishes one Box per entity type to the Toothpick
 * dependency graph. All the work happens during construction. The init block calls
 * tryCreateDatabase, which calls createDataBase; if that throws, it wipes the store's files and
 * builds the store once more. Each Box is then bound under the raw Box type with its own qualifier
 * class, so a consumer asks for Box plus that qualifier and gets the one shared instance. Every
 * box comes from the same store, and the store object itself is not bound.
 */
package com.core.models.di

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.talmetec.AnalyticsInteractor
import com.core.models.R
import com.core.models.data.MyObjectBox
import com.core.models.data.ads.AdsEntity
import com.core.models.data.analytic.database.DatabaseAnalyticEvents
import com.core.models.data.bank.BankEntity
import com.core.models.data.beneficiary.BeneficiaryEntity
import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.models.data.callaccess.CallAccessEntity
import com.core.models.data.chat.MessageEntity
import com.core.models.data.chat.MessageInStack
import com.core.models.data.chat.draft.MessageDraftEntity
import com.core.models.data.chat.echat.db.ChatEntity
import com.core.models.data.chat.echat.db.ChatMessageEntity
import com.core.models.data.chat.echat.db.ChatUserEntity
import com.core.models.data.chat.omni.errorfile.OmniErrorFileEntity
import com.core.models.data.chat.omni.errormessage.OmniErrorMessageEntity
import com.core.models.data.chat.user.ClientInfoEntity
import com.core.models.data.city.CityEntity
import com.core.models.data.city.CitySpaceEntity
import com.core.models.data.city.SearchCitySpaceEntity
import com.core.models.data.cottagevillage.CottageVillageEntity
import com.core.models.data.cottagevillage.param.CottageVillageParamEntity
import com.core.models.data.cottagevillage.queue.CottageVillageQueueEntity
import com.core.models.data.country.CountryEntity
import com.core.models.data.country.CountrySpaceEntity
import com.core.models.data.createobject.commercial.CreateObjectStateCommercialEntity
import com.core.models.data.createobject.cottage.CreateObjectStateCottagesEntity
import com.core.models.data.createobject.flat.CreateObjectStateFlatEntity
import com.core.models.data.createobject.flat.DefinitionObjectEntity
import com.core.models.data.createobject.garage.CreateObjectStateGarageEntity
import com.core.models.data.currency.CurrencyEntity
import com.core.models.data.currency.CurrencySpaceEntity
import com.core.models.data.deadline.DeadlinesEntity
import com.core.models.data.deniedaction.DeniedActionEntity
import com.core.models.data.district.DistrictEntity
import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.estate.FilterOptionsVisibilityEntity
import com.core.models.data.estate.feedback.EstateCatalogProblemEntity
import com.core.models.data.estate.objectadditionalblock.ObjectAdditionalBlockEntity
import com.core.models.data.estimate.EstimateFlatEntity
import com.core.models.data.flat.NewHouseFlatEntity
import com.core.models.data.gpselector.GpSelectorEntity
import com.core.models.data.homesales.HomeSalesFilterEntity
import com.core.models.data.interregionalcity.InterregionalCityEntity
import com.core.models.data.latestsearches.LatestSearchesEntity
import com.core.models.data.metro.MetroStationEntity
import com.core.models.data.mortgage.bank.MortgageBankEntity
import com.core.models.data.mortgage.bankprograms.ProgramEntity
import com.core.models.data.mortgage.filter.MortgageFilterEntity
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.core.models.data.mortgageonline.entity.fields.QuestionnaireFieldsEntity
import com.core.models.data.mortgageonline.entity.fields.table.QuestionnaireTableFieldEntity
import com.core.models.data.mortgageonline.entity.fillstate.QuestionnaireFillStateEntity
import com.core.models.data.newcomplex.NewComplexEntity
import com.core.models.data.newcomplex.feedback.FeedbackCriteriaEntity
import com.core.models.data.news.NewsEntity
import com.core.models.data.objectsAdvancedSources.AdvancedSourcesEntity
import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.data.office.OfficeEntity
import com.core.models.data.onlinecontract.OnlineContractTemplateEntity
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import com.core.models.data.shows.ShowCloseCriteriaEntity
import com.core.models.data.shows.ShowCloseCriteriaTypeEntity
import com.core.models.data.shows.ShowsEntity
import com.core.models.data.smartrecommendations.SmartRecommendationsEntity
import com.core.models.data.socialprogram.SpecialProgramEntity
import com.core.models.data.specialist.SpecialistEntity
import com.core.models.data.specialist.banner.SpecialistBannerEntity
import com.core.models.data.specialist.department.DepartmentEntity
import com.core.models.data.specialist.position.PositionEntity
import com.core.models.data.street.StreetEntity
import com.core.models.data.ticket.cancelreason.CancelReasonEntity
import com.core.models.data.ticket.client.ClientTicketEntity
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
import com.core.models.data.ticket.documents.DocumentTypeEntity
import com.core.models.data.ticket.documents.data.DocumentDataEntity
import com.core.models.data.ticket.documents.entity.TicketDocumentsEntity
import com.core.models.data.ticket.onlinecontract.ContractFieldEntity
import com.core.models.data.ticket.ries.RiesTicketEntity
import com.core.models.data.ticket.ries.agency.TicketAgencyEntity
import com.core.models.data.ticket.ries.createlawyerticket.JurCommissionInfoCitiesEntity
import com.core.models.data.ticket.ries.lawyerdocuments.LawyerTicketDocumentEntity
import com.core.models.data.ticket.ries.photographing.PhotographingTicketEntity
import com.core.models.data.ticket.ries.requiredfields.TicketRequiredFieldsEntity
import com.core.models.data.ticket.ries.requiredfields.createObject.CreateObjectRequiredFieldsEntity
import com.core.models.data.ticket.transferreason.TicketTransferReasonEntity
import com.core.models.data.tract.TractEntity
import com.core.models.data.wall.CityWallCottagesGroupsEntity
import com.core.models.data.wall.CityWallGroupsEntity
import com.core.models.data.wall.WallEntity
import com.core.models.space.data.city.SpaceCityEntity
import com.core.models.space.data.direction.SpaceDirectionEntity
import com.core.models.space.data.district.SpaceDistrictEntity
import com.core.models.space.data.filter.SpaceSearchFilterEntity
import com.core.models.space.data.filter.history.SearchHistoryEntity
import com.core.models.space.data.newcomplex.HousingComplexesEntity
import com.core.models.space.data.objects.ObjectEntity
import com.core.models.space.data.street.SpaceStreetEntity
import com.getkeepsafe.relinker.ReLinker
import io.objectbox.Box
import io.objectbox.BoxStore
import timber.log.Timber
import toothpick.config.Module

/**
 * A Toothpick module whose bindings are all fixed instances created while the constructor runs.
 * The Application is used only as a Context, for opening the store and for the failure toast. It
 * is not kept in a field. If the store cannot be opened even after the wipe and retry, the
 * exception escapes the constructor and no module is produced.
 */
class DbModule(application: Application) : Module() {
    /**
     * The order inside the block matters only in one way: the store must exist before any boxFor
     * call. The box bindings after it are independent of one another and can be reordered freely.
     */
    init {
        // The store is opened exactly once per module instance, and every Box below belongs to it.
        // Building a second DbModule would try to open a second store with the same name, so the
        // module is expected to be created once.
        val boxStore = tryCreateDatabase(application)
        // Each pair of lines follows one pattern: boxFor returns the store's Box for that entity
        // class, and bind(Box).withName(Q).toInstance(box) registers it under the qualifier Q. The
        // binding uses the raw Box type, so the compiler does not tie a qualifier to its entity
        // type. If a consumer injects Box<OtherEntity> under the wrong qualifier, the code
        // compiles, and the mismatch surfaces only as a ClassCastException when objects are read.
        // Adding a box needs an ObjectBox entity known to MyObjectBox, a qualifier class and one
        // such pair.
        val specialistBox = boxStore.boxFor(SpecialistEntity::class.java)
        bind(Box::class.java).withName(SpecialistBox::class.java).toInstance(specialistBox)
        val newcomplexBox = boxStore.boxFor(NewComplexEntity::class.java)
        bind(Box::class.java).withName(NewcomplexBox::class.java).toInstance(newcomplexBox)
        val housingComplexesBox = boxStore.boxFor(HousingComplexesEntity::class.java)
        bind(Box::class.java).withName(HousingComplexesBox::class.java).toInstance(housingComplexesBox)
        val newHouseFlatBox = boxStore.boxFor(NewHouseFlatEntity::class.java)
        bind(Box::class.java).withName(NewHouseFlatBox::class.java).toInstance(newHouseFlatBox)
        val estateObjectEntityBox = boxStore.boxFor(EstateObjectEntity::class.java)
        bind(Box::class.java).withName(EstateObjectEntityBox::class.java).toInstance(estateObjectEntityBox)
        // The qualifier name and the entity name differ here: EstimateEntityBox holds
        // EstimateFlatEntity. Consumers must declare the element type from the entity, not from
        // the qualifier.
        val estimateEntityBox = boxStore.boxFor(EstimateFlatEntity::class.java)
        bind(Box::class.java).withName(EstimateEntityBox::class.java).toInstance(estimateEntityBox)
        val cityBox = boxStore.boxFor(CityEntity::class.java)
        bind(Box::class.java).withName(CityBox::class.java).toInstance(cityBox)
        val interregionalCityBox = boxStore.boxFor(InterregionalCityEntity::class.java)
        bind(Box::class.java).withName(InterregionalCityBox::class.java).toInstance(interregionalCityBox)
        val countryBox = boxStore.boxFor(CountryEntity::class.java)
        bind(Box::class.java).withName(CountryBox::class.java).toInstance(countryBox)
        val currencyBox = boxStore.boxFor(CurrencyEntity::class.java)
        bind(Box::class.java).withName(CurrencyBox::class.java).toInstance(currencyBox)
        // WallGroupsBox and WallCottagesGroupsBox hold the CityWall entity classes, and WallsBox
        // holds WallEntity. These are three separate boxes with separate contents.
        val wallGroupsBox = boxStore.boxFor(CityWallGroupsEntity::class.java)
        bind(Box::class.java).withName(WallGroupsBox::class.java).toInstance(wallGroupsBox)
        val wallCottagesGroupsBox = boxStore.boxFor(CityWallCottagesGroupsEntity::class.java)
        bind(Box::class.java).withName(WallCottagesGroupsBox::class.java).toInstance(wallCottagesGroupsBox)
        val wallsBox = boxStore.boxFor(WallEntity::class.java)
        bind(Box::class.java).withName(WallsBox::class.java).toInstance(wallsBox)
        val metroStationBox = boxStore.boxFor(MetroStationEntity::class.java)
        bind(Box::class.java).withName(MetroStationBox::class.java).toInstance(metroStationBox)
        val filterOptionsVisibilityBox = boxStore.boxFor(FilterOptionsVisibilityEntity::class.java)
        bind(Box::class.java).withName(FilterOptionsVisibilityBox::class.java).toInstance(filterOptionsVisibilityBox)
        val deadlineBox = boxStore.boxFor(DeadlinesEntity::class.java)
        bind(Box::class.java).withName(DeadlineBox::class.java).toInstance(deadlineBox)
        val streetBox = boxStore.boxFor(StreetEntity::class.java)
        bind(Box::class.java).withName(StreetBox::class.java).toInstance(streetBox)
        val districtBox = boxStore.boxFor(DistrictEntity::class.java)
        bind(Box::class.java).withName(DistrictBox::class.java).toInstance(districtBox)
        val tractBox = boxStore.boxFor(TractEntity::class.java)
        bind(Box::class.java).withName(TractBox::class.java).toInstance(tractBox)
        val cottageVillageBox = boxStore.boxFor(CottageVillageEntity::class.java)
        bind(Box::class.java).withName(CottageVillageBox::class.java).toInstance(cottageVillageBox)
        val cottageVillageParamsBox = boxStore.boxFor(CottageVillageParamEntity::class.java)
        bind(Box::class.java).withName(CottageVillageParamsBox::class.java).toInstance(cottageVillageParamsBox)
        val cottageVillageQueuesBox = boxStore.boxFor(CottageVillageQueueEntity::class.java)
        bind(Box::class.java).withName(CottageVillageQueuesBox::class.java).toInstance(cottageVillageQueuesBox)
        val deniedActionsBox = boxStore.boxFor(DeniedActionEntity::class.java)
        bind(Box::class.java).withName(DeniedActionsBox::class.java).toInstance(deniedActionsBox)
        val officeBox = boxStore.boxFor(OfficeEntity::class.java)
        bind(Box::class.java).withName(OfficeBox::class.java).toInstance(officeBox)
        val feedbackCriteriaBox = boxStore.boxFor(FeedbackCriteriaEntity::class.java)
        bind(Box::class.java).withName(FeedbackCriteriaBox::class.java).toInstance(feedbackCriteriaBox)
        val departmentBox = boxStore.boxFor(DepartmentEntity::class.java)
        bind(Box::class.java).withName(DepartmentBox::class.java).toInstance(departmentBox)
        val positionBox = boxStore.boxFor(PositionEntity::class.java)
        bind(Box::class.java).withName(PositionBox::class.java).toInstance(positionBox)
        val callAccessBox = boxStore.boxFor(CallAccessEntity::class.java)
        bind(Box::class.java).withName(CallAccessBox::class.java).toInstance(callAccessBox)
        val newsBox = boxStore.boxFor(NewsEntity::class.java)
        bind(Box::class.java).withName(NewsBox::class.java).toInstance(newsBox)
        // EstateProblemBox stores EstateCatalogProblemEntity, another case where the qualifier
        // name does not match the entity class.
        val estateProblemBox = boxStore.boxFor(EstateCatalogProblemEntity::class.java)
        bind(Box::class.java).withName(EstateProblemBox::class.java).toInstance(estateProblemBox)
        val objectAdditionalBlockBox = boxStore.boxFor(ObjectAdditionalBlockEntity::class.java)
        bind(Box::class.java).withName(ObjectAdditionalBlockBox::class.java).toInstance(objectAdditionalBlockBox)
        val latestSearchesBox = boxStore.boxFor(LatestSearchesEntity::class.java)
        bind(Box::class.java).withName(LatestSearchesBox::class.java).toInstance(latestSearchesBox)
        val mortgageFilterBox = boxStore.boxFor(MortgageFilterEntity::class.java)
        bind(Box::class.java).withName(MortgageFilterBox::class.java).toInstance(mortgageFilterBox)
        val mortgageBankBox = boxStore.boxFor(MortgageBankEntity::class.java)
        bind(Box::class.java).withName(MortgageBankBox::class.java).toInstance(mortgageBankBox)
        // MortgageProgramsBox is bound to ProgramEntity, imported from the mortgage bankprograms
        // package. That is the type a consumer of this qualifier must use.
        val mortgageProgramsBox = boxStore.boxFor(ProgramEntity::class.java)
        bind(Box::class.java).withName(MortgageProgramsBox::class.java).toInstance(mortgageProgramsBox)
        val riesTicketBox = boxStore.boxFor(RiesTicketEntity::class.java)
        bind(Box::class.java).withName(RiesTicketBox::class.java).toInstance(riesTicketBox)
        val cancelReasonBox = boxStore.boxFor(CancelReasonEntity::class.java)
        bind(Box::class.java).withName(CancelReasonBox::class.java).toInstance(cancelReasonBox)
        val documentTypesBox = boxStore.boxFor(DocumentTypeEntity::class.java)
        bind(Box::class.java).withName(DocumentTypesBox::class.java).toInstance(documentTypesBox)
        val ticketTransferReasonBox = boxStore.boxFor(TicketTransferReasonEntity::class.java)
        bind(Box::class.java).withName(TicketTransferReasonBox::class.java).toInstance(ticketTransferReasonBox)
        val lawyerTicketDocumentBox = boxStore.boxFor(LawyerTicketDocumentEntity::class.java)
        bind(Box::class.java).withName(LawyerTicketDocumentBox::class.java).toInstance(lawyerTicketDocumentBox)
        val ticketAgencyBox = boxStore.boxFor(TicketAgencyEntity::class.java)
        bind(Box::class.java).withName(TicketAgencyBox::class.java).toInstance(ticketAgencyBox)
        // SpecialistsDialogsBox holds MessageEntity, while StackMessagesBox and DraftMessagesBox
        // just below hold MessageInStack and MessageDraftEntity. These three message boxes are
        // distinct from the EChat boxes bound further down.
        val specialistsDialogsBox = boxStore.boxFor(MessageEntity::class.java)
        bind(Box::class.java).withName(SpecialistsDialogsBox::class.java).toInstance(specialistsDialogsBox)
        val stackMessagesBox = boxStore.boxFor(MessageInStack::class.java)
        bind(Box::class.java).withName(StackMessagesBox::class.java).toInstance(stackMessagesBox)
        val draftMessagesBox = boxStore.boxFor(MessageDraftEntity::class.java)
        bind(Box::class.java).withName(DraftMessagesBox::class.java).toInstance(draftMessagesBox)
        val clientInfoBox = boxStore.boxFor(ClientInfoEntity::class.java)
        bind(Box::class.java).withName(ClientInfoBox::class.java).toInstance(clientInfoBox)
        // ShowsBuyBox is bound to ShowsEntity, so the element type is ShowsEntity.
        val showsBuyBox = boxStore.boxFor(ShowsEntity::class.java)
        bind(Box::class.java).withName(ShowsBuyBox::class.java).toInstance(showsBuyBox)
        val adsBox = boxStore.boxFor(AdsEntity::class.java)
        bind(Box::class.java).withName(AdsBox::class.java).toInstance(adsBox)
        val showCloseCriteriaBox = boxStore.boxFor(ShowCloseCriteriaEntity::class.java)
        bind(Box::class.java).withName(ShowCloseCriteriaBox::class.java).toInstance(showCloseCriteriaBox)
        val showCloseCriteriaTypeBox = boxStore.boxFor(ShowCloseCriteriaTypeEntity::class.java)
        bind(Box::class.java).withName(ShowCloseCriteriaTypeBox::class.java).toInstance(showCloseCriteriaTypeBox)
        val photographingTicketBox = boxStore.boxFor(PhotographingTicketEntity::class.java)
        bind(Box::class.java).withName(PhotographingTicketBox::class.java).toInstance(photographingTicketBox)
        val builderSelectorBox = boxStore.boxFor(BuilderSelectorEntity::class.java)
        bind(Box::class.java).withName(BuilderSelectorBox::class.java).toInstance(builderSelectorBox)
        val seriesSelectorBox = boxStore.boxFor(SeriesSelectorEntity::class.java)
        bind(Box::class.java).withName(SeriesSelectorBox::class.java).toInstance(seriesSelectorBox)
        // AdvancedSourcesSelectorBox holds AdvancedSourcesEntity, imported from the
        // objectsAdvancedSources package.
        val advancedSourcesSelectorBox = boxStore.boxFor(AdvancedSourcesEntity::class.java)
        bind(Box::class.java).withName(AdvancedSourcesSelectorBox::class.java).toInstance(advancedSourcesSelectorBox)
        val ticketRequiredFieldsBox = boxStore.boxFor(TicketRequiredFieldsEntity::class.java)
        bind(Box::class.java).withName(TicketRequiredFieldsBox::class.java).toInstance(ticketRequiredFieldsBox)
        val createObjectRequiredFieldsBox = boxStore.boxFor(CreateObjectRequiredFieldsEntity::class.java)
        bind(Box::class.java).withName(CreateObjectRequiredFieldsBox::class.java).toInstance(createObjectRequiredFieldsBox)
        val gpSelectorBox = boxStore.boxFor(GpSelectorEntity::class.java)
        bind(Box::class.java).withName(GpSelectorBox::class.java).toInstance(gpSelectorBox)
        val definitionObjectBox = boxStore.boxFor(DefinitionObjectEntity::class.java)
        bind(Box::class.java).withName(DefinitionObjectBox::class.java).toInstance(definitionObjectBox)
        // There are four create-object state boxes: commercial, flat, cottages and garage. Each
        // has its own entity class and qualifier, so state saved for one kind is never visible
        // through another kind's box.
        val createObjectStateCommercialBox = boxStore.boxFor(CreateObjectStateCommercialEntity::class.java)
        bind(Box::class.java).withName(CreateObjectStateCommercialBox::class.java).toInstance(createObjectStateCommercialBox)
        val createObjectStateFlatBox = boxStore.boxFor(CreateObjectStateFlatEntity::class.java)
        bind(Box::class.java).withName(CreateObjectStateFlatBox::class.java).toInstance(createObjectStateFlatBox)
        val createObjectStateCottagesBox = boxStore.boxFor(CreateObjectStateCottagesEntity::class.java)
        bind(Box::class.java).withName(CreateObjectStateCottagesBox::class.java).toInstance(createObjectStateCottagesBox)
        val createObjectStateGarageBox = boxStore.boxFor(CreateObjectStateGarageEntity::class.java)
        bind(Box::class.java).withName(CreateObjectStateGarageBox::class.java).toInstance(createObjectStateGarageBox)
        // HomeSalesBox holds HomeSalesFilterEntity, not an entity named HomeSales.
        val homeSalesBox = boxStore.boxFor(HomeSalesFilterEntity::class.java)
        bind(Box::class.java).withName(HomeSalesBox::class.java).toInstance(homeSalesBox)
        val bankBox = boxStore.boxFor(BankEntity::class.java)
        bind(Box::class.java).withName(BankBox::class.java).toInstance(bankBox)
        val specialistBannerBox = boxStore.boxFor(SpecialistBannerEntity::class.java)
        bind(Box::class.java).withName(SpecialistBannerBox::class.java).toInstance(specialistBannerBox)
        val beneficiaryBox = boxStore.boxFor(BeneficiaryEntity::class.java)
        bind(Box::class.java).withName(BeneficiaryBox::class.java).toInstance(beneficiaryBox)
        val documentDataBox = boxStore.boxFor(DocumentDataEntity::class.java)
        bind(Box::class.java).withName(DocumentDataBox::class.java).toInstance(documentDataBox)
        val omniErrorMessagesBox = boxStore.boxFor(OmniErrorMessageEntity::class.java)
        bind(Box::class.java).withName(OmniErrorMessagesBox::class.java).toInstance(omniErrorMessagesBox)
        val omniErrorFileBox = boxStore.boxFor(OmniErrorFileEntity::class.java)
        bind(Box::class.java).withName(OmniErrorFileBox::class.java).toInstance(omniErrorFileBox)
        val smartRecommendationsBox = boxStore.boxFor(SmartRecommendationsEntity::class.java)
        bind(Box::class.java).withName(SmartRecommendationsBox::class.java).toInstance(smartRecommendationsBox)
        val mortgageOnlineCatalogBox = boxStore.boxFor(MortgageOnlineCatalogEntity::class.java)
        bind(Box::class.java).withName(MortgageOnlineCatalogBox::class.java).toInstance(mortgageOnlineCatalogBox)
        val questionnaireFieldsBox = boxStore.boxFor(QuestionnaireFieldsEntity::class.java)
        bind(Box::class.java).withName(QuestionnaireFieldsBox::class.java).toInstance(questionnaireFieldsBox)
        val questionnaireFillStateBox = boxStore.boxFor(QuestionnaireFillStateEntity::class.java)
        bind(Box::class.java).withName(QuestionnaireFillStateBox::class.java).toInstance(questionnaireFillStateBox)
        val questionnaireTableFieldsBox = boxStore.boxFor(QuestionnaireTableFieldEntity::class.java)
        bind(Box::class.java).withName(QuestionnaireTableFieldsBox::class.java).toInstance(questionnaireTableFieldsBox)
        val ticketDocumentsBox = boxStore.boxFor(TicketDocumentsEntity::class.java)
        bind(Box::class.java).withName(TicketDocumentsBox::class.java).toInstance(ticketDocumentsBox)
        val contractFieldBox = boxStore.boxFor(ContractFieldEntity::class.java)
        bind(Box::class.java).withName(ContractFieldBox::class.java).toInstance(contractFieldBox)
        // CitySpaceEntity, SearchCitySpaceEntity, SpaceCityEntity and CityEntity are four
        // different entity classes. Each has its own box, so data written to one never appears in
        // the others.
        val citySpaceBox = boxStore.boxFor(CitySpaceEntity::class.java)
        bind(Box::class.java).withName(CitySpaceBox::class.java).toInstance(citySpaceBox)
        val searchCitiesSpaceBox = boxStore.boxFor(SearchCitySpaceEntity::class.java)
        bind(Box::class.java).withName(SearchCitiesSpaceBox::class.java).toInstance(searchCitiesSpaceBox)
        val relatedCitiesSpaceBox = boxStore.boxFor(RelatedCitiesSpaceEntity::class.java)
        bind(Box::class.java).withName(RelatedCitiesSpaceBox::class.java).toInstance(relatedCitiesSpaceBox)
        val countrySpaceBox = boxStore.boxFor(CountrySpaceEntity::class.java)
        bind(Box::class.java).withName(CountrySpaceBox::class.java).toInstance(countrySpaceBox)
        val currencySpaceBox = boxStore.boxFor(CurrencySpaceEntity::class.java)
        bind(Box::class.java).withName(CurrencySpaceBox::class.java).toInstance(currencySpaceBox)
        // SocialProgramSpaceBox is bound to SpecialProgramEntity, from the socialprogram package.
        // The qualifier and the entity names differ.
        val socialProgramSpaceBox = boxStore.boxFor(SpecialProgramEntity::class.java)
        bind(Box::class.java).withName(SocialProgramSpaceBox::class.java).toInstance(socialProgramSpaceBox)
        val spaceCityBox = boxStore.boxFor(SpaceCityEntity::class.java)
        bind(Box::class.java).withName(SpaceCityBox::class.java).toInstance(spaceCityBox)
        val spaceDirectionBox = boxStore.boxFor(SpaceDirectionEntity::class.java)
        bind(Box::class.java).withName(SpaceDirectionBox::class.java).toInstance(spaceDirectionBox)
        val spaceStreetBox = boxStore.boxFor(SpaceStreetEntity::class.java)
        bind(Box::class.java).withName(SpaceStreetBox::class.java).toInstance(spaceStreetBox)
        val spaceDistrictBox = boxStore.boxFor(SpaceDistrictEntity::class.java)
        bind(Box::class.java).withName(SpaceDistrictBox::class.java).toInstance(spaceDistrictBox)
        val objectEntityBox = boxStore.boxFor(ObjectEntity::class.java)
        bind(Box::class.java).withName(ObjectEntityBox::class.java).toInstance(objectEntityBox)
        // SearchFilterBox holds SpaceSearchFilterEntity. SearchHistoryBox, just below, holds
        // SearchHistoryEntity from the same space filter package.
        val searchFilterBox = boxStore.boxFor(SpaceSearchFilterEntity::class.java)
        bind(Box::class.java).withName(SearchFilterBox::class.java).toInstance(searchFilterBox)
        val searchHistoryBox = boxStore.boxFor(SearchHistoryEntity::class.java)
        bind(Box::class.java).withName(SearchHistoryBox::class.java).toInstance(searchHistoryBox)
        // There are three EChat boxes: EChatsBox holds ChatEntity, EChatHistoryBox holds
        // ChatMessageEntity, and EChatUsersBox holds ChatUserEntity. Per-chat messages therefore
        // live in the history box, not in the chats box.
        val eChatsBox = boxStore.boxFor(ChatEntity::class.java)
        bind(Box::class.java).withName(EChatsBox::class.java).toInstance(eChatsBox)
        val eChatHistoryBox = boxStore.boxFor(ChatMessageEntity::class.java)
        bind(Box::class.java).withName(EChatHistoryBox::class.java).toInstance(eChatHistoryBox)
        val eChatUsersBox = boxStore.boxFor(ChatUserEntity::class.java)
        bind(Box::class.java).withName(EChatUsersBox::class.java).toInstance(eChatUsersBox)
        val onlineContractTemplateBox = boxStore.boxFor(OnlineContractTemplateEntity::class.java)
        bind(Box::class.java).withName(OnlineContractTemplateBox::class.java).toInstance(onlineContractTemplateBox)
        val clientTicketBox = boxStore.boxFor(ClientTicketEntity::class.java)
        bind(Box::class.java).withName(ClientTicketBox::class.java).toInstance(clientTicketBox)
        val ticketBankProgramBox = boxStore.boxFor(TicketBankProgramEntity::class.java)
        bind(Box::class.java).withName(TicketBankProgramBox::class.java).toInstance(ticketBankProgramBox)
        val jurCommissionInfoCitiesBox = boxStore.boxFor(JurCommissionInfoCitiesEntity::class.java)
        bind(Box::class.java).withName(JurCommissionInfoCitiesBox::class.java).toInstance(jurCommissionInfoCitiesBox)
    }

    /**
     * Tries to open the store once. If anything goes wrong, it reports the failure, discards the
     * stored data and opens a fresh store. There is exactly one retry. A failure on the second
     * attempt is not caught, so it propagates out of the module's init. For example, if the first
     * build throws because the on-disk files cannot be opened, the files are deleted and the
     * second build creates an empty store.
     */
    private fun tryCreateDatabase(context: Context): BoxStore {
        return try {
            // On success, the store is returned as is and none of the recovery steps run.
            createDataBase(context)
        } catch (e: Exception) {
            // Logs through Timber before any cleanup happens. The next line also sends the
            // exception to analytics, so the cause of the first failure is recorded before the
            // files are gone.
            Timber.e("Database database was deleted")
            // Reports the failure under the DatabaseAnalyticEvents.DATABASE_WAS_NOT_CREATED event
            // and attaches the original exception.
            AnalyticsInteractor.reportError(DatabaseAnalyticEvents.DATABASE_WAS_NOT_CREATED, e)
            // Tells the user, with a long toast, that local data is being reset. Toast.makeText
            // needs a thread with a Looper, so this recovery path only works when the module is
            // constructed on such a thread.
            Toast.makeText(context, context.getString(R.string.alarm_database_was_deleted), Toast.LENGTH_LONG).show()
            // Deletes the on-disk files of the store named "database". This name must stay
            // identical to the one passed to name() in createDataBase, or the retry would reopen
            // the same files that just failed. All locally stored entities in every box are lost
            // at this point.
            BoxStore.deleteAllFiles(context, "database")
            // This second attempt runs outside the try, so any exception it raises leaves
            // tryCreateDatabase and fails module construction.
            createDataBase(context)
        }
    }

    /**
     * Builds the store from the generated MyObjectBox model. The store directory is tied to the
     * Android context, and ReLinker is used to load the native library. Every ReLinker log message
     * goes to Timber as a warning and to crash analytics. build() opens the store and throws if it
     * cannot. That exception is what tryCreateDatabase catches on the first attempt.
     */
    private fun createDataBase(context: Context): BoxStore {
        // MyObjectBox.builder() carries the generated entity model. Only classes registered there
        // can later be passed to boxFor in the init block.
        val store = MyObjectBox.builder()
                .androidContext(context)
                .androidReLinker(ReLinker.log { message ->
                    Timber.w(message)
                    // Each ReLinker message is wrapped in ObjectBoxInitializationException and
                    // sent to the crash analytics provider. Native-loading problems are therefore
                    // recorded even when the store opens successfully, for example when ReLinker
                    // had to fall back to another loading path.
                    AnalyticsInteractor.crashAnalyticProvider.logExeption(ObjectBoxInitializationException(message))
                })
                .name("database")
                .build()

        // The store is returned open, and this module never closes it. It stays open for as long
        // as the bound boxes are in use.
        return store
    }

    /**
     * An empty companion object that declares no members.
     */
    companion object
}
